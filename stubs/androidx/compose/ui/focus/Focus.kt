// Facade for androidx.compose.ui.focus's modifiers (focusRequester, onFocusChanged), merged by the shrinker into a_2.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onFocusChanged: Any): Modifier = modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
