package app.ui.compose

/** Marks the given navigation icon as selected (-1 clears the selection), as the tooltip's close action calls it. */
internal val TooltipLogic.onSelect: (Any?) -> Unit get() = setIconNavigationSelected

/** Dismisses the tooltip for good: the user is no longer a first-time user. */
internal val TooltipLogic.onDismiss: () -> Unit get() = setUserNotFistTime
