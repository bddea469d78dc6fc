/*
 * Composable lambda that forwards its thirteen stored values, in the same order, to ResultsScreen
 * together with the composer.
 */
package app.lottery

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import screen.ResultsScreenKt
import selection.SelectedResult

class ResultsPanelContent(
    val `$airAuditCtx`: SelectedResult,
    val `$onErrorUi`: () -> Unit,
    val `$onInvalidPdf`: () -> Unit,
    val `$onFileFinished`: () -> Unit,
    val `$onFilterChanged`: Function1<*, *>,
    val `$onResults`: Function1<*, *>,
    val `$isFocused`: Boolean,
    val `$contentPaddingTop`: g1.e1_2,
    val `$onFilterChange`: () -> Unit,
    val `$onScan`: () -> Unit,
    val `$onClick`: () -> Unit,
    val `$onViewChange`: Function1<*, *>,
    val `$onRefresh`: Boolean,
    `$col`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * ResultsScreen gets the value of f2.b_2.E(9) as its last argument in place of the incoming p2.
   */
  override fun invoke(p1: Composer, p2: Int) {
    val i = f2.b_2.E(9)
    ResultsScreenKt.ResultsScreen(
      `$airAuditCtx`,
      `$onErrorUi`,
      `$onInvalidPdf`,
      `$onFileFinished`,
      `$onFilterChanged`,
      `$onResults`,
      `$isFocused`,
      `$contentPaddingTop`,
      `$onFilterChange`,
      `$onScan`,
      `$onClick`,
      `$onViewChange`,
      `$onRefresh`,
      p1,
      i,
    )
  }
}
