/*
 * Re-runs ComposeScreens.content with the captured modifier, weight and flags. The index it passes
 * is first given its lowest bit and put through f2.b_2.E.
 */
package app.home.ui

class FloatParamLambda(
    private val modifier: r2.t_2,
    private val weight: Float,
    private val index: Int,
    private val flags: Int,
) : Function2<f2.o_2, Int, Unit> {
    override fun invoke(
        composer: f2.o_2,
        changed: Int,
    ) {
        // This local shadows the field of the same name; for example, an index of 4 becomes 5
        // before E, while odd values are unchanged.
        val index = f2.b_2.E(index or 1)
        ComposeScreens
            .content(modifier, weight, composer, index, flags)
    }
}
