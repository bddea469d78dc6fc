// Facade for androidx.lifecycle.viewmodel.compose's viewModel(modelClass, owner, factory, extras) under the
// readable name viewmodels.ViewModelLoader: the view model of the owner's store, made by the factory.
package viewmodels

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelLoader {
    /** viewModel(modelClass, owner, key = null, factory, extras). */
    fun <T : ViewModel> viewModel(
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
