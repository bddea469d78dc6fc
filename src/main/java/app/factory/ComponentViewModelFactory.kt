/*
 * A ViewModelProvider.Factory switched by kind. create ignores modelClass and builds whatever kind
 * selects, so the caller must ask for the class that kind produces, or the unchecked cast fails
 * where the result is used. Any kind other than 1 throws AssertionError.
 */
package app.factory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.providers.AppComponent
import app.di.providers.ViewModelComponent
import app.hilt.RetainedComponentViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Creates the view models that hold Hilt components for [owner]. Kind 1 builds the activity-retained
 * component over the application's component.
 */
class ComponentViewModelFactory(private val owner: ComponentActivity, private val kind: Int) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        1 -> {
            // Throws ClassCastException unless the Application is a Hilt generated component
            // manager.
            val application = owner.application as GeneratedComponentManager<*>
            val appComponent = application.generatedComponent() as AppComponent
            RetainedComponentViewModel(ViewModelComponent(appComponent)) as T
        }
        else -> throw AssertionError(kind)
    }
}
