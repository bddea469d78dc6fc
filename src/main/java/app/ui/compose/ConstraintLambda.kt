/*
 * Runs one fixed set of constraint calls on the f_2 receiver passed to invoke, with the set chosen
 * by kind and the captured anchor as the second reference. Each branch makes linkTo calls through
 * AnchorLinkHelperV2 or AnchorLinker, and some branches then call f_2.a or f_2.b. Nothing is
 * returned and no state is kept between calls, so one instance can be invoked any number of times.
 */
package app.ui.compose

import app.context.DimensionHolder
import app.coroutines3.AnchorLinkHelperV2
import app.link.AnchorLinker
import app.constraint.d_2
import app.constraint.f_2
import app.constraint.g_2
import app.constraint.r_2

internal class ConstraintLambda(private val anchor: g_2, private val kind: Int)
    : (f_2) -> Unit {
    override fun invoke(p1: f_2) {
        // Inside with(p1), bare names such as g, c, d, e and f resolve on the receiver, so the
        // captured reference must be written as anchor.
        with(p1) {
            when (kind) {
                0 -> {
                    AnchorLinkHelperV2.linkTo(g, anchor.c, 0f, 6)
                    AnchorLinker.linkTo(d, c.b, 0f, 6)
                }
                1 -> {
                    AnchorLinkHelperV2.linkTo(e, c.c, 0f, 6)
                    AnchorLinker.linkTo(d, c.b, 0f, 6)
                    AnchorLinker.linkTo(f, c.d, 0f, 6)
                    AnchorLinkHelperV2.linkTo(g, anchor.c, 0f, 4)
                    // Kind 1 is the only kind that also appends a d_2 to the receiver's b, built
                    // from the receiver, a DimensionHolder over r_2.b and 0.
                    b.add(  d_2(
                        this@with, DimensionHolder(r_2.b), 0
                    ))
                }
                2 -> {
                    AnchorLinker.linkTo(d, anchor.d, 0f, 6)
                    AnchorLinkHelperV2.linkTo(e, c.c, 0f, 6)
                }
                3 -> {
                    AnchorLinkHelperV2.linkTo(e, anchor.e, 0f, 6)
                }
                4 -> {
                    AnchorLinkHelperV2.linkTo(e, anchor.c, 0f, 6)
                }
                5 -> {
                    // Kinds 5 and 6 use a nonzero margin (14f, 2f) together with 4 instead of 6.
                    AnchorLinker.linkTo(d, anchor.d, 14f, 4)
                    f_2.b(this@with, anchor)
                }
                6 -> {
                    f_2.a(this@with, anchor)
                    AnchorLinkHelperV2.linkTo(g, anchor.c, 2f, 4)
                }
                7 -> {
                    AnchorLinkHelperV2.linkTo(e, c.c, 0f, 6)
                    AnchorLinker.linkTo(d, anchor.b, 0f, 6)
                }
                8 -> {
                    AnchorLinkHelperV2.linkTo(e, anchor.e, 0f, 6)
                    AnchorLinker.linkTo(d, anchor.b, 0f, 6)
                }
                9 -> {
                    AnchorLinkHelperV2.linkTo(e, anchor.e, 0f, 6)
                    AnchorLinker.linkTo(f, anchor.d, 0f, 6)
                }
                10 -> {
                    AnchorLinker.linkTo(d, anchor.d, 0f, 6)
                    f_2.b(this@with, anchor)
                }
                11 -> {
                    // Unlike kind 6, this passes the receiver's own c to f_2.a.
                    f_2.a(this@with, c)
                    f_2.b(this@with, anchor)
                }
                else->{
                    // Every kind outside 0..11, negatives included, ends here: margin 12f with 4,
                    // then f_2.a on the receiver's c.
                    AnchorLinkHelperV2.linkTo(e, anchor.e, 12f, 4)
                    f_2.a(this@with, c)
                }
            }
        }
    }

}
