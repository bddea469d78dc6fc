/*
 * Wraps a composable content lambda so that `$kind` picks how it is shown. Kinds 0, 2 and 4 call
 * it directly. Kinds 1 and 3 pass it to a tabbed list section or a focus group. Kind 5 gives it a
 * half-alpha ripple in the current content color, and any other kind wraps it in the app theme.
 */
package app.lottery

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.composables.ScreenComposablesKt
import app.home.ui.UiComponents
import kotlin.jvm.internal.Lambda
import ui.theme.Theme

class ComposeContentLambda(
    val `$content`: ComposableLambda,
    val `$kind`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * The middle argument is discarded.
   */
  constructor(content: ComposableLambda, ignored: Int, kind: Int) : this(content, kind)

  @OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
  override fun invoke(p1: Composer, p2: Int) {
    when (`$kind`) {
      0 -> {
        // The content is called unless the masked change flags equal 0b0010 while the composer is
        // skipping; in that case the whole group is skipped instead.
        if ((p2 and 0b1011) != 0b0010 || !p1.skipping) {
          `$content`.invoke(p1, 0)
        } else {
          p1.skipToGroupEnd()
        }
      }
      1 -> {
        val i = f2.b_2.E(7)
        UiComponents.DefaultTabbedListSection(`$content`, p1, i)
      }
      2 -> {
        if ((p2 and 0b1011) != 0b0010 || !p1.skipping) {
          `$content`.invoke(p1, 0)
        } else {
          p1.skipToGroupEnd()
        }
      }
      3 -> {
        val i = f2.b_2.E(7)
        ScreenComposablesKt.StableFocusGroup(`$content`, p1, i)
      }
      4 -> {
        if ((p2 and 0b1011) != 0b0010 || !p1.skipping) {
          `$content`.invoke(p1, 0)
        } else {
          p1.skipToGroupEnd()
        }
      }
      5 -> {
        if ((p2 and 0b1011) != 0b0010 || !p1.skipping) {
          // Provides a half-alpha ripple in the current content color around the content
          val rippleAlpha = RippleAlpha(0.5f, 0.5f, 0.5f, 0.5f)
          val color = p1.consume(LocalContentColor)
          // The inner content is wrapped as kind 4, so it keeps the same skip check under the
          // provided ripple configuration.
          f2.b_2.a(
            LocalRippleConfiguration provides RippleConfiguration(color, rippleAlpha),
            n2.c_2.b(p1, 342800220, ComposeContentLambda(`$content`, 4)),
            p1,
            56,
          )
        } else {
          p1.skipToGroupEnd()
        }
      }
      else -> {
        val i = f2.b_2.E(7)
        Theme.AppTheme(`$content`, p1, i)
      }
    }
  }
}
