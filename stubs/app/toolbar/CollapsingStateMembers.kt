// Stand-in members (toolbar-compose, me.onebone.toolbar, not served) under the renamer's names: a scaffold state's
// state is its toolbar's state; floatValue() of the toolbar's state is its progress (1 when fully expanded).
package app.toolbar

import me.onebone.toolbar.CollapsingToolbarState

/** The scaffold's toolbar state. */
val CollapsingState.state: CollapsingToolbarState
    get() = toolbarState

/** The toolbar's progress: 0 when collapsed, 1 when expanded. */
fun CollapsingToolbarState.floatValue(): Float = progress
