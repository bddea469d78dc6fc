// Facade for androidx.appcompat.view.menu.MenuPopupHelper under the shrinker's name androidx.appcompat.view.menu.z_2.
package androidx.appcompat.view.menu

import android.widget.PopupWindow

typealias z_2 = MenuPopupHelper

/** tryShow(). */
fun MenuPopupHelper.b(): Boolean = tryShow()

/** gravity. */
var MenuPopupHelper.f: Int
    get() = gravity
    set(value) {
        gravity = value
    }

/** setOnDismissListener(listener); the helper has no getter for it. */
var MenuPopupHelper.j: PopupWindow.OnDismissListener?
    @Deprecated("MenuPopupHelper has no getter for its dismiss listener", level = DeprecationLevel.HIDDEN)
    get() = throw UnsupportedOperationException()
    set(value) {
        setOnDismissListener(value)
    }
