/*
 * Each i call returns a new ToolbarSavedStateHolder holding the primary and secondary values
 * passed in.
 */
package app.toolbar

import o3.y0_2
import o4.c_2
import r2.k_2

class ToolbarSaverFactory(
    val primary: k_2,
    val secondary: k_2
) : y0_2 {
    override fun c_2.i(): Any {
        return ToolbarSavedStateHolder().apply {
            primaryValue = primary
            secondaryValue = secondary
        }
    }
}
