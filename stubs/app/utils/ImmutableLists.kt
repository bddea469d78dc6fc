// Facade: app.utils.toImmutable is an invented name for kotlinx.collections.immutable's toImmutableList.
package app.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun <T> toImmutable(elements: Iterable<T>): ImmutableList<T> = elements.toImmutableList()
