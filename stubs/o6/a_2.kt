// Facade for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the shrinker's name o6.a_2:
// a(composer) reads the current owner with the caller's composer; the field `a` stands for the composition
// local itself, whose a(owner) is `provides`.
package o6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    private val currentOwner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    /** LocalViewModelStoreOwner.current, read through the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? =
        (currentOwner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)

    /** The composition local: a(owner) is LocalViewModelStoreOwner provides owner. */
    @JvmField
    val a: Local = Local

    object Local {
        fun a(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = LocalViewModelStoreOwner provides owner
    }
}
