/*
 * Runs one action against the shared results model. Kind 0 refreshes it. Any other kind sets the
 * results details from the cached results, loading them first when none are cached.
 */
package app.lottery

import androidx.lifecycle.viewModelScope
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lottery.results.SetResultsDetails
import resultsactions.ResultsCoroutine

class ResultsSharedAction(
    val `$shared`: ResultsViewModelShared,
    val `$kind`: Int,
) : Lambda<Unit>(0), Function0<Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (`$kind`) {
      0 -> `$shared`.refresh()
      else -> {
        val shared = `$shared`
        val setDetails = SetResultsDetails(shared, 0)
        val cached = shared.resultsCache.results
        // With cached results the details are set synchronously; otherwise the same setter is
        // passed to a ResultsCoroutine launched in the model's viewModelScope.
        if (cached != null) {
          setDetails.invoke(cached)
        } else {
          // Nothing cached yet: load the results first
          shared.viewModelScope.launch(
            block = ResultsCoroutine(shared, setDetails, null) as suspend CoroutineScope.() -> Unit
          )
        }
      }
    }
  }
}
