package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.toolbar.CollapsingBarScope

/**
 * Empty composable content with a [CollapsingBarScope] receiver and a [Modifier] argument,
 * used as a default value.
 */
object EmptyScopeLambda : Function4<CollapsingBarScope, Modifier, Composer, Int, Unit> {

  /**
   * Ignores every argument, including the changed bitmask, so callers omitting content get nothing
   * drawn.
   */
  override fun invoke(scope: CollapsingBarScope, modifier: Modifier, composer: Composer, changed: Int) {
    // Draws nothing.
  }
}
