/*
 * Adapts a plain (Composer, Int) composable lambda to the ColumnScope form that a sheet slot
 * expects.
 */
package content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** The bottom sheet's column slot: draws the sheet's content lambda inside it. */
class SlotContent(
    private val sheetContent: Function2<*, *, *>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer is skipping, the group is skipped
        // and the lambda is not run. Otherwise the lambda runs with 0 as its flags, and the column
        // scope is not passed to it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (sheetContent as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
