// Facade for androidx.compose.ui.res.stringResource under the shrinker's package p6 (c_2 also holds a non-Compose m, not served here).
package p6

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import r2.composeCall

object c_2 {
    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun A(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composeCall(composer) { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }

    /** stringResource(id). */
    @JvmStatic
    fun B(composer: Composer, id: Int): String = composeCall(composer) { stringResource(id) }

    /** kotlin.ranges' coerceIn(value, min, max) of comparable values, merged here by the shrinker (ConstraintLambda clamps a Dp with it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(value: Comparable<*>, min: Comparable<*>, max: Comparable<*>): Any =
        (value as Comparable<Any>).coerceIn(min as Comparable<Any>, max as Comparable<Any>)
}
