package app.di.providers;

import com.google.common.collect.ImmutableSet;

import generated.GeneratedMarker;

import lifecycle.ActivityEntryPoint;
import lifecycle.ViewModelEntryPoint;

import onboarding.FragmentEntryPoint;
import onboarding.ViewEntryPoint;

/**
 * Entry point exposing the app and view-model components together with the set of view-model class
 * names they serve.
 */
public final class ViewModelRegistry implements ActivityEntryPoint, ViewModelEntryPoint, GeneratedMarker, ViewEntryPoint, FragmentEntryPoint {
    public final AppComponent component;
    public final ViewModelComponent module;

    public ViewModelRegistry(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.component = appComponent;
        this.module = viewModelComponent;
    }

    /**
     * Fully qualified names of the view models this registry knows; entries must match the class
     * names exactly, so renaming or moving a view model requires updating this list.
     */
    public final ImmutableSet<String> viewModelClassNames() {
        // The first six names are passed singly and the rest as the varargs array, matching the
        // ImmutableSet.of overloads; the set keeps insertion order.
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
}
