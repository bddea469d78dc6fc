package app.calvoro.layout

/**
 * The toolbar sheet's height tracker (GestureBox's onGloballyPositioned callback) is kind 1 of the merged lambda
 * [app.velnolio.ui.SemanticsLambda]: its constructor (height, density, keep, expanded) takes what GestureBox passes
 * (valueRef, density, enabled, expandedState); it stores the first non-zero measured height, as Dp, and unless kept
 * sets the expanded state to false.
 */
typealias HeightTracker = app.velnolio.ui.SemanticsLambda
