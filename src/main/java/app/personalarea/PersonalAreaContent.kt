/*
 * A two-argument composable lambda that draws the personal area screen. It passes its captured
 * navigator, tracker, strings, the promotions, my-account and logout actions, the navigation
 * callbacks and the state holders to ScreenComposables.PersonalAreaScreen, together with the
 * composer it receives.
 */
package app.personalarea

import app.lottery.ui3.ScreenComposables
import app.navigation2.NavCallback
import app.navigation2.PersonalAreaActions
import app.navigation2.WebOrFaqActions
import app.sheet.b4_2
import ch.LoginScreenHelper
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import f2.b_2
import f2.o_2
import kotlin.jvm.internal.Lambda
import s6.d0_2
import s6.*

class PersonalAreaContent(
    val navigator: d0_2,
    val tracker: LoginScreenHelper,
    model: PersonalAreaViewModel,
    val strings: b4_2,
    val promotionsAction: PersonalAreaActions,
    val myAccountAction: PersonalAreaActions,
    val logoutAction: PersonalAreaActions,
    val viewModelState: NavCallback,
    val onAccountUpdate: NavCallback,
    val onSettingsUpdate: NavCallback,
    val onRefresh: NavCallback,
    val onDismiss: NavCallback,
    val userState: WebOrFaqActions,
    val dialogState: PersonalAreaActions,
    val stateFlow: WebOrFaqActions,
    changed: Int
) : Lambda<Unit>(2), (o_2, Int) -> Unit {
    // The flags passed on are always b_2.E(9), whatever changed value arrives.
    override fun invoke(composer: o_2, changed: Int) {
        // Arguments are positional, so any change to the constructor's fields has to keep this
        // list in PersonalAreaScreen's parameter order.
        ScreenComposables.PersonalAreaScreen(
            navigator,
            tracker,
            strings,
            promotionsAction,
            myAccountAction,
            logoutAction,
            viewModelState,
            onAccountUpdate,
            onSettingsUpdate,
            onRefresh,
            onDismiss,
            userState,
            dialogState,
            stateFlow,
            composer,
            b_2.E(9),
        )
    }
}
