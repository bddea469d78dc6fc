/*
 * Re-runs UiComponents.showSimpleCountdown with every captured value in order, except that flags
 * is replaced by f2.b_2.E of flags with bit 0 set; padding is passed last.
 */
package app.home.ui

class TooltipModelLambda(
    private val modifier: r2.t_2,
    private val width: Float?,
    private val index: Int,
    private val seed: Long,
    private val flags: Int,
    private val padding: Int,
) : Function2<f2.o_2, Int, Unit> {
    override fun invoke(
        composer: f2.o_2,
        changed: Int,
    ) {
        // This local shadows the field; for example, flags 6 becomes 7 before E, while odd flags
        // are unchanged.
        val flags = f2.b_2.E(flags or 1)
        UiComponents
            .showSimpleCountdown(modifier, width, index, seed, composer, flags, padding)
    }
}
