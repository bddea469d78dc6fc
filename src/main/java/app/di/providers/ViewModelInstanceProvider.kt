/*
 * Turns an integer id into one newly built view model. get() switches on providerId, pulls each
 * dependency from the AppComponent's providers, casts it to the type the constructor expects, and
 * returns the instance as Any. ViewModelProviderModule creates one instance of this class per id
 * from 0 to 38 and passes itself in. That lets a branch reach the same AppComponent through
 * module.appComponent and call the module's shared createApiDependencies helper. Nothing is
 * cached, so every get() call runs its branch again. Ids outside 0..38 fail with an
 * AssertionError, but only when get() is called, not when the provider is created.
 */
package app.di.providers

import kotlinx.coroutines.android.asCoroutineDispatcher
import android.content.Context

import app.balance.AnalyticsProvider
import app.config.ConfigRepository
import app.connectivity.ConnectivityRepo
import app.context.ViewHelper
import app.coroutine.ResultsDataSource
import app.coroutine.ResultsRepository
import app.data.ConsentDependencies
import app.data.ConsentRepository
import app.datasource.DataSourceHolder
import app.errors2.ConnectivityAwareRepository
import app.flow.DataSource
import app.network2.ContextHolder
import app.purchase.SessionTracker
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.validation.ValidationMessages
import app.di.ServiceHolder
import app.repository.AppRepositories
import app.personalarea.PersonalAreaRepository
import app.producttimer.ProductTimerRepository
import app.tutorial.TutorialResolver
import app.register.RegisterConfigRepository
import app.register.RegisterRepository
import app.scanner.ScanResultRepository
import app.sueldazo.SueldazoRepository
import app.user.UserSessionDependencies
import api.repository.ApiRepository
import app.tickets.recharge.RechargeRepository
import analytics.AnalyticsTracker
import feed.FeedRepository
import cartstate.ProductCart
import session.SessionStateFlow
import session.connectivity.SessionDependencies
import session.repository.SessionApiRepository
import es.valrelor.juegosonce.mobile.core.presentation.composables.personalarea.PersonalAreaSectionViewModel
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar.CollapsingToolbarViewModel
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import es.valrelor.juegosonce.mobile.features.home.ui.HomeNavigationViewModel
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.logger.ui.LoggerViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.composables.RegisterResultViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.ResultsViewModelOld
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerResultViewModel
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel
import es.valrelor.juegosonce.mobile.features.sueldazo.ui.SueldazoViewModel

import app.location.LocationClientHolder

