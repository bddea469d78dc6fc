// Facade for ImmutableList.subList (the immutable form the shrunk code calls under the renamer's name subList_2).
package app.actions

import kotlinx.collections.immutable.ImmutableList

fun <E> ImmutableList<E>.subList_2(fromIndex: Int, toIndex: Int): ImmutableList<E> = subList(fromIndex, toIndex)
