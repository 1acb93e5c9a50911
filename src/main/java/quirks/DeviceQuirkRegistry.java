package quirks;

import sessionquirks.QuirkSet;

public final class DeviceQuirkRegistry {
    /** This device's quirks: none are known. */
    public static final QuirkSet quirkSet = new QuirkSet();
}
