// Facade for the shrinker's outlined string and remember helpers that it placed in this package (not ML Kit).
package com.google.android.gms.internal.mlkit_common;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    /**
     * Closes the group open before it (Composer.p(isNode): a node, or a replace group when false),
     * opens a replace group with the key and returns the remembered value (Composer.Empty when there
     * is none): its callers open one group, call it between two remembered values, and close one.
     */
    public static Object g(Composer composer, boolean isNode, int key) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Appends the text and the closing character to the builder and returns the whole text. */
    public static String m(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /** Concatenates the three parts. */
    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /** The text built with a builder of the given capacity (a generated adapter's toString). */
    public static String y(String text, int capacity, String message) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder.toString();
    }
}
