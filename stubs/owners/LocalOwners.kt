// Facade for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the readable name
// owners.LocalOwners: the current owner is read with the caller's composer.
package owners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalOwners {
    private val currentOwner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    /** LocalViewModelStoreOwner.current, read through the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? =
        (currentOwner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
}
