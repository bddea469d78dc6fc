// Facade for helpers that the shrinker outlined into a0.u_2: u the ends of nested layout nodes, n and o string building.
package a0;

import androidx.compose.runtime.Composer;

public final class u_2 {
    private u_2() {}

    public static void u(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        end(composer, firstIsNode);
        end(composer, secondIsNode);
        end(composer, thirdIsNode);
    }

    /** Appends the two texts to the builder and returns the whole text. */
    public static String n(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the flag and the closing character to the builder and returns the whole text (a data class's toString). */
    public static String o(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
