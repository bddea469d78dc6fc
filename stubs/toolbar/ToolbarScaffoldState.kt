// Facade: toolbar is an invented package for toolbar-compose (me.onebone.toolbar, a stand-in here).
package toolbar

typealias ToolbarScaffoldState = me.onebone.toolbar.CollapsingToolbarScaffoldState
