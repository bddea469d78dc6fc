package app.toolbar

/** The collapsing toolbar scaffold's state (toolbar-compose's CollapsingToolbarScaffoldState) under the renamer's name. */
typealias CollapsingState = me.onebone.toolbar.CollapsingToolbarScaffoldState
