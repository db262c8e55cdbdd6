package g7;

/** Kotlin's String.trim(). */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trimText(String text) {
        return text.trim();
    }
}
