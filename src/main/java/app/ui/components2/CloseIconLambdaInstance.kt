package app.ui.components2

import androidx.compose.runtime.Composer
import r2.composeCall

/**
 * The close icon ([CloseIconLambda]) as the composable singleton that CommonConstants keeps
 * (`CloseIconLambda.INSTANCE`): a (Composer, Int) body drawing it with the caller's composer.
 */
object CloseIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeCall(composer) { CloseIconLambda() }
    }
}
