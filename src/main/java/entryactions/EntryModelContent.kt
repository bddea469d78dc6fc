package entryactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import r2.composeCall

/**
 * Composable content tied to a back stack entry and a view model, keyed by [kind] (4: the passive
 * game route, which no destination of the graph registers). The passive screen itself
 * (screens.PassiveScreens) is not in the tree: while it is missing the content is its loading state.
 */
class EntryModelContent(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
    @JvmField val entry: NavBackStackEntry,
    @JvmField val model: PassiveViewModel,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        composeCall(composer) { Loading() }
    }

    @Composable
    private fun Loading() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
