/*
 * Overrides i on c_2 so each call returns a new ToolbarSavedState.
 */
package app.toolbar

import o3.y0_2
import o4.c_2

class DefaultToolbarSaver : y0_2 {
    override fun c_2.i(): Any = ToolbarSavedState()
}
