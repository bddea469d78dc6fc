// Facades for lifecycle-viewmodel-compose's composable calls as decompiled code makes them, with an explicit
// composer: LocalViewModelStoreOwner.getCurrent(composer) and viewModel(modelClass, owner, factory, extras, composer).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private val currentOwner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

/** LocalViewModelStoreOwner.current, read through the given composer. */
@Suppress("UNCHECKED_CAST")
fun LocalViewModelStoreOwner.getCurrent(composer: Composer): ViewModelStoreOwner? =
    (currentOwner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)

/** viewModel(modelClass, owner, key = null, factory, extras): the view model of the owner's store. */
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer,
): VM {
    val provider = if (factory != null) {
        ViewModelProvider.create(owner.viewModelStore, factory, extras)
    } else {
        ViewModelProvider.create(owner, extras = extras)
    }
    return provider[modelClass.kotlin]
}
