package app.display

import app.lottery.ui4.CaptchaScreenUi

/**
 * A 2D size class used for measuring or laying out on a 2D plane.
 * @property width Horizontal component of Size
 * @property height Vertical component of Size
 */
public class Size2(
     val width: CaptchaScreenUi,
     val height: CaptchaScreenUi,
) {
    companion object {
        /**
         * ZERO holds UndefinedExtent on both axes rather than a numeric zero.
         */
        @JvmField
        public val ZERO: Size2 = Size2(UndefinedExtent, UndefinedExtent)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        // Weighting width by 31 means that swapping width and height usually gives a different
        // hash.
        return 31 * width.hashCode() + height.hashCode()
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
