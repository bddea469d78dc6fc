// Stand-in for toolbar-compose (me.onebone.toolbar, not served): the scope of the collapsing
// scaffold's body slot, as the app's body lambdas name it (no member of it is called).
package me.onebone.toolbar

interface CollapsingToolbarScaffoldScope
