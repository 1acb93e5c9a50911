package identifiers;

import java.util.UUID;

public final class SessionIds {
    /** The nil UUID. */
    public static final UUID DEFAULT_ID = new UUID(0L, 0L);
}
