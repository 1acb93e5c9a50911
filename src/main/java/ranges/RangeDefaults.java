package ranges;

import app.transport.VariantAdapter;

public final class RangeDefaults {
    /** The shared default used where a camera reports no dynamic range profiles. */
    public static final VariantAdapter DEFAULT = new VariantAdapter(3, false);
}
