/*
 * Holds one shared composable lambda that wraps ContentBlock's single instance, for use as default
 * content.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentHolder {
    public static final ComposableLambda DefaultContent = new ComposableLambda(1890101041, ContentBlock.INSTANCE, false);
}
