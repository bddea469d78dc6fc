package app.scanner

import androidx.compose.runtime.MutableIntState

/**
 * A pager's page as the effects that move its offset read it: [index] is the page shown, 0 the
 * first one.
 */
class PagerIndexState(val index: MutableIntState)
