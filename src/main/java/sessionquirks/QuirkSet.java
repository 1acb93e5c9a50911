package sessionquirks;

import java.util.Arrays;
import java.util.List;

/** The quirks that hold on a device. */
public class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(Object... quirks) {
        this.quirks = Arrays.asList(quirks);
    }

    /** The quirk of that class, or null when the set has none. */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
