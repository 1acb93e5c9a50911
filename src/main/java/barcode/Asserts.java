package barcode;

public final class Asserts {
    /** Throws IllegalArgumentException when the argument check fails. */
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
