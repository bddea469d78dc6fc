package personalarea

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import app.coroutines3.DividerComposables
import composables.ComposableLambda

/** PersonalAreaContent's restart: the same call again, its first changed flags marked as a recomposition. */
class PersonalAreaContentRestart(
    private val state: PersonalAreaState,
    private val onClickHelp: () -> Unit,
    private val onClickResponsibleGame: () -> Unit,
    private val onLogoutRequested: () -> Unit,
    private val onClickMyAccount: () -> Unit,
    private val onClickLegal: () -> Unit,
    private val onClickPromotions: () -> Unit,
    private val onClickSelfExclusion: () -> Unit,
    private val onClickWallet: () -> Unit,
    private val onClickHistory: () -> Unit,
    private val onRetry: () -> Unit,
    private val onCloseSheet: () -> Unit,
    private val sheetContent: ComposableLambda,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DividerComposables.PersonalAreaContent(
            state, onClickHelp, onClickResponsibleGame, onLogoutRequested, onClickMyAccount, onClickLegal,
            onClickPromotions, onClickSelfExclusion, onClickWallet, onClickHistory, onRetry, onCloseSheet,
            sheetContent, modalBottomSheetState, composer, f2.b_2.E(changed or 1), f2.b_2.E(changed1)
        )
    }
}
