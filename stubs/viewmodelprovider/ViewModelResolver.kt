// Facade for androidx.lifecycle.viewmodel.compose's viewModel(modelClass, owner, factory, extras) under the
// readable name viewmodelprovider.ViewModelResolver: the view model of the owner's store, made by the factory.
package viewmodelprovider

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelResolver {
    /** viewModel(modelClass, owner, key = null, factory, extras). */
    fun <T : ViewModel> resolve(
        modelClass: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): T {
        val provider = if (factory != null) {
            ViewModelProvider.create(owner.viewModelStore, factory, extras)
        } else {
            ViewModelProvider.create(owner, extras = extras)
        }
        return provider[modelClass.kotlin]
    }
}
