// Facade for androidx.compose.material.rememberModalBottomSheetState, merged by the shrinker into a_2.
package androidx.compose.material

import androidx.compose.runtime.Composer
import r2.composeCall

/**
 * c drops animationSpec and ignores the mask, so the library defaults always apply.
 */
object a_2 {
    /**
     * rememberModalBottomSheetState(initialValue) with its default mask (bit 1 animationSpec, bit 2 confirmValueChange).
     * The shrinker dropped skipHalfExpanded, a constant at every call site; the app's sheets only use Hidden and
     * Expanded, so it is taken as true.
     */
    @JvmStatic
    fun c(initialValue: ModalBottomSheetValue, animationSpec: Any?, composer: Composer, changed: Int, default: Int): ModalBottomSheetState =
        composeCall(composer) { rememberModalBottomSheetState(initialValue = initialValue, skipHalfExpanded = true) }
}
