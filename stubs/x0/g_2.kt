// Facade for androidx.compose.animation.AnimatedContentTransitionScope under the shrinker's name x0.g_2:
// d slideIntoContainer, b slideOutOfContainer, the direction given by SlideDirection's int value
// (0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End) and the default initial offset.
package x0

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

typealias g_2 = AnimatedContentTransitionScope<*>

private fun slideDirection(value: Int): AnimatedContentTransitionScope.SlideDirection =
    when (value) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        else -> AnimatedContentTransitionScope.SlideDirection.End
    }

/** slideIntoContainer(towards, animationSpec). */
@Suppress("UNCHECKED_CAST")
fun g_2.d(direction: Int, animationSpec: FiniteAnimationSpec<*>): EnterTransition =
    slideIntoContainer(slideDirection(direction), animationSpec as FiniteAnimationSpec<IntOffset>)

/** slideOutOfContainer(towards, animationSpec). */
@Suppress("UNCHECKED_CAST")
fun g_2.b(direction: Int, animationSpec: FiniteAnimationSpec<*>): ExitTransition =
    slideOutOfContainer(slideDirection(direction), animationSpec as FiniteAnimationSpec<IntOffset>)
