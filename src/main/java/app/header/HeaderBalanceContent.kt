/*
 * Holds every argument of HeaderBalance.content and replays that call, ignoring the incoming
 * flags. The stored changed value goes through f2.b_2.E with bit 0 set, while extraChanged passes
 * unchanged.
 */
package app.header

import app.balance.HeaderBalance

class HeaderBalanceContent(
    private val userLogged: Boolean?,
    private val onClick: () -> Unit,
    private val count: Int,
    private val modifier: r2.t_2,
    private val visible: Boolean,
    private val offset: Float,
    private val changed: Int,
    private val extraChanged: Int,
) : (f2.o_2, Int) -> Unit {
    // Calls the balance header again with the stored arguments.
    override fun invoke(composer: f2.o_2, changedFlags: Int) {
        HeaderBalance.content(userLogged, onClick, count, modifier, visible, offset, composer,
                f2.b_2.E(changed or 1), extraChanged)
    }
}
