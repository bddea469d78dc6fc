/*
 * Holds the SDK's services as properties that are created lazily, built from the options passed in
 * and, for some, the Android context. Each property is created on first read by a factory object.
 * ProviderFactory and ServiceProviderFactory receive this container, so a service they build can
 * reach the others through it. The number passed to a factory picks which object it builds, and a
 * number is distinct only within one factory class: ProviderFactory uses each of 0 to 29 once, and
 * ServiceProviderFactory uses each of 0 to 4 once. The constructor builds nothing except the two
 * settings values.
 */
package app.consent7

import analytics.AnalyticsService
import android.content.Context
import app.ack.AsyncLauncher
import app.settings2.Region
import app.ui.compose.ActionCallback
import com.usercentrics.sdk.UsercentricsOptions
import consentlayer.ConsentLayerModel
import privacy.PrivacyService
import storage.StorageService
import tcf.TcfService

/**
 * Needed for the casts from the factories' untyped lazy results to Lazy of a concrete service
 * type. Such a cast is not checked when the delegate is set up, so a factory that returns the
 * wrong type fails only when the property is first read.
 */
@Suppress("UNCHECKED_CAST")
class ConsentServices(
    val options: UsercentricsOptions,
    context: Context,
) {
    /**
     * Falls back to options.a whenever nullIfEmpty gives null for options.f.
     */
    val settingsId: String = options.f.nullIfEmpty() ?: options.a
    val analyticsSettings: Region = options.h

    /**
     * The StaticProviderFactory initializers take neither this container nor the context, unlike
     * the other factories here.
     */
    val settingsProvider by lazy(StaticProviderFactory.settingsFactory)
    val contextualSettings by lazy(ContextProviderFactory(this, context, 1))
    val dataLayer by lazy(ServiceProviderFactory(this, 2))
    val billingClient by lazy(ActionCallback(context, 9))

    val uiSettings by lazy(ProviderFactory(this, 12))
    val mivaNia by lazy(ProviderFactory(this, 22))
    val analyticsService: AnalyticsService by lazy(ProviderFactory(this, 13)) as Lazy<AnalyticsService>
    val tcfService: TcfService by lazy(ProviderFactory(this, 21)) as Lazy<TcfService>
    val cmpLayout by lazy(ProviderFactory(this, 1))
    val consentStore by lazy(ProviderFactory(this, 16))
    val privacyService: PrivacyService by lazy(ProviderFactory(this, 28)) as Lazy<PrivacyService>
    val vendorRegistry by lazy(ProviderFactory(this, 6))
    val cookieBanner by lazy(ServiceProviderFactory(this, 3))
    val consentRecorder by lazy(ProviderFactory(this, 25))

    val ccpaService by lazy(ProviderFactory(this, 5))
    val gdprService by lazy(ProviderFactory(this, 14))
    val tcfVendorList by lazy(ServiceProviderFactory(this, 4))
    val uiCache by lazy(ProviderFactory(this, 17))
    val gppService by lazy(ProviderFactory(this, 3))
    val legalTextProvider by lazy(ProviderFactory(this, 9))
    val consentHistory by lazy(ProviderFactory(this, 7))
    val usageTracker by lazy(ProviderFactory(this, 29))
    val translationLoader by lazy(ProviderFactory(this, 2))
    val sessionManager by lazy(ProviderFactory(this, 15))
    val localeResolver by lazy(ProviderFactory(this, 20))
    val networkClient by lazy(ProviderFactory(this, 18))
    val consentMapper by lazy(ProviderFactory(this, 19))
    val settingsLoader by lazy(ProviderFactory(this, 26))
    val consentLayerModel: ConsentLayerModel by lazy(ProviderFactory(this, 8)) as Lazy<ConsentLayerModel>
    val themeResolver by lazy(ProviderFactory(this, 4))
    val sdkLogger by lazy(ServiceProviderFactory(this, 1))
    val linksProvider by lazy(ServiceProviderFactory(this, 0))
    val storageService: StorageService by lazy(StaticProviderFactory.parserFactory) as Lazy<StorageService>
    val settingsCache by lazy(StaticProviderFactory.schedulerFactory)
    val eventTracker by lazy(StaticProviderFactory.dispatcherFactory)
    val dispatcher: AsyncLauncher by lazy(ProviderFactory(this, 10)) as Lazy<AsyncLauncher>
    val billingService by lazy(ActionCallback(context, 8))
    val remoteConfig by lazy(ProviderFactory(this, 0))
    val jsonParser by lazy(StaticProviderFactory.jsonFactory)
    val ucConfig by lazy(ProviderFactory(this, 23))
    val dataSettings by lazy(ProviderFactory(this, 11))

    val consentSync by lazy(ProviderFactory(this, 27))
    val cmpLifecycle by lazy(ProviderFactory(this, 24))
    val viewFactory by lazy(ContextProviderFactory(this, context, 0))
}
