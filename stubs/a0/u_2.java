// Facade for the shrinker's outlined group ends (a0.u_2.u): each flag closes a node (true) or a group (false), in order.
package a0;

import androidx.compose.runtime.Composer;

public final class u_2 {
    private u_2() {}

    public static void u(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        end(composer, firstIsNode);
        end(composer, secondIsNode);
        end(composer, thirdIsNode);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
