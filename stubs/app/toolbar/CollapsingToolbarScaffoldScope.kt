// Facade for toolbar-compose's CollapsingToolbarScaffoldScope under the renamer's package app.toolbar
// (the library is not served: the stand-in in me/onebone/toolbar).
package app.toolbar

typealias CollapsingToolbarScaffoldScope = me.onebone.toolbar.CollapsingToolbarScaffoldScope
