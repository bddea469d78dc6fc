/*
 * Provider that builds a new RetainedLifecycle on every get call.
 */
package app.di.providers;

import lifecycle.RetainedLifecycle;

import dagger.internal.Provider;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
