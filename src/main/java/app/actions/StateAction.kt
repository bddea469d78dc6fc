package app.actions

import androidx.compose.runtime.MutableState
import app.ui.compose.StateSetter

/**
 * The state-writing callbacks ([StateSetter], chosen by kind) under the name the institution list
 * builds them by (app.velnolio.ui.LazyItemContent: kind 14 keeps the largest measured card height).
 */
@Suppress("UNCHECKED_CAST")
fun StateAction(state: MutableState<*>, kind: Int): StateSetter = StateSetter(state as MutableState<Any?>, kind)
