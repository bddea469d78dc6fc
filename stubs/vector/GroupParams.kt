// Facade for compose-ui's ImageVector.Builder.GroupParams (private to the library) under the renamer's name
// vector.GroupParams: one group of a vector being parsed, with its children, in its default-mask constructor form
// (bits 0-9 in the order of the fields below; defaults: no name, no rotation or pivot, scale 1, no translation,
// no clip path, no children).
package vector

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorNode

class GroupParams(
    name: String?, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
    translationX: Float, translationY: Float, clipPathData: List<*>?, default: Int
) {
    val name: String = if (default and 1 != 0 || name == null) "" else name
    val rotate: Float = if (default and 2 != 0) 0f else rotate
    val pivotX: Float = if (default and 4 != 0) 0f else pivotX
    val pivotY: Float = if (default and 8 != 0) 0f else pivotY
    val scaleX: Float = if (default and 0x10 != 0) 1f else scaleX
    val scaleY: Float = if (default and 0x20 != 0) 1f else scaleY
    val translationX: Float = if (default and 0x40 != 0) 0f else translationX
    val translationY: Float = if (default and 0x80 != 0) 0f else translationY

    @Suppress("UNCHECKED_CAST")
    val clipPathData: List<PathNode> = if (default and 0x100 != 0 || clipPathData == null) emptyList() else clipPathData as List<PathNode>
    /**
     * Unlike the library's GroupParams, children is not a constructor argument and the fields are
     * read-only, so every group starts with its own empty list.
     */
    val children: MutableList<VectorNode> = mutableListOf()
}
