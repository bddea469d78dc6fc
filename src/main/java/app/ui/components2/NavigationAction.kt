/*
 * Zero-argument callback that calls onNavigate with ModeFlags.PRIMARY when index is 0, and with
 * ModeFlags.SECONDARY for any other index.
 */
package app.ui.components2

import kotlin.jvm.internal.Lambda
import app.viewmodel.actions.ViewModelActionHandler

class NavigationAction(
    @JvmField val onNavigate: ViewModelActionHandler,
    @JvmField val index: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> onNavigate.invoke(ModeFlags.PRIMARY)
            else -> onNavigate.invoke(ModeFlags.SECONDARY)
        }
    }
}
