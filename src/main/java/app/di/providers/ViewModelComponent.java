/*
 * Retained-scope component holding its application parent and a provider for RetainedLifecycle
 * objects wrapped by Providers.cached, built once when the component is constructed.
 */
package app.di.providers;

import components.RetainedComponent;
import components.RetainedEntryPoint;

import generated.GeneratedMarker;

import dagger.internal.Provider;
import provider.Providers;

public final class ViewModelComponent implements RetainedComponent, RetainedEntryPoint, GeneratedMarker {
    public final ViewModelComponent self = this;
    public final AppComponent parent;
    public final Provider lifecycleProvider;

    public ViewModelComponent(AppComponent appComponent) {
        this.parent = appComponent;
        this.lifecycleProvider = Providers.cached(new ViewModelFactoryProvider());
    }
}
