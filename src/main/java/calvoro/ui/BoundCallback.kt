/*
 * One-argument callback whose kind decides how target, index and payload are used: kind 0 forwards
 * a string edit, 1 places a Placeable, 2 writes a semantics description, and any other kind
 * converts index to Dp.
 */
package calvoro.ui

import calvoro.ui2.CombinationEditHandler
import density.DensityScope
import density.toDp
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.y
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.combination.BallKind
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope

@Suppress("UNCHECKED_CAST")
class BoundCallback(
    val index: Int,
    val kind: Int,
    val payload: Any,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                (payload as CombinationEditHandler).invoke(index, target as String)
                return Unit
            }

            1 -> {
                // Places the payload at x 0 and y equal to index.
                with(target as PlacementScope) { (payload as Placeable).place(0, index) }
                return Unit
            }

            2 -> {
                SemanticsModifiers.setDescription(
                    target as SemanticsScope,
                    "${if (payload as BallKind == BallKind.NUMBER) "Número " else "Sol "}${index + 1} vacío. Añadir número aleatorio",
                )
                return Unit
            }

            else -> {
                // The converted value is stored on the payload and also returned.
                val converted = (target as DensityScope).toDp(index)
                (payload as y).a = converted
                return converted
            }
        }
    }
}
