package menus

import androidx.compose.runtime.Composer
import app.coroutines3.DividerComposables

/** PersonalAreaMenu's restart: the same call again, its changed flags marked as a recomposition. */
class PersonalAreaMenuRestart(
    private val onClickLogout: () -> Unit,
    private val onClickHelp: () -> Unit,
    private val onClickResponsibleGame: () -> Unit,
    private val onClickLegal: () -> Unit,
    private val onClickMyAccount: () -> Unit,
    private val onClickPromotions: () -> Unit,
    private val onClickSelfExclusion: () -> Unit,
    private val focusedId: Int,
    private val updateFocusId: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DividerComposables.PersonalAreaMenu(
            onClickLogout, onClickHelp, onClickResponsibleGame, onClickLegal, onClickMyAccount, onClickPromotions,
            onClickSelfExclusion, focusedId, updateFocusId, composer, f2.b_2.E(changed or 1)
        )
    }
}
