// Facade for the function types of androidx.compose.ui.node.ComposeUiNode's factory and setters (the node type is published-internal).
package q3

/** A node setter, `ComposeUiNode.(T) -> Unit`. */
typealias h_2 = Function2<*, *, *>

/** The node factory, `() -> ComposeUiNode`. */
typealias i_2 = Function0<*>
