package lottery.ui

/** The action button of a result in the detail, handed the item (ResultItem.renderActions). */
typealias ResultActions = (Any?) -> Any?
