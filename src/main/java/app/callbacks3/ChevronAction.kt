package app.callbacks3

/** The action button of a result in the detail, handed the item (ResultItem.renderActions). */
typealias ChevronAction = (Any?) -> Any?
