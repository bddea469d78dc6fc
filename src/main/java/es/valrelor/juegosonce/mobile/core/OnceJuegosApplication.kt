/*
 * The Hilt application class. It builds the dependency component lazily through
 * ApplicationComponentManager, and in onCreate it installs the crash handler, starts the
 * Usercentrics consent SDK and sets two fields on the push SDK. The component is created the first
 * time generatedComponent is called, and planting the log tree is part of that creation, so
 * logging through that tree starts only once something asks for the component.
 */
package es.valrelor.juegosonce.mobile.core

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerCollector
import com.melvarel.sdk.r0_2
import com.usercentrics.sdk.SdkFacade
import com.usercentrics.sdk.UsercentricsOptions
import app.consent2.ConsentHelper
import app.di.providers.AppComponent
import app.util.ResultCallback
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import es.valrelor.juegosonce.mobile.R
import modules.ModuleConfig
import picker.PickerModule

/**
 * The application: holds the app's component (the generated wiring in app.di.providers), which the
 * Hilt activities reach through [generatedComponent], and records crashes with Chucker.
 */
@HiltAndroidApp
class OnceJuegosApplication : Application(), GeneratedComponentManager<Any> {

    // Built on the first request, once, from this application's context.
    private val componentManager = ApplicationComponentManager {
        // AppComponent takes its six modules in this order: four are separate PickerModule
        // instances, and ModuleConfig is given this application.
        AppComponent(
            PickerModule(),
            ModuleConfig(this),
            PickerModule(),
            ConsentHelper(),
            PickerModule(),
            PickerModule()
        ).also {
            // The app's log tree (binding 0, over the log list the debug log viewer shows) is planted.
            app.logging.BaseTree.plant(it.provider0.get() as app.logging.BaseTree)
        }
    }

    /** Collects the crashes and HTTP errors that Chucker shows. */
    val chuckerCollector: ChuckerCollector by lazy { ChuckerCollector(this) }

    /**
     * Delegates to the manager, which creates the component on the first call and returns that
     * same instance afterwards.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Case 3 installs the crash handler, which keeps the previous handler after it.
        ResultCallback(this, 3).invoke()
        // The consent SDK's start, which the root content waits for before it shows the first screen.
        SdkFacade.initialize(UsercentricsOptions(settingsId = getString(R.string.usercentrics_settings_id)), this)
        // The push SDK's start (its own start call is not in the tree): its context, and its events sent
        // from now on (a new token's registration among them).
        r0_2.k.a = this
        // Application.onCreate runs before any activity is created, so both fields are set before
        // the first screen starts.
        r0_2.k.h = true
    }
}
