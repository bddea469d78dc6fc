/*
 * Holds the personal area's menu click wrapper and the saveable initial state of its dialog; a
 * click reports the item's menu id for focus before running the item's action.
 */
package personalarea

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A personal-area menu item's click: the item's menu id goes to [updateFocusId] (so focus comes back to it) and
 * then its action runs. Kinds 0 to 4 are my account (id 1), promotions (2), help (3), responsible gaming (4) and
 * self exclusion (6).
 */
class MenuClickAction(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val updateFocusId: Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 2 gives id 3, and kind 4 or any kind outside 0 to 3 gives 6, so no kind yields 5.
        val id = when (kind) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 6
        }
        (updateFocusId as (Int) -> Any?).invoke(id)
        // Runs only after the focus id has been passed on.
        onClick()
    }
}

/** The saveable initial value of the personal area's dialog state: closed. */
class DialogStateInit private constructor() : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)

    companion object {
        // One shared instance; each call still makes a new closed state.
        @JvmField val INSTANCE = DialogStateInit()
    }
}
