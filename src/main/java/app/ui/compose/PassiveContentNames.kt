package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import passive.game.content.PassiveGameContentScreenConfig
import passive.game.content.PassiveGameContentScreenLayoutParams

/** The passive screen's date selector state, under the name the date picker toggle (DispatchLambda 19) reads. */
internal val PassiveGameContentScreenConfig.isDatePickerExpanded: MutableState<Boolean> get() = dateSelectorExpanded

/** The passive screen's coroutine scope, under the name its focus steps are launched in. */
internal val PassiveGameContentScreenLayoutParams.scope: CoroutineScope get() = coroutineScope