/** Builds the view model selected by [providerId] from the component's providers. */
class ViewModelInstanceProvider(
    val component: AppComponent,
    val module: ViewModelProviderModule,
    val providerId: Int
) : sd.b_2<Any> {
    /**
     * Runs the branch for providerId. Each branch reads its dependencies from the component's
     * providers in the order written, then calls the view model's constructor. A provider that
     * yields an object of another type makes the cast throw ClassCastException before any view
     * model exists. An id with no branch reaches the final else and throws AssertionError carrying
     * the id; for example, providerId 39 fails this way.
     */
    override fun get(): Any {
        // Both locals are read once per call. For providers built by ViewModelProviderModule,
        // module.appComponent is the same object that was passed as component, so branches reach
        // the same providers whichever path they take.
        val viewModelModule = module
        val appComponent = component
        when (providerId) {
            // The wallet argument does not come from a provider. A new UserSessionDependencies is
            // built on each call, and its sessionDataSource is set to the user repository before
            // CartViewModel receives it.
            0 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val productCard = appComponent.productCartProvider.get() as ProductCart
                val userRepository = viewModelModule.appComponent.userRepositoryProvider.get() as SessionDataSource
                // apply assigns sessionDataSource before the object is bound to
                // sessionDependencies, so the view model never sees the object in its default
                // state.
                val sessionDependencies = UserSessionDependencies().apply {
                    sessionDataSource = userRepository
                }
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return CartViewModel(
                    sessionRepository = walletSessionManager,
                    cartRepository = productCard,
                    walletRepository = sessionDependencies,
                    dataSource = dataSource,
                    analytics = analyticsProvider
                )
            }

            // Checkout takes the cart, the session manager and the user repository, all straight
            // from AppComponent providers. Named arguments are used, so reordering locals here
            // does not change which parameter gets which value.
            1 -> {
                val productCard = appComponent.productCartProvider.get() as ProductCart
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val sessionDataSource = appComponent.userRepositoryProvider.get() as SessionDataSource
                return CheckoutViewModel(
                    cartRepository = productCard,
                    sessionRepository = walletSessionManager,
                    userRepository = sessionDataSource
                )
            }

            // Needs only the wallet session manager.
            2 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                return CollapsingToolbarViewModel(walletSessionManager)
            }

            // The ApiDependencies bundle comes from the module's companion helper. That helper
            // assembles a new object from the API service, session manager and connectivity
            // providers on every call, so ids 3, 6 and 16 each receive their own bundle.
            3 -> {
                val apiDependencies = ViewModelProviderModule.createApiDependencies(viewModelModule)
                return EmailSentViewModel(apiDependencies)
            }

            // Arguments are positional, so their order must match CalvoroViewModel's constructor:
            // cart, connectivity-aware repository, API repository, then session manager.
            4 -> {
                val productCart = appComponent.productCartProvider.get() as ProductCart
                val connectivityAwareRepository = appComponent.connectivityAwareRepositoryProvider.get() as ConnectivityAwareRepository
                val apiRepository = appComponent.apiRepositoryProvider.get() as ApiRepository
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                return CalvoroViewModel(productCart, connectivityAwareRepository, apiRepository, walletSessionManager)
            }

            // Positional order: session manager, feed repository, analytics provider, data source.
            // It must track FeedViewModel's parameter list.
            5 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val feedRepository = appComponent.feedRepositoryProvider.get() as FeedRepository
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                return FeedViewModel(walletSessionManager, feedRepository, analyticsProvider, dataSource)
            }

            // Receives the same kind of newly assembled ApiDependencies as id 3, plus the
            // analytics provider.
            6 -> {
                val apiDependencies = ViewModelProviderModule.createApiDependencies(viewModelModule)
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return ForgottenPassViewModel(apiDependencies, analyticsProvider)
            }

            // Needs only the wallet session manager.
            7 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                return HeaderViewModel(walletSessionManager)
            }

            // Needs only the analytics provider.
            8 -> {
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return HomeNavigationViewModel(analyticsProvider)
            }

            // This branch has the widest constructor: eleven dependencies passed positionally.
            // Adding or reordering a HomeViewModel parameter means changing this argument list in
            // the same order, or a value of a compatible type could land in the wrong slot.
            9 -> {
                val productCart = appComponent.productCartProvider.get() as ProductCart
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val consentRepository = appComponent.consentRepositoryProvider.get() as ConsentRepository
                val contextHolder = appComponent.contextHolderProvider.get() as ContextHolder
                val apiRepository = appComponent.apiRepositoryProvider.get() as ApiRepository
                val sessionApiRepository = appComponent.sessionApiRepositoryProvider.get() as SessionApiRepository
                val consentDependencies = appComponent.consentDependenciesProvider.get() as ConsentDependencies
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val connectivityRepo = appComponent.connectivityRepoProvider.get() as ConnectivityRepo
                val sessionTracker = appComponent.sessionTrackerProvider.get() as SessionTracker
                return HomeViewModel(
                    productCart,
                    walletSessionManager,
                    consentRepository,
                    contextHolder,
                    apiRepository,
                    sessionApiRepository,
                    consentDependencies,
                    dataSource,
                    analyticsProvider,
                    connectivityRepo,
                    sessionTracker
                )
            }

            // Positional order: personal area repository, session manager, user repository,
            // analytics, data source.
            10 -> {
                val personalAreaRepository = appComponent.personalAreaRepositoryProvider.get() as PersonalAreaRepository
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val userRepository = appComponent.userRepositoryProvider.get() as SessionDataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                return LoggedPersonalAreaViewModel(
                    personalAreaRepository,
                    walletSessionManager,
                    userRepository,
                    analyticsProvider,
                    dataSource
                )
            }

            // The cast to List<String> is unchecked. At runtime only List itself is checked, so a
            // list holding other element types gets past this line and fails later, where an
            // element is read as a String.
            11 -> return LoggerViewModel(appComponent.logListProvider.get() as List<String>)
            // A ViewHelper is built here around a DataSource read through the module. A second
            // DataSource is read from the component and passed to the constructor. Both come from
            // dataSourceWrapper, each through its own get() call.
            12 -> {
                val sessionStateFlow = appComponent.sessionStateFlowProvider.get() as SessionStateFlow
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val dataSource = viewModelModule.appComponent.dataSourceWrapper.get() as DataSource
                val viewHelper = ViewHelper(dataSource)
                val dataSource2 = appComponent.dataSourceWrapper.get() as DataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val sessionTracker = appComponent.sessionTrackerProvider.get() as SessionTracker
                return LoginViewModel(
                    sessionStateFlow,
                    walletSessionManager,
                    viewHelper,
                    dataSource2,
                    analyticsProvider,
                    sessionTracker
                )
            }

            // This branch casts analyticsTag's value to AnalyticsTracker, while most branches cast
            // it to AnalyticsProvider. Every branch can succeed only if the object that provider
            // yields is of both types.
            13 -> {
                val appRepositories = appComponent.appRepositoriesProvider.get() as AppRepositories
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsTracker
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                return LotteryViewModel(appRepositories, walletSessionManager, analyticsTracker, dataSource)
            }

            // Built with no arguments; nothing is read from the component.
            14 -> return MultiCalvoroViewModel()
            // Positional order: data source holder, session manager, connectivity repo, results
            // repository, analytics.
            15 -> {
                val dataSourceHolder = appComponent.dataSourceHolderProvider.get() as DataSourceHolder
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val connectivityRepo = appComponent.connectivityRepoProvider.get() as ConnectivityRepo
                val resultsRepository = appComponent.resultsRepositoryProvider.get() as ResultsRepository
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return NavigationViewModel(
                    dataSourceHolder,
                    walletSessionManager,
                    connectivityRepo,
                    resultsRepository,
                    analyticsProvider
                )
            }

            // Uses the same ApiDependencies helper as ids 3 and 6, plus the analytics provider.
            16 -> {
                val apiDependencies = ViewModelProviderModule.createApiDependencies(viewModelModule)
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return NewPassViewModel(apiDependencies, analyticsProvider)
            }

            // Needs only analytics and the data source.
            17 -> {
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                return OnboardingViewModel(analyticsProvider, dataSource)
            }

            // Seven positional dependencies. The order must match PassiveViewModel's constructor
            // exactly: session manager, cart, analytics, session API repository, API repository,
            // product timer repository, tutorial resolver.
            18 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val productCart = appComponent.productCartProvider.get() as ProductCart
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val sessionApiRepository = appComponent.sessionApiRepositoryProvider.get() as SessionApiRepository
                val apiRepository = appComponent.apiRepositoryProvider.get() as ApiRepository
                val productTimerRepository = appComponent.productTimerRepositoryProvider.get() as ProductTimerRepository
                val tutorialResolver = appComponent.tutorialResolverProvider.get() as TutorialResolver
                return PassiveViewModel(
                    walletSessionManager,
                    productCart,
                    analyticsProvider,
                    sessionApiRepository,
                    apiRepository,
                    productTimerRepository,
                    tutorialResolver
                )
            }

            // Two objects are created on each call rather than fetched from providers. One is a
            // ViewHelper over the module's DataSource. The other is a LocationClientHolder over
            // the Android Context held by the component's contextModule. Only the config
            // repository comes from a provider.
            19 -> {
                val dataSource = viewModelModule.appComponent.dataSourceWrapper.get() as DataSource
                val viewHelper = ViewHelper(dataSource)
                val context: Context = viewModelModule.appComponent.contextModule.context
                val locationClientHolder = LocationClientHolder(context)
                val configRepository = appComponent.configRepositoryProvider.get() as ConfigRepository
                return PermissionsViewModel(viewHelper, locationClientHolder, configRepository)
            }

            // Needs only the feed repository.
            20 -> {
                val feedRepository = appComponent.feedRepositoryProvider.get() as FeedRepository
                return PersonalAreaSectionViewModel(feedRepository)
            }

            // Positional order: personal area repository, session manager, analytics, data source.
            21 -> {
                val personalAreaRepository = appComponent.personalAreaRepositoryProvider.get() as PersonalAreaRepository
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                return PersonalAreaViewModel(personalAreaRepository, walletSessionManager, analyticsProvider, dataSource)
            }

            // Needs only the product timer repository.
            22 -> {
                val productTimerRepository = appComponent.productTimerRepositoryProvider.get() as ProductTimerRepository
                return ProductTimerViewModel(productTimerRepository)
            }

            // Named arguments map the locals onto the constructor's parameters. For example, the
            // SessionTracker goes to adjustEvents and the SessionDependencies goes to
            // purchaseRepository.
            23 -> {
                val productCard = appComponent.productCartProvider.get() as ProductCart
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val sessionDataSource = appComponent.userRepositoryProvider.get() as SessionDataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val sessionTracker = appComponent.sessionTrackerProvider.get() as SessionTracker
                val sessionDependencies = appComponent.sessionDependenciesProvider.get() as SessionDependencies
                return PurchaseResultViewModel(
                    cartRepository = productCard,
                    sessionRepository = walletSessionManager,
                    userRepository = sessionDataSource,
                    analytics = analyticsProvider,
                    adjustEvents = sessionTracker,
                    purchaseRepository = sessionDependencies
                )
            }

            // Takes the service holder and analytics.
            24 -> {
                val serviceHolder = appComponent.serviceHolderProvider.get() as ServiceHolder
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return VelnolioViewModel(serviceHolder, analyticsProvider)
            }

            // Positional order: user repository, cart, session manager, recharge repository, data
            // source, then the analytics object cast as AnalyticsTracker.
            25 -> {
                val sessionDataSource = appComponent.userRepositoryProvider.get() as SessionDataSource
                val productCart = appComponent.productCartProvider.get() as ProductCart
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val rechargeRepository = appComponent.rechargeRepositoryProvider.get() as RechargeRepository
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsTracker
                return RechargeBalanceViewModel(
                    sessionDataSource,
                    productCart,
                    walletSessionManager,
                    rechargeRepository,
                    dataSource,
                    analyticsTracker
                )
            }

            // Positional order: user repository, session manager, service holder, analytics
            // provider.
            26 -> {
                val sessionDataSource = appComponent.userRepositoryProvider.get() as SessionDataSource
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val serviceHolder = appComponent.serviceHolderProvider.get() as ServiceHolder
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return RechargeSuccessViewModel(sessionDataSource, walletSessionManager, serviceHolder, analyticsProvider)
            }

            // Takes the recharge repository and the analytics object cast as AnalyticsTracker.
            27 -> {
                val rechargeRepository = appComponent.rechargeRepositoryProvider.get() as RechargeRepository
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsTracker
                return RechargeWebViewModel(rechargeRepository, analyticsTracker)
            }

            // Takes the register repository, the session state flow and analytics.
            28 -> {
                val registerRepository = appComponent.registerRepositoryProvider.get() as RegisterRepository
                val sessionStateFlow = appComponent.sessionStateFlowProvider.get() as SessionStateFlow
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return RegisterResultViewModel(registerRepository, sessionStateFlow, analyticsProvider)
            }

            // The constructor receives only the results data source and the analytics provider.
            29 -> {
                val initialState = ResultDetailViewModelShared.DEFAULT_STATE
                val resultsDataSource = appComponent.resultsDataSourceProvider.get() as ResultsDataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                return ResultDetailViewModelShared(resultsDataSource, analyticsProvider)
            }

            // Needs only the results repository.
            30 -> {
                val resultsRepository = appComponent.resultsRepositoryProvider.get() as ResultsRepository
                return ResultsViewModelOld(resultsRepository)
            }

            // Takes the results data source, analytics and the data source, positionally in that
            // order.
            31 -> {
                val resultsDataSource = appComponent.resultsDataSourceProvider.get() as ResultsDataSource
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                return ResultsViewModelShared(resultsDataSource, analyticsProvider, dataSource)
            }

            // The analytics object is cast as AnalyticsTracker and passed first, ahead of the
            // session manager.
            32 -> {
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsTracker
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                return ScannerResultViewModel(analyticsTracker, walletSessionManager)
            }

            // Positional order: session manager, scan result repository, then the analytics object
            // as AnalyticsTracker.
            33 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val scanResultRepository = appComponent.scanResultRepositoryProvider.get() as ScanResultRepository
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsTracker
                return ScannerViewModel(walletSessionManager, scanResultRepository, analyticsTracker)
            }

            // ValidationMessages is passed as stringResourcesProvider. The analytics argument here
            // is cast as AnalyticsProvider.
            34 -> {
                val registerRepository = appComponent.registerRepositoryProvider.get() as RegisterRepository
                val validationMessages = appComponent.validationMessagesProvider.get() as ValidationMessages
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsProvider
                return StepRegisterOneViewModel(
                    registerRepository = registerRepository,
                    stringResourcesProvider = validationMessages,
                    dataSource = dataSource,
                    analytics = analyticsTracker
                )
            }

            // The captchaRepository parameter is filled from registerConfigRepositoryProvider, not
            // from the register repository. The two dispatchers are read from static values rather
            // than from the component.
            35 -> {
                val emptyRegion = StepRegisterTwoViewModel.emptyRegion
                val registerRepository = appComponent.registerRepositoryProvider.get() as RegisterRepository
                val configRepository = appComponent.registerConfigRepositoryProvider.get() as RegisterConfigRepository
                val analyticsProvider = appComponent.analyticsTag.get() as AnalyticsProvider
                val ioDispatcher = sm.n0_2.b
                // checkNotNull throws IllegalStateException when the value read above is null.
                // That stops the branch before the constructor runs, and the check below does the
                // same for the next value.
                checkNotNull(ioDispatcher)
                val coroutineContextKey = xm.n_2.a
                checkNotNull(coroutineContextKey)
                val validationMessages = appComponent.validationMessagesProvider.get() as ValidationMessages
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                val sessionTracker = appComponent.sessionTrackerProvider.get() as SessionTracker
                return StepRegisterTwoViewModel(
                    registerRepository = registerRepository,
                    captchaRepository = configRepository,
                    analytics = analyticsProvider,
                    ioDispatcher = ioDispatcher,
                    // The main dispatcher is a HandlerDispatcher on a device; where another main dispatcher stands
                    // in (a test's), the main looper's handler dispatcher is what it would be.
                    mainDispatcher = coroutineContextKey as? kotlinx.coroutines.android.HandlerDispatcher
                        ?: android.os.Handler(android.os.Looper.getMainLooper()).asCoroutineDispatcher(),
                    stringResourcesProvider = validationMessages,
                    dataSource = dataSource,
                    adjustEvents = sessionTracker
                )
            }

            // Needs only the register repository.
            36 -> {
                val registerRepository = appComponent.registerRepositoryProvider.get() as RegisterRepository
                return StepRegisterViewModel(registerRepository)
            }

            // Positional order: cart, session manager, Sueldazo repository.
            37 -> {
                val productCard = appComponent.productCartProvider.get() as ProductCart
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val sueldazoRepository = appComponent.sueldazoRepositoryProvider.get() as SueldazoRepository
                return SueldazoViewModel(productCard, walletSessionManager, sueldazoRepository)
            }

            // Five positional dependencies, with analytics cast as AnalyticsTracker. The order
            // must match WebViewViewModel's constructor.
            38 -> {
                val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
                val connectivityRepo = appComponent.connectivityRepoProvider.get() as ConnectivityRepo
                val dataSource = appComponent.dataSourceWrapper.get() as DataSource
                val analyticsTracker = appComponent.analyticsTag.get() as AnalyticsTracker
                val sessionTracker = appComponent.sessionTrackerProvider.get() as SessionTracker
                return WebViewViewModel(walletSessionManager, connectivityRepo, dataSource, analyticsTracker, sessionTracker)
            }

            else -> throw AssertionError(providerId)
        }
    }
}
