// Facade for androidx.compose.ui.input.pointer under the shrinker's package k3: the pointer input scope
// (x_2) and its node (i0_2, SuspendingPointerInputModifierNodeImpl, internal to Compose: the scope's
// interface serves), whose size field the code reads as C.
package k3

import androidx.compose.ui.input.pointer.PointerInputScope

/** PointerInputScope. */
typealias x_2 = PointerInputScope

/** SuspendingPointerInputModifierNodeImpl, as the code casts the scope to it before reading its size. */
typealias i0_2 = PointerInputScope

/** The node's size (boundsSize), packed as IntSize packs it: width in the high 32 bits, height below. */
val PointerInputScope.C: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
