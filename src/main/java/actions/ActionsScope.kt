package actions

/**
 * The two callbacks of a result's actions (ResultItem.renderActions): [onAction] takes the item
 * when its action button is pressed, [onDispatch] is the tap on the result.
 */
class ActionsScope(
    val onAction: (Any?) -> Any?,
    val onDispatch: () -> Any
)
