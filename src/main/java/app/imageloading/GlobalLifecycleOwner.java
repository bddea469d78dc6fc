/*
 * Supplies the shared fallback lifecycle g_2.b to anything that asks for a LifecycleOwner.
 */
package app.imageloading;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {

    @Override
    public final Lifecycle getLifecycle() {
        // ImageRequestBuilder.build also falls back to this same g_2.b when the context chain has
        // no owner.
        return g_2.b;
    }
}
