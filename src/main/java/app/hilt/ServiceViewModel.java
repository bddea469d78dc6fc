/*
 * View model that holds a view model component and a helper. When cleared through e, it resolves
 * an entry point from the component and releases the scoped service that the entry point's factory
 * supplies.
 */
package app.hilt;

import androidx.lifecycle.d1_2;

import app.context.ViewHelper;
import app.di.providers.ViewModelComponent;
import app.services.ScopedService;
import app.support.CommonUtils;

public final class ServiceViewModel extends d1_2 {
    public final ViewModelComponent manager;
    public final ViewHelper provider;

    public ServiceViewModel(ViewModelComponent viewModelComponent, ViewHelper provider2) {
        this.manager = viewModelComponent;
        this.provider = provider2;
    }

    @Override
    public final void e() {
        Object appManagerEntryPoint = CommonUtils.resolveComponent(ViewModelEntryPoint.class, this.manager);
        ((ScopedService) ((ViewModelComponent) (ViewModelEntryPoint) appManagerEntryPoint).factory.get()).release();
    }
}
