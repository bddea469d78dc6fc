// Facade for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the readable name
// viewmodelowner.ViewModelOwnerLocal: `current` is read with the caller's composer.
package viewmodelowner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwnerLocal {
    private val currentOwner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    /** LocalViewModelStoreOwner.current, read through the given composer. */
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? =
        (currentOwner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
}
