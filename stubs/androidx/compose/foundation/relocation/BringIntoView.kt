// Facade for androidx.compose.foundation.relocation.bringIntoViewRequester, merged by the shrinker into a_2.
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
