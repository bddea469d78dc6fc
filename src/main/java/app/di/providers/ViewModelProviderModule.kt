/*
 * Holds one ViewModelInstanceProvider per view model id, all sharing this module and its
 * AppComponent. It also exposes the class-to-provider map that HiltViewModelFactory reads. That
 * map is rebuilt on each call from ViewModelRegistry's class names, and each name's position in
 * the list is used as its provider id. For this to work, the registry's order must match the
 * branches of ViewModelInstanceProvider.get(). The companion helper builds the ApiDependencies
 * bundle that several view models take. No view model here is mapped for assisted arguments.
 */
package app.di.providers

import app.callbacks.ApiDependencies
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.session.WalletSessionManager
import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The AppComponent is the source every provider reads from. The parent component is kept so that
 * getHiltViewModelMap can hand it to ViewModelRegistry.
 */
class ViewModelProviderModule(
    val appComponent: AppComponent,
    parentComponent: ParentComponent
) : ComponentBase() {
    /** The retained component this view-model component was built under. */
    val parent: ParentComponent = parentComponent
    /**
     * Each field is created once, during construction, with this module instance. The id passed in
     * selects the branch in get(): for example, 0 builds the cart view model and 38 the web view
     * one. The field names follow that same table.
     */
    val cartViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 0)
    val checkoutViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 1)
    val collapsingToolbarViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 2)
    val emailSentViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 3)
    val calvoroViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 4)
    val feedViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 5)
    val forgottenPassViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 6)
    val headerViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 7)
    val homeNavigationViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 8)
    val homeViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 9)
    val loggedPersonalAreaViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 10)
    val loggerViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 11)
    val loginViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 12)
    val lotteryViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 13)
    val multiCalvoroViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 14)
    val navigationViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 15)
    val newPassViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 16)
    val onboardingViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 17)
    val passiveViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 18)
    val permissionsViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 19)
    val personalAreaSectionViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 20)
    val personalAreaViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 21)
    val productTimerViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 22)
    val purchaseResultViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 23)
    val velnolioViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 24)
    val rechargeBalanceViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 25)
    val rechargeSuccessViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 26)
    val rechargeWebViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 27)
    val registerResultViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 28)
    val resultDetailViewModelSharedProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 29)
    val resultsViewModelOldProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 30)
    val resultsViewModelSharedProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 31)
    val scannerResultViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 32)
    val scannerViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 33)
    val stepRegisterOneViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 34)
    val stepRegisterTwoViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 35)
    val stepRegisterViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 36)
    val sueldazoViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 37)
    val webViewViewModelProvider: ViewModelInstanceProvider = ViewModelInstanceProvider(appComponent, this, 38)

    companion object {
        // Builds a new ApiDependencies on every call and sets its three fields from the
        // component's providers. It is a companion function taking the module, so
        // ViewModelInstanceProvider can call it with the module reference it holds.
        fun createApiDependencies(module: ViewModelProviderModule): ApiDependencies {
            val appComponent = module.appComponent
            val apiService = appComponent.apiServiceProvider.get() as ApiService
            val walletSessionManager = appComponent.walletSessionManagerProvider.get() as WalletSessionManager
            val connectivityRepo = appComponent.connectivityRepoProvider.get() as ConnectivityRepo
            val apiDependencies = ApiDependencies()
            apiDependencies.apiService = apiService
            apiDependencies.sessionRepository = walletSessionManager
            apiDependencies.connectivityErrorHandler = connectivityRepo
            return apiDependencies
        }
    }

    /**
     * The view models by class for HiltViewModelFactory: the registry's class names in order, each
     * with the provider of the same id (the names are listed in the order of the ids above).
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // A new registry is built on each call. toList fixes the order, so withIndex gives each
        // class name the provider id at its position: the first name gets 0, the second 1, and so
        // on.
        val names = ViewModelRegistry(appComponent, parent).viewModelClassNames().toList()
        // associate keeps the last entry when two names are equal, so a repeated class name maps
        // only to the provider with the higher id. A name at index 39 or beyond still gets a
        // provider, but that provider's get() throws AssertionError when the factory first asks
        // for the class.
        return names.withIndex().associate { (id, name) ->
            val provider = ViewModelInstanceProvider(appComponent, this, id)
            // Class.forName throws ClassNotFoundException for a name not found on the classpath,
            // which makes the whole map call fail. The Provider lambda defers construction, so a
            // view model is built only when get() is called. The cast to ViewModel is checked at
            // that same moment.
            Class.forName(name) as Class<*> to Provider { provider.get() as ViewModel }
        }
    }

    /** No view model of the app is built with assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
