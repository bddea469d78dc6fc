// Facade for toolbar-compose's CollapsingToolbarScope under the renamer's name app.toolbar.CollapsingBarScope
// (the library is not served: the stand-in in me/onebone/toolbar).
package app.toolbar

typealias CollapsingBarScope = me.onebone.toolbar.CollapsingToolbarScope
