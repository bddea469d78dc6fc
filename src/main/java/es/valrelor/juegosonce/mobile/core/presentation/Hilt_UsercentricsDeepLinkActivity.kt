/*
 * Injects UsercentricsDeepLinkActivity's fields from its activity component exactly once. A
 * listener registered at construction triggers the injection when the context becomes available
 * during super.onCreate, and unlike the main activity it keeps the default view-model factory.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import androidx.appcompat.app.AppCompatActivity
import app.hilt.ActivityComponentHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import lifecycle.ActivityEntryPoint

/**
 * The base that Hilt's build step gives UsercentricsDeepLinkActivity (@AndroidEntryPoint): injects its
 * fields from the activity component once the context is available (during super.onCreate).
 */
abstract class Hilt_UsercentricsDeepLinkActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentHolder(this, 0) }

    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentHolder = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()!!

    protected fun inject() {
        // The flag is set before the injection, so a re-entrant call made while injecting returns
        // at once.
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityEntryPoint)
                .injectUsercentricsDeepLinkActivity(this as UsercentricsDeepLinkActivity)
        }
    }
}
