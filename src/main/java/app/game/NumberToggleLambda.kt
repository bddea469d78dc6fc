package app.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.combination.Combination
import app.combination.NumberCombination
import app.combination.NumberType
import kotlinx.collections.immutable.toImmutableList
import immutable.CombinationList
import kotlin.jvm.internal.Lambda
/* Left out of the build (used only by the placement form below):
import layout.PlacementHolder
*/
import lists.replaceAt

/**
 * One callable shared by several forms; kind picks the branch, and source and holder are cast to
 * what that branch expects, so a mismatched kind fails with a cast error on invoke.
 */
internal class NumberToggleLambda(
    private val source: Any,
    private val slot: Int,
    private val limit: Int,
    private val holder: Any,
    // 0 = plain number, 1 = sun, 2 = placement
    private val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    /* Left out of the build (library copy): Compose foundation's Box placement (its measure policy's alignment over
       the placeables); nothing in the app builds this form, the real Box serves.
    // Placement form: places every placeable aligned inside a slot x limit area.
    constructor(placeables: Array<Placeable?>, holder: PlacementHolder, slot: Int, limit: Int) :
        this(placeables, slot, limit, holder, 2)
    */

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The tapped value is matched by its string, so a key already present is removed
                // rather than added twice.
                val key = value as String
                @Suppress("UNCHECKED_CAST")
                val slots = holder as MutableState<CombinationList<Combination>>
                val picked = source as Combination
                val existing = picked.numbers.find { (it as NumberCombination).number == key }
                when {
                    existing != null -> {
                        val trimmed = picked.numbers.toMutableList().apply { remove(existing) }.toImmutableList()
                        // Writing a new list into the state at this slot, instead of mutating the
                        // combination, is what lets readers of the state observe the change.
                        slots.value = slots.value.replaceAt(slot, picked.copy(numbers = trimmed))
                    }
                    // When the combination already holds limit numbers, a new key is ignored; a
                    // limit of zero or less blocks every addition.
                    picked.numbers.size < limit -> {
                        val taken = picked.numbers.toMutableList()
                        taken.add(NumberCombination(number = key, type = NumberType.NUMBER))
                        slots.value = slots.value.replaceAt(slot, picked.copy(numbers = taken.toImmutableList()))
                    }
                }
            }
            1 -> {
                val key = value as String
                @Suppress("UNCHECKED_CAST")
                val slots = holder as MutableState<CombinationList<Combination>>
                val picked = source as Combination
                // Same toggle rule as the number branch, applied to suns and capped by the sun
                // limit.
                val existing = picked.suns.find { (it as NumberCombination).number == key }
                when {
                    existing != null -> {
                        val trimmed = picked.suns.toMutableList().apply { remove(existing) }.toImmutableList()
                        slots.value = slots.value.replaceAt(slot, picked.copy(suns = trimmed))
                    }
                    picked.suns.size < limit -> {
                        val taken = picked.suns.toMutableList()
                        taken.add(NumberCombination(number = key, type = NumberType.SUN))
                        slots.value = slots.value.replaceAt(slot, picked.copy(suns = taken.toImmutableList()))
                    }
                }
            }
            /* Left out of the build (library copy): Compose foundation's Box placement, kind 2 (see above).
            else -> {
                val placeScope = value as Placeable.PlacementScope
                @Suppress("UNCHECKED_CAST")
                val placements = source as Array<Placeable?>
                val measure = holder as PlacementHolder
                // Null entries are skipped; every non-null placeable is aligned in the same slot
                // by limit box, so they overlap.
                placements.forEach {
                    if (it != null) {
                        // Alignment is always computed left to right, whatever the layout
                        // direction in use.
                        val offset = measure.policy.alignment.align(
                            IntSize(it.width, it.height),
                            IntSize(slot, limit),
                            LayoutDirection.Ltr,
                        )
                        with(placeScope) { it.place(offset.x, offset.y) }
                    }
                }
            }
            */
        }
        // Every branch returns Unit to satisfy the Any result.
        return Unit
    }
}
