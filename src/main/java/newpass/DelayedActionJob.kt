package newpass

import kotlinx.coroutines.delay
/* Left out of the build (another version's cases 10 to 13 below, names vn.TargetActions that stands nowhere in the tree):
import vn.TargetActions
*/
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import w2.b
import w2.q_2

// Waits a variant-specific delay, then acts on the target.
suspend fun runDelayedAction(
    variant: Int,
    target: q_2,
) {
    // Any variant outside 0 to 13 waits the longest, 900 ms, before acting.
    when (variant) {
        0 -> {
            delay(150)
            q_2.b(target)
        }

        1 -> {
            delay(300)
            q_2.b(target)

        }

        2 -> {
            delay(150)
            q_2.b(target)

        }

        3 -> {
            // Variant 3 waits 720 ms, the longest of the listed variants.
            delay(720)
            q_2.b(target)

        }

        // Only this variant calls q_2.b twice on the same target.
        4 -> {
            delay(300)
            q_2.b(target)
            q_2.b(target)
        }

        5 -> {
            delay(350)
            q_2.b(target)
        }

        6 -> {
            delay(200)
            q_2.b(target)
        }

        7 -> {
            delay(200)
            q_2.b(target)
        }

        8 -> {
            delay(350)
            q_2.b(target)
        }

        9 -> {
            delay(200)
            q_2.b(target)

        }

        /* Left out of the build (another version's cases: variants 10 to 13; constructed nowhere in the tree (its only
           caller, SetIntValueAction, passes 4 or 5); names vn.TargetActions that stands nowhere in the tree):
        // Variants 10 to 13 use TargetActions.activate instead of q_2.b; delays here are 200 or
        // 300 ms.
        10 -> {
            delay(200)
            TargetActions.activate(target)
        }

        11 -> {
            delay(200)
            TargetActions.activate(target)
        }

        12 -> {
            delay(300)
            TargetActions.activate(target)
        }

        13 -> {
            delay(300)
            TargetActions.activate(target)
        }
        */

        else -> {
            delay(900)
            q_2.b(target)
        }
    }
}

/**
 * The block SetIntValueAction launches (a new number chosen): after its variant's delay, [runDelayedAction]
 * acts on [target], the focus requester.
 */
@Suppress("UNUSED_PARAMETER")
class DelayedActionJob(
    private val target: q_2,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runDelayedAction(variant, target)
}
