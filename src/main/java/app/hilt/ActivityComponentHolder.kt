/*
 * Hilt component manager for a FragmentActivity with two cooperating kinds. A kind 0 holder
 * creates a kind 1 holder as its componentOwner; kind 1 fetches a retained component from a
 * RetainedComponentViewModel in the activity's ViewModelStore, and kind 0 resolves a
 * RetainedEntryPoint against that holder and wraps its parent and self in a ViewModelRegistry.
 * Both kinds create once under double-checked locking and cache the result.
 */
package app.hilt

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.support.CommonUtils
import app.di.providers.ViewModelComponent
import app.di.providers.ViewModelRegistry
import app.factory.ComponentViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Creates and caches a Hilt component of [activity]. Kind 0 builds the activity component from the
 * retained component; kind 1 keeps the retained component in a view model of the activity.
 */
class ActivityComponentHolder(private val activity: FragmentActivity, private val kind: Int) :
    GeneratedComponentManager<Any> {

    /** The retained component holder for kind 0, the activity itself for kind 1. */
    private val componentOwner: Any = when (kind) {
        // Each kind 0 holder therefore gets its own kind 1 holder, while kind 1 just refers to the
        // activity.
        1 -> activity
        else -> ActivityComponentHolder(activity, 1)
    }

    /**
     * Volatile so the unlocked first null check sees a component published by another thread
     * inside the lock.
     */
    @Volatile
    private var component: GeneratedComponent? = null

    private val lock = Any()

    override fun generatedComponent(): Any? = when (kind) {
        0 -> {
            if (component == null) {
                synchronized(lock) {
                    // Rechecked under the lock so two threads passing the first check together
                    // create only one component.
                    if (component == null) {
                        component = createComponent()
                    }
                }
            }

            component
        }
        else -> {
            if (component == null) {
                synchronized(lock) {
                    if (component == null) {
                        val owner = componentOwner as FragmentActivity
                        val factory = ComponentViewModelFactory(owner, 1)
                        val provider = ViewModelProvider(
                            activity.viewModelStore,
                            factory,
                            activity.defaultViewModelCreationExtras
                        )
                        // The view model lives in the activity's ViewModelStore, so this component
                        // outlives configuration changes that recreate the activity.
                        component = provider.get(RetainedComponentViewModel::class).component
                    }
                }
            }

            component
        }
    }

    fun createComponent(): ViewModelRegistry {
        // Throws IllegalStateException unless the application is a Hilt component manager; the
        // message adds a manifest hint for the plain Application class, otherwise names the class
        // found.
        check(activity.application is GeneratedComponentManager<*>) { "Hilt Activity must be attached to an @HiltAndroidApp Application. ".plus(
            if (Application::class.java == activity.application.javaClass) {
                "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
            } else {
                "Found: ${activity.application.javaClass}"
            }
        ) }

        val retained = CommonUtils.resolveComponent(
            RetainedEntryPoint::class.java,
            componentOwner as ActivityComponentHolder
        ) as ViewModelComponent
        return ViewModelRegistry(retained.parent, retained.self)
    }
}
