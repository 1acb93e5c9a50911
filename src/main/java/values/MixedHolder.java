package values;

/** Two or three values; the third is null when only two are given. */
public class MixedHolder extends holders.MultiHolder {
    public MixedHolder(Object first, Object second) {
        super(first, second, null);
    }

    public MixedHolder(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
