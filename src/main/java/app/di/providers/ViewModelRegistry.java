/*
 * Connects activities and view models to the application component. It lists the view-model class
 * names, turns them into a map of loaded classes for the Hilt view-model factory, and supplies a
 * builder that wraps the application and retained components into a per-view-model component. The
 * builder ignores the saved state handle and lifecycle it is given. The two inject methods fill
 * activity fields, pulling shared bindings from the application component's getters and creating
 * new config and dependency objects on each call.
 */
package app.di.providers;

import com.google.common.collect.ImmutableSet;

import androidx.lifecycle.SavedStateHandle;

import app.balance.AnalyticsProvider;
import app.config2.CoreConfig;
import app.context.ViewHelper;
import app.flow.DataSource;
import app.onboarding.SettingsViewModel;

import core.AppDependencies;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import es.valrelor.juegosonce.mobile.core.presentation.MainActivity;
import es.valrelor.juegosonce.mobile.core.presentation.UsercentricsDeepLinkActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import generated.GeneratedMarker;

import lifecycle.ActivityEntryPoint;
import lifecycle.ViewModelEntryPoint;

import onboarding.FragmentEntryPoint;
import onboarding.ViewEntryPoint;

/**
 * One object serves the activity, view-model, view and fragment entry points, all backed by the
 * same pair of components.
 */
public final class ViewModelRegistry implements ActivityEntryPoint, ViewModelEntryPoint, GeneratedMarker, ViewEntryPoint, FragmentEntryPoint {
    public final AppComponent component;
    /**
     * Passed to every view-model component this registry builds; despite the field name it holds a
     * ViewModelComponent.
     */
    public final ViewModelComponent module;

    public ViewModelRegistry(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.component = appComponent;
        this.module = viewModelComponent;
    }

    public final ImmutableSet<String> viewModelClassNames() {
        // Uses the Guava ImmutableSet.of overload that takes six elements and then a varargs
        // array; the set keeps this order and holds each name once.
        return ImmutableSet.of("es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel",
                "es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel",
                "es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar.CollapsingToolbarViewModel",
                "es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel",
                "es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel",
                "es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel",
                new String[]{"es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel",
                "es.valrelor.juegosonce.mobile.features.header.HeaderViewModel",
                "es.valrelor.juegosonce.mobile.features.home.ui.HomeNavigationViewModel",
                "es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel",
                "es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel",
                "es.valrelor.juegosonce.mobile.features.logger.ui.LoggerViewModel",
                "es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel",
                "es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel",
                "es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel",
                "es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel",
                "es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel",
                "es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel",
                "es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel",
                "es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel",
                "es.valrelor.juegosonce.mobile.core.presentation.composables.personalarea.PersonalAreaSectionViewModel",
                "es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel",
                "es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel",
                "es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel",
                "es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel",
                "es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel",
                "es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel",
                "es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel",
                "es.valrelor.juegosonce.mobile.features.register.ui.composables.RegisterResultViewModel",
                "es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared",
                "es.valrelor.juegosonce.mobile.features.results.ui.ResultsViewModelOld",
                "es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared",
                "es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerResultViewModel",
                "es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel",
                "es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel",
                "es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel",
                "es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterViewModel",
                "es.valrelor.juegosonce.mobile.features.sueldazo.ui.SueldazoViewModel",
                "es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel"});
    }

    /**
     * The view-model classes that HiltViewModelFactory builds through this registry, keyed by class.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // LinkedHashMap keeps the set's order in the returned map, and every value is
        // Boolean.TRUE.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        // The set is rebuilt and every class looked up again on each call; nothing is stored
        // between calls.
        for (String className : viewModelClassNames()) {
            try {
                // Class.forName loads and initializes the named class through this class's loader.
                keys.put(Class.forName(className), Boolean.TRUE);
            } catch (ClassNotFoundException e) {
                // One class that cannot be found fails the whole call, with the class name as the
                // message, instead of being left out of the map.
                throw new IllegalStateException(className, e);
            }
        }
        return keys;
    }

    /**
     * Builds a view-model component over the application component and this registry's retained
     * component; the saved state handle and lifecycle are not read by any provider.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder that keeps no state of its own.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle is dropped and this builder returned, so a chained call of handle,
                // then lifecycle, then build still works.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each build makes a new ViewModelProviderModule over the shared application
                // component and this registry's retained component.
                return new ViewModelProviderModule(component, module);
            }
        };
    }

    /**
     * Fills MainActivity's @Inject fields: the payment configuration, the settings view model over
     * the shared data source, and the app's dependencies.
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
        // A new CoreConfig and a new AppDependencies are made for each injection, not taken from
        // the component.
        activity.setAppConfig(new CoreConfig());
        // The data source is fetched once and given to both SettingsViewModel and its ViewHelper,
        // so the two share whatever instance provider14 returns.
        DataSource dataSource = (DataSource) component.getDataSourceProvider().get();
        activity.setMainViewModel(new SettingsViewModel(dataSource, new ViewHelper(dataSource)));
        activity.setAppDependencies(new AppDependencies());
        // Analytics comes from provider12 through getAnalyticsTag; if that provider returns
        // another type, the cast throws ClassCastException here.
        activity.setAnalytics((AnalyticsProvider) component.getAnalyticsTag().get());
    }

    /**
     * Fills UsercentricsDeepLinkActivity's @Inject fields: the payment configuration and the app's
     * dependencies.
     */
    @Override
    public final void injectUsercentricsDeepLinkActivity(UsercentricsDeepLinkActivity activity) {
        // Unlike MainActivity, this activity gets no view model or analytics, so it reads no
        // provider.
        activity.setAppConfig(new CoreConfig());
        activity.setAppDependencies(new AppDependencies());
    }
}
