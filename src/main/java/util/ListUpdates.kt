/*
 * Replaces one element by copying into an ArrayList, so the receiver is left unchanged; an
 * out-of-range index throws IndexOutOfBoundsException.
 */
package util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A new list with value in place of the entry at index. */
fun <T> ImmutableList<T>.updateNumberAt(index: Int, value: T): ImmutableList<T> {
    val list = ArrayList<T>(this)
    list[index] = value
    return list.toImmutableList()
}
