/*
 * Keeps one shared ComposableLambda, composable, built once in the static initializer around
 * BackButtonContent.Instance with false as its third argument; the class is abstract and is not
 * instantiated directly.
 */
package app.header;

import compose.ComposableLambda;

public abstract class HeaderTokens {
    public static final ComposableLambda composable;

    static {
        OrientationModifier orientationModifier = OrientationModifier.EmptyContent;
        new ComposableLambda(-1013329899, orientationModifier, false);

        OrientationModifier landscape = OrientationModifier.EmptyDefaultContent;
        new ComposableLambda(1325577533, landscape, false);

        composable = new ComposableLambda(-1581859562, BackButtonContent.Instance, false);
    }
}
