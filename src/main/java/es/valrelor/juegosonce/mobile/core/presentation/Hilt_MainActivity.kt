/*
 * Injects MainActivity's fields from its activity component exactly once and makes Hilt's
 * view-model factory the default for the activity. The listener registered at construction runs
 * inject() when the context becomes available, during super.onCreate, and the component holder is
 * built lazily on first use, so it is only reached after the activity has a context.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.hilt.ActivityComponentHolder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import lifecycle.ActivityEntryPoint

/**
 * The base that Hilt's build step gives MainActivity (@AndroidEntryPoint): injects its fields from
 * the activity component once the context is available (during super.onCreate), and builds its view
 * models through the app's view-model component.
 */
abstract class Hilt_MainActivity : FragmentActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentHolder(this, 0) }

    /**
     * Guards inject(), so a second context-available callback or an explicit call from a subclass
     * does not inject the fields twice.
     */
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentHolder = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()!!

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityEntryPoint).injectMainActivity(this as MainActivity)
        }
    }

    /**
     * Wraps the activity's own default factory, which stays in use for view models that Hilt does
     * not provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}
