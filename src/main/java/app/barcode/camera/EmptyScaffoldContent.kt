/*
 * A body lambda that takes the scaffold scope, a Composer and an Int, and emits nothing.
 */
package app.barcode.camera

import androidx.compose.runtime.Composer
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

// Empty scaffold body content; renders nothing.
object EmptyScaffoldContent : Function3<CollapsingToolbarScaffoldScope, Composer, Int, Unit> {
    override fun invoke(scope: CollapsingToolbarScaffoldScope, composer: Composer, dirty: Int) {
    }
}
