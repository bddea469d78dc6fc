/*
 * Binds a carousel page tap to its page as a no-argument function.
 */
package app.details

import app.carousel.CarouselActions
import kotlin.jvm.internal.Lambda

/** The tap on page [page] of a carousel: hands that page's item of [items] to [actions]. */
class CarouselClickLambda(
    @JvmField val actions: CarouselActions,
    @JvmField val items: List<*>,
    @JvmField val page: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The index is looked up at tap time; a page past the end of items throws
        // IndexOutOfBoundsException.
        actions(items[page])
    }
}
