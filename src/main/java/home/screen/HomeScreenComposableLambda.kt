/*
 * Captures every argument of one bottomNavigationItem call so that the call can be replayed later.
 * The fields are fixed at construction, and each invoke passes them unchanged, along with the
 * supplied Composer, back into bottomNavigationItem.
 */
package home.screen

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.home.ui.OnItemSelectedAction

/**
 * Lambda de recomposición que vuelve a invocar [bottomNavigationItem]
 * con los mismos argumentos.
 */
class HomeScreenComposableLambda(
    val state: g1.n1_2,
    val sessionExpiration: Boolean,
    val actions: OnItemSelectedAction,
    val modifier: n2.b_2,
    val navigation: r2.t_2,
    val enabled: Boolean,
    val content: Function2<Any, Any, Any>,
    val style: e1.j,
    val containerColor: Long,
    val contentColor: Long,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags adjusts them, so a
        // changed of 6 is passed on as updateChangedFlags(7). The incoming p2 plays no part.
        bottomNavigationItem(
            state = state,
            sessionExpiration = sessionExpiration,
            actions = actions,
            modifier = modifier,
            navigation = navigation,
            enabled = enabled,
            content = content,
            style = style,
            containerColor = containerColor,
            contentColor = contentColor,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
