package app.ui.compose2

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import androidx.compose.runtime.Composer
import f2.updateChangedFlags
/* Left out of the build (used only by kind 0 below):
import dialog.DialogRenderer
import animation.OffsetAnimationAction
*/

/**
 * Two-argument lambda:
 * - kind 0: renders [DialogRenderer.render] with the given composer.
 * - kind 1: maps a result URL to a game name and opens it in the [LotteryViewModel].
 */
private class LotteryAction : (Any?, Any?) -> Unit {
    /**
     * Picks the branch in invoke: 0 means the target is an OffsetAnimationAction, 1 means a
     * LotteryViewModel.
     */
    private val kind: Int
    private val target: Any

/* Left out of the build (kind 0, a dialog's restart: constructed nowhere in the tree; names OffsetAnimationAction and DialogRenderer.render, which stand nowhere in the tree):
    constructor(target: OffsetAnimationAction) {
        this.kind = 0
        this.target = target
    }
*/

    constructor(model: LotteryViewModel) {
        this.kind = 1
        this.target = model
    }

    /**
     * Arguments are cast unchecked, so wrong types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
/* Left out of the build (kind 0: see its constructor above):
            0 -> {
                val composer = p1 as Composer
                // Passes updateChangedFlags(1) as the changed-flags argument on every call.
                DialogRenderer.render(
                    target as OffsetAnimationAction,
                    composer,
                    updateChangedFlags(1)
                )
            }
*/
            else -> {
                val url = p1 as String
                val title = p2 as String
                // Checks run top to bottom, so order matters: "super" comes after every more
                // specific match. For example, a URL containing both "cuponazo" and "super" yields
                // "Cuponazo".
                val gameName = when {
                    url.contains("calvoro") -> "Calvoro"
                    url.contains("sueldazo") -> "Sueldazo"
                    url.contains("cuponazo") -> "Cuponazo"
                    url.contains("diario") -> "Cupón Diario"
                    url.contains("triplex") -> "Triplex de la Suerte"
                    url.contains("super") -> "Super 11"
                    url.contains("mi-dia") -> "Mi Dia"
                    // Both this case and the fallback return the URL itself as the game name.
                    url.contains("extra") -> url
                    else -> url
                }
                (target as LotteryViewModel).openGame(gameName, title, "")
            }
        }
    }
}
