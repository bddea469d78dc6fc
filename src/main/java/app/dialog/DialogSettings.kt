package app.dialog

/** How an alert behaves: whether a tap outside it or back closes it. */
data class DialogSettings(val cancelable: Boolean = true)
