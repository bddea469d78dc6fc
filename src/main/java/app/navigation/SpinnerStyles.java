/*
 * Holds one shared composable lambda, created once at class load from PreviewLambda.instance with
 * a fixed key and tracking disabled.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SpinnerStyles {

    public static final ComposableLambda sheetStyle =
            ComposableLambdaKt.composableLambdaInstance(506615768, false, PreviewLambda.instance);
}
