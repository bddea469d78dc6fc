/*
 * Builds the objects of a Dagger/Hilt component on demand: get() switches on the id given at
 * construction and constructs the one binding that id stands for. Dependencies come from the
 * providers held by the AppComponent container and are cast to the expected type, so a binding
 * such as WalletSessionManager pulls in ApiService, DataSource, ProductCart, a CoroutineScope and
 * ConnectivityRepo, each of which in turn goes back through its own provider. The HTTP stack is
 * layered: a common OkHttpClient carries timeouts and error and retry interceptors, further
 * clients are derived from it with extra interceptors, and Retrofit services are built over those
 * clients with a JSON converter factory.
 */
package app.di.providers

import app.consent5.ActionLambda
import app.errors.ApiService
import app.errors.ConfigApi
import app.errors.UserAgentInterceptor
import api.repository.ApiRepository
import app.errors2.ConnectivityAwareRepository
import callbacks.CallbackAction
import cartstate.ProductCart
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.config.ConfigRepository
import app.connectivity.ConnectivityRepo
import app.data.ConsentDependencies
import app.data.ConsentRepository
import contents.ContentLoader
import converters.JsonConverterFactory
import coupons.CouponRepository
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.flow.CartApi
import datasource.ConnectivityHelper
import app.flow.DataSource
import session.connectivity.SessionDependencies
import es.valrelor.juegosonce.mobile.R
import feed.FeedRepository
import app.datasource.DataSourceHolder
import httplogging.LoggingInterceptor
import java.util.Collections
import java.util.concurrent.TimeUnit
import json.JsonStringAdapter
import jsonconfig.JsonOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logs.ErrorInterceptor
import app.validation.LogcatTree
import app.validation.ValidationMessages
import analytics.AnalyticsConfig
import analytics.AnalyticsTracker
import navigation.NavigationHolder
import netstatus.NetworkStatusMonitor
import observers.SessionObserver
import okhttp3.OkHttpClient
import preferences.PreferenceRepository
import app.tickets.recharge.RechargeRepository
import app.repository.AppRepositories
import requests.RequestResult
import app.coroutine.ResultsDataSource
import app.coroutine.ResultsRepository
import retrofit2.Retrofit
import retry.RetryInterceptor
import app.di.ServiceHolder
import session.repository.SessionApiRepository
import app.session2.SessionDataSource
import session.SessionStateFlow
import sueldazo.SueldazoModel
import tickets.TicketRepository
import tickets.TicketStorage
import time.TimeProvider
import app.purchase.SessionTracker
import app.session.WalletSessionManager

