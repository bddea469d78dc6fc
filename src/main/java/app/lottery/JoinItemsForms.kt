package app.lottery

import kotlinx.collections.immutable.ImmutableList

/** [joinItems] in the receiver form that the selection panels' semantics call. */
fun ImmutableList<String>.joinItems(): String = joinItems(this)
