package dialog

/** A product screen's info action (the toolbar's info button): opens the screen's info dialog. */
typealias DialogState = () -> Unit
