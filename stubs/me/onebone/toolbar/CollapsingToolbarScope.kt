// Stand-in for toolbar-compose's CollapsingToolbarScope (me.onebone.toolbar, not served): the receiver of the
// collapsing toolbar's content; none of its modifiers (progress, road, parallax, pin) is called by the app.
package me.onebone.toolbar

/** The collapsing toolbar's content scope. */
interface CollapsingToolbarScope
