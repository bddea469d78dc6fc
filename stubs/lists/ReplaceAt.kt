// Facade: lists.replaceAt is the shrunk code's name for kotlinx.collections.immutable's PersistentList.set (a new
// list with one entry replaced), called on an ImmutableList; hands on to the real library.
package lists

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

fun <E> ImmutableList<E>.replaceAt(index: Int, element: E): ImmutableList<E> = toPersistentList().set(index, element)
