package app.dialog

/** The dialog's texts under the name the screens import (icon, title, description, two buttons). */
typealias DialogContent = JODialogContent

/** The dialog's callbacks under the name the screens import. */
typealias DialogActions = JODialogActions
