// Facade for androidx.appcompat.view.menu.MenuPresenter.Callback under the shrinker's name
// androidx.appcompat.view.menu.a0_2: implementers write onOpenSubMenu as `c`.
package androidx.appcompat.view.menu

interface a0_2 : MenuPresenter.Callback {
    /** onOpenSubMenu(menu). */
    fun c(menu: MenuBuilder): Boolean

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = c(subMenu)
}
