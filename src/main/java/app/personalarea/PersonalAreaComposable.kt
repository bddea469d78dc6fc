/*
 * A two-argument composable lambda that calls EmptyState.Content again with the arguments it
 * captured and the composer it receives.
 */
package app.personalarea

import app.lottery.ui3.EmptyState
import f2.b_2
import f2.o_2
import kotlin.jvm.internal.Lambda

class PersonalAreaComposable(
    val flags: Int,
    val title: String,
    val enabled: Boolean,
    val topPadding: Int,
    val bottomPadding: Int,
    val content: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), (o_2, Int) -> Unit {
    /**
     * The incoming changed value is ignored. The flags passed on are changedFlags with its lowest
     * bit set (for example, 6 becomes 7), wrapped by b_2.E.
     */
    override fun invoke(composer: o_2, changed: Int) {
        EmptyState.Content(
            flags,
            title,
            enabled,
            topPadding,
            bottomPadding,
            content,
            composer,
            b_2.E(changedFlags or 1),
            changedFlags2.toInt(),
        )
    }
}
