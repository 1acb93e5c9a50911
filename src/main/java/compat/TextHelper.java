package compat;

public final class TextHelper {
    /** The text followed by the number. */
    public static String withNumber(String text, int number) {
        return text + number;
    }
}
