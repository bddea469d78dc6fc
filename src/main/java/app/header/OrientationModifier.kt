/*
 * Provides composable bodies and orientation-dependent modifiers, selected by index. Indices 0 and
 * 1 take a scaffold scope and return Unit without emitting anything; the shared EmptyContent and
 * EmptyDefaultContent instances use them. Indices 2 and above take a Modifier and return a new
 * one, chosen by whether the current configuration is landscape. The choice is wrapped in
 * replaceable groups so the composer can tell the two branches apart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.header

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.toolbar.CollapsingToolbarScaffoldScope
import kotlin.jvm.internal.Lambda

/**
 * OrientationModifier — modificadores compuestos que cambian según la
 * orientación de la pantalla. Los índices 0 y 1 son contenidos vacíos.
 */
class OrientationModifier(arity: Int, val index: Int) :
    Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    companion object {

        @JvmField
        val EmptyContent = OrientationModifier(3, 0)

        @JvmField
        val EmptyDefaultContent = OrientationModifier(3, 1)
    }

    /**
     * The return is typed Any so one method can return Unit for the empty cases and a Modifier for
     * the others.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        when (index) {

            0 -> {

                val scope         = p1 as CollapsingToolbarScaffoldScope

                val composer      = p2 as Composer

                (p3 as Number).toInt()

                // Nothing is emitted, so a scaffold slot given this body stays empty.
                return Unit

            }

            1 -> {

                val scope         = p1 as CollapsingToolbarScaffoldScope

                val composer      = p2 as Composer

                (p3 as Number).toInt()

                return Unit

            }

            2 -> {

                val modifier      = p1 as Modifier

                val composer      = p2 as Composer

                (p3 as Number).toInt()

                composer.startReplaceableGroup(498659528)


                val isLandscape: Boolean

                // Only ORIENTATION_LANDSCAPE counts as landscape; portrait, square and undefined
                // orientations take the other branch. Reading LocalConfiguration through the
                // composer ties this value to configuration changes.
                if (composer.consume(LocalConfiguration).orientation == Configuration.ORIENTATION_LANDSCAPE)

                    isLandscape = true

                else

                    isLandscape = false

                val padding: Modifier

                if (isLandscape) {

                    // Each branch opens its own inner group key, so switching orientation replaces
                    // the branch's group instead of reusing it.
                    composer.startReplaceableGroup(-423137291)


                    composer.startReplaceableGroup(-260679880)

                    val horizontal = 20.dp

                    val vertical = 0.dp

                    // Landscape keeps 20dp at the sides and drops the vertical padding.
                    padding = modifier.padding(horizontal, vertical, horizontal, vertical)

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                } else {

                    composer.startReplaceableGroup(-423137234)


                    composer.startReplaceableGroup(-691026153)

                    val horizontal = 20.dp

                    // Portrait adds 12dp above and 5dp below, with the same 20dp at the sides.
                    // Within a 360dp-wide parent, for example, this leaves 320dp of width.
                    padding = modifier.padding(horizontal, 12.dp, horizontal, 5.dp)

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                }

                // The outer group, which uses the shared key, closes last, matching the order in
                // which it was opened.
                composer.endReplaceableGroup()

                return padding

            }

            3 -> {

                val modifier      = p1 as Modifier

                val composer      = p2 as Composer

                (p3 as Number).toInt()

                composer.startReplaceableGroup(498659528)


                val isLandscape: Boolean

                if (composer.consume(LocalConfiguration).orientation == Configuration.ORIENTATION_LANDSCAPE)

                    isLandscape = true

                else

                    isLandscape = false

                val placed: Modifier

                if (isLandscape) {

                    composer.startReplaceableGroup(-423137291)


                    composer.startReplaceableGroup(-510145154)

                    // Uses BoxScope's align, so the element is centred only when its parent is a
                    // Box.
                    placed = with(BoxScopeInstance) { modifier.align(Alignment.Center) }

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                } else {

                    composer.startReplaceableGroup(-423137234)


                    composer.startReplaceableGroup(496536093)

                    // Portrait pushes the element down by 50dp and leaves 12dp below it, with no
                    // horizontal padding.
                    placed = modifier.padding(top = 50.dp, bottom = 12.dp)

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                }

                composer.endReplaceableGroup()

                return placed

            }

            else -> {

                // Every index above 3 lands here and behaves like index 3, differing only in its
                // inner group keys.
                val modifier      = p1 as Modifier

                val composer      = p2 as Composer

                (p3 as Number).toInt()

                composer.startReplaceableGroup(498659528)


                val isLandscape: Boolean

                if (composer.consume(LocalConfiguration).orientation == Configuration.ORIENTATION_LANDSCAPE)

                    isLandscape = true

                else

                    isLandscape = false

                val placed: Modifier

                if (isLandscape) {

                    composer.startReplaceableGroup(-423137291)


                    composer.startReplaceableGroup(-523791207)

                    placed = with(BoxScopeInstance) { modifier.align(Alignment.Center) }

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                } else {

                    composer.startReplaceableGroup(-423137234)


                    composer.startReplaceableGroup(-1980204262)

                    placed = modifier.padding(top = 50.dp, bottom = 12.dp)

                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()

                }

                composer.endReplaceableGroup()

                return placed

            }
        }
    }
}
