/*
 * Provides a square Size2 from the context's display metrics; equality and hashing follow the
 * wrapped context only.
 */
package app.display

import android.content.Context
import kotlin.math.max

internal class DisplaySizeSource(val context: Context) :
    SizeProvider {
    override suspend fun provideSize(): Size2 {
        val currentDisplay = context.resources.displayMetrics
        // Both sides take the longer screen edge, e.g. 1080x2400 gives 2400 by 2400.
        val width = PixelExtent(max(currentDisplay.widthPixels, currentDisplay.heightPixels))
        val height = width

        return Size2(width, height)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplaySizeSource && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
