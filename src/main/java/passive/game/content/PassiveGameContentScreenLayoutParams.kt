/*
 * Bundles the coroutine scope, focus, scroll, pager, toolbar and sheet handles of one content
 * screen, so each callback receives them as a single value. A FocusRequester must be attached to a
 * composable before focus is requested on it, or Compose throws.
 */
package passive.game.content

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.toolbar.CollapsingState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Opt-in is required because ModalBottomSheetState belongs to Material's experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
data class PassiveGameContentScreenLayoutParams(
    val coroutineScope: CoroutineScope,
    val focusManager: FocusManager,
    val scrollState: ScrollState,
    val numberFoundFocusRequester: FocusRequester,
    val gameDropDownFocusRequester: FocusRequester,
    val awardsDropDownFocusRequester: FocusRequester,
    val numberNotAvFocusRequester: FocusRequester,
    val calendarFocusRequester: FocusRequester,
    val numberResumeFocus: FocusRequester,
    val pagerState: PagerState,
    val scaffoldState: CollapsingState,
    val modalBottomSheetState: ModalBottomSheetState
)
