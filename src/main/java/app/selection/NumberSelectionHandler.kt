package app.selection

/**
 * The handler that a combination row hands (its index, the chosen cell) to: the Calvoro multiple
 * bet's edit handler, which the row callbacks of calvoro.ui bind the same way.
 */
typealias NumberSelectionHandler = calvoro.ui2.CombinationEditHandler