// Switching provider: each id builds one binding of the component.
class ServiceProvider(val container: AppComponent, val switchId: Int) : Provider<Any> {
  /**
   * Each call constructs a new object for switchId, and this method keeps no cache of its own, so
   * whether a binding is shared depends on how the container wraps this provider. A provider that
   * yields the wrong class fails with ClassCastException at the cast, and an id outside 0 to 49
   * throws AssertionError carrying the id.
   */
  override fun get(): Any = when (switchId) {
    // The cast to List<String> only checks that the object is a List; the element type is not
    // verified here.
    0 -> LogcatTree(container.logListProvider.get() as List<String>)

    // The synchronized wrapper serialises single calls such as add and get across threads, but
    // iterating over it still needs the caller to hold the list's lock.
    1 -> Collections.synchronizedList(ArrayList<String>())

    2 -> NetworkStatusMonitor(
        Contexts.getApplication(container.applicationContextModule.applicationContext), 2
    )

    3 -> {
      // The ApiService uses the client from clientProvider rather than the common client, so its
      // requests pass through whatever interceptors that client carries.
      val baseUrl = container.baseUrlProvider.get() as String
      val client = container.clientProvider.get() as OkHttpClient
      val converterFactory = container.converterFactoryProvider.get() as JsonConverterFactory
      // create returns a dynamic proxy: each ApiService method call becomes an HTTP request
      // resolved against baseUrl, and responses are decoded through the converter factory.
      Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(client)
          .addConverterFactory(converterFactory)
          .build()
          .create(ApiService::class.java)
    }

    // Retrofit requires a base URL that ends in "/" when any relative endpoint paths are used.
    // A run can point the app at another backend (the stand-in) with this system property.
    4 -> System.getProperty("juegosonce.api.url", "https://gateway.example")

    5 -> {
      val userAgentInterceptor = container.userAgentInterceptorProvider.get() as UserAgentInterceptor
      val loggingInterceptor = container.loggingInterceptorProvider.get() as LoggingInterceptor
      val commonClient = container.commonClientProvider.get() as OkHttpClient
      // newBuilder copies the common client's settings, interceptors included, and shares its
      // connection pool and dispatcher, so the derived client reuses connections and adds its own
      // interceptors after the common ones.
      val builder = commonClient.newBuilder()
      // Application interceptors run in the order they are added, so the logging interceptor sees
      // the request after UserAgentInterceptor has handled it.
      builder.addInterceptor(userAgentInterceptor)
      builder.addInterceptor(loggingInterceptor)
      builder.build()
    }

    6 -> UserAgentInterceptor(RequestResult(container.applicationContextModule.applicationContext, 0.toByte()))

    7 -> {
      CallbackAction(23)
      LoggingInterceptor()
    }

    8 -> {
      val context = container.applicationContextModule.applicationContext
      val socketTimeout = container.socketTimeoutProvider.get() as Int
      val connectionTimeout = container.connectionTimeoutProvider.get() as Int
      val builder = OkHttpClient().newBuilder()
      builder.addInterceptor(ErrorInterceptor(context, 0))
      // Both timeouts are read as seconds: a socketTimeout of 30 gives readTimeout(30, SECONDS),
      // and in OkHttp a value of 0 means no timeout at all.
      builder.readTimeout(socketTimeout.toLong(), TimeUnit.SECONDS)
      builder.connectTimeout(connectionTimeout.toLong(), TimeUnit.SECONDS)
      // RetryInterceptor is added after ErrorInterceptor, so it runs inside ErrorInterceptor's
      // call to proceed, and ErrorInterceptor sees only the outcome left once retrying is done.
      builder.addInterceptor(RetryInterceptor(0))
      val extraSetup = ActionLambda(7, builder, context)
      // Extra setup only applies when "pro" is one of the listed environments
      if (setOf("dev", "pre").contains("pro")) {
        extraSetup.invoke()
      }
      // build() fixes the settings, so later changes to builder would not reach the returned
      // client.
      builder.build()
    }

    // getInteger throws Resources.NotFoundException if the resource is missing, so a resource set
    // without this entry fails when the binding is first requested.
    9 -> container.applicationContextModule.applicationContext.resources.getInteger(R.integer.socketTimeout)

    10 -> container.applicationContextModule.applicationContext.resources.getInteger(R.integer.connectionTimeout)

    11 -> {
      val options = JsonOptions(1, false)
      val adapter = JsonStringAdapter(6)
      // Inserting at index 0 puts the adapter ahead of any factories already in the list, so it is
      // consulted before them.
      options.factories.add(0, adapter)
      val mapper = options.build()
      JsonConverterFactory(mapper)
    }

    12 -> AnalyticsTracker(
        container.walletSessionManagerProvider.get() as WalletSessionManager,
        container.firebaseAnalyticsProvider.get() as FirebaseAnalytics,
        container.analyticsConfigProvider.get() as AnalyticsConfig,
        container.trackedScreensProvider.get() as List<String>
    )

    13 -> {
      val apiService = container.apiServiceProvider.get() as ApiService
      val dataSource = container.dataSourceProvider.get() as DataSource
      val productCart = container.productCartProvider.get() as ProductCart
      val scope = container.coroutineScopeProvider.get() as CoroutineScope
      // checkNotNullFromProvides throws if its argument is null; Dispatchers.IO is a fixed object,
      // so the check passes.
      val ioDispatcher = Dispatchers.IO
      Preconditions.checkNotNullFromProvides(ioDispatcher)
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      WalletSessionManager(apiService, dataSource, productCart, scope, ioDispatcher, connectivityRepo)
    }

    14 -> CartApi(
        container.applicationContextModule.applicationContext,
        container.connectivityHelperProvider.get() as ConnectivityHelper
    )

    15 -> ConnectivityHelper(container.applicationContextModule.applicationContext)

    16 -> ProductCart()

    17 -> {
      val defaultDispatcher = Dispatchers.Default
      Preconditions.checkNotNullFromProvides(defaultDispatcher)
      // With SupervisorJob, a failing child coroutine does not cancel the scope or its other
      // children, and nothing here cancels the scope, so coroutines launched in it run until they
      // finish.
      CoroutineScope(SupervisorJob() + defaultDispatcher)
    }

    18 -> ConnectivityRepo(
        container.networkStatusMonitorProvider.get() as NetworkStatusMonitor,
        container.coroutineScopeProvider.get() as CoroutineScope
    )

    19 -> {
      // Firebase.analytics returns the process-wide FirebaseAnalytics instance, so this id yields
      // the same object on every call, unlike the ids that construct new objects.
      val analytics = Firebase.analytics
      Preconditions.checkNotNullFromProvides(analytics)
      analytics
    }

    20 -> AnalyticsConfig(
        container.dataSourceProvider.get() as DataSource,
        container.coroutineScopeProvider.get() as CoroutineScope
    )

    // A fixed, read-only list of 17 names; callers cannot add to it.
    21 -> listOf(
        "permission", "webview", "main", "errorapi", "legal",
        "myaccount", "mydata", "errorccj", "errorrciaj", "errorautoexclude", "errorpendingverify",
        "errormajorprize", "errormajorprizecc", "errorrecharge", "errorunknown",
        "errorconnectivity", "temporalsuspension"
    )

    22 -> {
      val apiService = container.apiServiceProvider.get() as ApiService
      val walletSessionManager = container.walletSessionManagerProvider.get() as WalletSessionManager
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      // SessionDataSource takes connectivityRepo second and walletSessionManager third, which
      // differs from the order in which they are fetched.
      SessionDataSource(apiService, connectivityRepo, walletSessionManager)
    }

    // This and most of the repositories below are built over ApiService and ConnectivityRepo from
    // the container, so they reach the backend through the same Retrofit interface.
    23 -> ConnectivityAwareRepository(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    24 -> ApiRepository(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    25 -> FeedRepository(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    26 -> ConsentRepository(container.dataSourceProvider.get() as DataSource)

    27 -> {
      val apiService = container.apiServiceProvider.get() as ApiService
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      // ContentLoader receives only the ApiService.
      val loader = ContentLoader(apiService)
      loader
    }

    28 -> {
      val apiService = container.apiServiceProvider.get() as ApiService
      val walletSessionManager = container.walletSessionManagerProvider.get() as WalletSessionManager
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      SessionApiRepository(apiService, connectivityRepo, walletSessionManager)
    }

    29 -> {
      val walletSessionManager = container.walletSessionManagerProvider.get() as WalletSessionManager
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      val apiService = container.apiServiceProvider.get() as ApiService
      ConsentDependencies(apiService, connectivityRepo, walletSessionManager)
    }

    30 -> SessionTracker(
        container.walletSessionManagerProvider.get() as WalletSessionManager,
        container.dataSourceProvider.get() as DataSource
    )

    31 -> SessionObserver(container.walletSessionManagerProvider.get() as WalletSessionManager)

    32 -> SessionStateFlow(
        container.walletSessionManagerProvider.get() as WalletSessionManager,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    33 -> AppRepositories(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo,
        container.dataSourceProvider.get() as DataSource
    )

    34 -> DataSourceHolder(container.dataSourceProvider.get() as DataSource)

    35 -> ResultsRepository(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo,
        container.dataSourceProvider.get() as DataSource
    )

    36 -> TimeProvider()

    37 -> NavigationHolder()

    38 -> ConfigRepository(
        container.configApiProvider.get() as ConfigApi,
        container.dataSourceProvider.get() as DataSource
    )

    39 -> {
      val baseUrl = container.configBaseUrlProvider.get() as String
      val commonClient = container.commonClientProvider.get() as OkHttpClient
      val loggingInterceptor = container.loggingInterceptorProvider.get() as LoggingInterceptor
      val converterFactory = container.converterFactoryProvider.get() as JsonConverterFactory
      // The config client is derived from the common client with only the logging interceptor
      // added, so config requests do not pass through UserAgentInterceptor.
      val builder = commonClient.newBuilder()
      builder.addInterceptor(loggingInterceptor)
      val client = builder.build()
      // The converter comes from the same provider as the ApiService converter, so both services
      // decode JSON with the same mapper settings.
      Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(client)
          .addConverterFactory(converterFactory)
          .build()
          .create(ConfigApi::class.java)
    }

    // A run can point the app at another config host (the stand-in) with this system property.
    40 -> System.getProperty("juegosonce.config.url", "https://settings.example/")

    41 -> SessionDependencies(
        container.walletSessionManagerProvider.get() as WalletSessionManager,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    42 -> ServiceHolder(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    43 -> {
      val apiService = container.apiServiceProvider.get() as ApiService
      val walletSessionManager = container.walletSessionManagerProvider.get() as WalletSessionManager
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      // Like the session and consent bindings above, RechargeRepository needs WalletSessionManager
      // in addition to ApiService and ConnectivityRepo.
      RechargeRepository(apiService, connectivityRepo, walletSessionManager)
    }

    44 -> TicketRepository(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    // ResultsDataSource gets DataSource alongside the API and connectivity dependencies, with the
    // same three arguments as ResultsRepository.
    45 -> ResultsDataSource(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo,
        container.dataSourceProvider.get() as DataSource
    )

    46 -> PreferenceRepository(
        container.apiServiceProvider.get() as ApiService,
        container.connectivityRepoProvider.get() as ConnectivityRepo
    )

    // This binding and the next take only the application context, which lives as long as the
    // process, so holding it does not keep an activity alive.
    47 -> ValidationMessages(container.applicationContextModule.applicationContext)

    48 -> TicketStorage(container.applicationContextModule.applicationContext)

    49 -> {
      val apiService = container.apiServiceProvider.get() as ApiService
      val connectivityRepo = container.connectivityRepoProvider.get() as ConnectivityRepo
      val couponRepository = CouponRepository(apiService)
      // The model is assigned after construction, so code running in CouponRepository's
      // constructor cannot see it, while every repository this id returns carries a new
      // SueldazoModel.
      couponRepository.model = SueldazoModel()
      couponRepository
    }

    else -> throw AssertionError(switchId)
  }
}
