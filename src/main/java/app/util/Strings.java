package app.util;

/** String concatenation as Kotlin compiles it. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
