// Facade for androidx.compose.ui.geometry.Offset's packed value under the shrinker's name a (x2.a_2.a).
package x2

import androidx.compose.ui.geometry.Offset

/** packedValue: the float bits of x in the high 32 bits, of y below. */
val Offset.a: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
