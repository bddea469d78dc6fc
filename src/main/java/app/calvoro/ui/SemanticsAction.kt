package app.calvoro.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
/* Left out of the build (startTopToParent's only import, see below):
import app.calvoro.theme.ContentPadding
*/

/**
 * Lower indices are read earlier among siblings, so -22 comes after firstTraversal's -9999 but
 * before default nodes.
 */
internal val earlyTraversal: SemanticsPropertyReceiver.() -> Unit = {
    traversalIndex = -22f
}

/**
 * The very large index keeps this node after its siblings in reading order.
 */
internal val lastTraversal: SemanticsPropertyReceiver.() -> Unit = {
    traversalIndex = 9999999f
}

internal val firstTraversal: SemanticsPropertyReceiver.() -> Unit = {
    traversalIndex = -9999f
}

/**
 * Children are ordered among themselves before traversal moves on.
 */
internal val traversalGroup: SemanticsPropertyReceiver.() -> Unit = {
    isTraversalGroup = true
}

internal val endTopToParent: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}

/* Left out of the build (another version's member: called nowhere in the tree; names
   app.calvoro.theme.ContentPadding, a dimension that stands nowhere in the tree):
internal val startTopToParent: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top, margin = ContentPadding)
}
*/

internal val bottomToParent: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}

/**
 * This keeps the node 88.dp above the parent's bottom, centered across its width.
 */
internal val bottomCenteredToParent: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 88.dp)
    centerHorizontallyTo(parent)
}

/**
 * Leaves no semantics on the node.
 */
internal val noSemantics: SemanticsPropertyReceiver.() -> Unit = {}
