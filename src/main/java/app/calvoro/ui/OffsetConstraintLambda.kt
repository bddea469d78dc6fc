package app.calvoro.ui

import kotlin.jvm.internal.Lambda

class OffsetConstraintLambda(
    @JvmField val offset: Float,
    @JvmField val anchorReference: t4.g_2,
) : Lambda<Unit>(1), (t4.f_2) -> Unit {
    /**
     * Runs inside the constraint block, so it is applied again whenever the layout is measured.
     */
    override fun invoke(constrainAs: t4.f_2) {
        // Top linked to the parent's top with the given offset
        pi.b_2.H(constrainAs.f, constrainAs.c.d, offset, 4)
        t4.f_2.b(constrainAs, anchorReference)
    }
}
