// Facade for androidx.hilt's createHiltViewModelFactory(owner) (internal in hilt-navigation-compose, so written
// out as it is there: HiltViewModelFactory over the owner's default factory) under the readable name
// viewmodels.ViewModelFactories, called with the caller's composer.
package viewmodels

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelFactories {
    private val currentContext: @Composable () -> Context = { LocalContext.current }

    /** createHiltViewModelFactory(owner), with LocalContext read through the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        if (owner is HasDefaultViewModelProviderFactory) {
            val context = (currentContext as (Composer, Int) -> Context)(composer, 0)
            HiltViewModelFactory(context, owner.defaultViewModelProviderFactory)
        } else {
            null
        }
}
