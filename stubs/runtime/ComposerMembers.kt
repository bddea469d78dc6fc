// Facade for members of androidx.compose.runtime.Composer (ComposerImpl) under invented readable
// names, as extension functions of the real interface. end/endGroup(isNode) is ComposerImpl.end:
// false closes a group, true closes a node.
package runtime

import androidx.compose.runtime.Composer

/** end(isNode). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** end(isNode). */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
