package android.support.v4.media;

/** Starts a builder with the given text. */
public final class e_2 {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
