// Facade for androidx.compose.foundation.layout's padding and size modifiers and BoxScope, merged by the shrinker into a_2, b_2 and d_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding: the default masks' bits follow the parameters (start/top/end/bottom or horizontal/vertical). */
object a_2 {
    /** PaddingValues(horizontal, vertical) with one argument left by the shrinker; bit 0 horizontal. */
    @JvmStatic
    fun a(horizontal: Float, default: Int): PaddingValues =
        PaddingValues(horizontal = if (default and 1 != 0) Dp(0f) else Dp(horizontal), vertical = Dp(0f))

    /** PaddingValues(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, default: Int): PaddingValues =
        PaddingValues(
            start = if (default and 1 != 0) Dp(0f) else Dp(start),
            top = if (default and 2 != 0) Dp(0f) else Dp(top),
            end = if (default and 4 != 0) Dp(0f) else Dp(end),
            bottom = if (default and 8 != 0) Dp(0f) else Dp(bottom)
        )

    /** The same padding helpers with Dp arguments, as readable call sites pass them. */
    @JvmStatic
    fun k(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal = horizontal, vertical = vertical)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Dp, vertical: Dp, default: Int): Modifier =
        m(modifier, horizontal.value, vertical.value, default)

    /**
     * i below checks only y's mask bit, so an x marked as defaulted by bit 0 is used as passed
     * instead of offset's default 0.dp.
     */
    @JvmStatic
    fun o(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, default: Int): Modifier =
        o(modifier, start.value, top.value, end.value, bottom.value, default)

    /**
     * aspectRatio(1f): the shrinker kept only the modifier of a function every caller passes the same ratio to;
     * its three callers (a number ball, a number cell and a banner logo, each after a size) make a square.
     */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    /** The same with the top given as a plain 0 among Dp sides (ComingSoonList). */
    @JvmStatic
    fun o(modifier: Modifier, start: Dp, top: Float, end: Dp, bottom: Dp, default: Int): Modifier =
        o(modifier, start.value, top, end.value, bottom.value, default)

    /** offset(x, y) with its default mask (bit 1 y): the tab indicator's offset from the row's start (AnimatedPaddingModifier). */
    @JvmStatic
    fun i(modifier: Modifier, x: Float, y: Float, default: Int): Modifier =
        modifier.offset(x = Dp(x), y = if (default and 2 != 0) Dp(0f) else Dp(y))

    /** padding(paddingValues). */
    @JvmStatic
    fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** padding(horizontal, vertical) with its default mask. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (default and 1 != 0) Dp(0f) else Dp(horizontal),
            vertical = if (default and 2 != 0) Dp(0f) else Dp(vertical)
        )

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    /** padding(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (default and 1 != 0) Dp(0f) else Dp(start),
            top = if (default and 2 != 0) Dp(0f) else Dp(top),
            end = if (default and 4 != 0) Dp(0f) else Dp(end),
            bottom = if (default and 8 != 0) Dp(0f) else Dp(bottom)
        )
}

/** BoxScope with its align member as a. */
class BoxScopeFacade(private val scope: BoxScope) : BoxScope by scope {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
}

/** a: the BoxScope instance. */
object b_2 {
    @JvmField val a: BoxScopeFacade = BoxScopeFacade(LayoutScopes.box())
}

/** Size modifiers; c is also the fillMaxSize() element. */
object d_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** heightIn(min, max) with its default mask. */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, default: Int): Modifier =
        modifier.heightIn(
            min = if (default and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (default and 2 != 0) Dp.Unspecified else Dp(max)
        )

    /** heightIn(min, max) of the empty modifier. */
    @JvmStatic
    fun j(min: Dp, max: Dp): Modifier = Modifier.heightIn(min, max)

    /** The same size helpers with Dp arguments, as readable call sites pass them. */
    @JvmStatic
    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun m(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun n(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

    /**
     * Of the helpers below, r and s pass no unbounded argument and r passes no alignment. So
     * wrapContentHeight always centres vertically, and both stay bounded whatever their mask,
     * where the library would honour a passed unbounded.
     */
    @JvmStatic
    fun p(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** size(dp). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(width, height). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    @JvmStatic
    fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

    /** width(dp). */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** wrapContentHeight() with its default mask (both arguments default). */
    @JvmStatic
    fun r(modifier: Modifier, default: Int): Modifier = modifier.wrapContentHeight()

    /** wrapContentWidth(align) with its default mask (bit 1 unbounded). */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Horizontal, default: Int): Modifier = modifier.wrapContentWidth(align)

    /** wrapContentSize(align) with its default mask (bit 1 unbounded). */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment, default: Int): Modifier = modifier.wrapContentSize(align)
}
