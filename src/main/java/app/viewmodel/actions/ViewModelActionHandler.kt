package app.viewmodel.actions

import app.ui.components2.ModeFlags

/**
 * The handler a personal-area click hands its mode to (app.ui.components2.NavigationAction).
 * Written from its caller.
 */
typealias ViewModelActionHandler = (ModeFlags) -> Unit
