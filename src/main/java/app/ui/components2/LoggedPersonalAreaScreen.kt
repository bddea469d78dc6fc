/*
 * Function object for the logged-in personal area screen. Invoking it with a composer passes the
 * captured navigator, callbacks and action handlers straight to ScreenMeasure.screen, along with
 * two change-flag words rebuilt from the stored flag values.
 */
package app.ui.components2

import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import kotlin.jvm.internal.Lambda
import app.navigation2.NavCallback
import app.navigation2.PersonalAreaActions
import app.navigation2.WebOrFaqActions
import navigation.AppNavigator
import app.personalarea.PersonalAreaNavigationAction
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import screens.ScreenMeasure

class LoggedPersonalAreaScreen(
    @JvmField val navigator: AppNavigator,
    model: LoggedPersonalAreaViewModel,
    @JvmField val balanceState: NavCallback,
    @JvmField val onRechargeClick: PersonalAreaActions,
    @JvmField val lastAccessState: NavCallback,
    @JvmField val menuState: NavCallback,
    @JvmField val onMenuClick: PersonalAreaActions,
    @JvmField val headerState: NavCallback,
    @JvmField val onHelpClick: NavCallback,
    @JvmField val helpState: PersonalAreaNavigationAction,
    @JvmField val onLogout: PersonalAreaActions,
    @JvmField val logoutState: WebOrFaqActions,
    @JvmField val sessionState: PersonalAreaNavigationAction,
    @JvmField val flagsPadding: Int,
    @JvmField val flagsPadding2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        // The lowest bit of the first stored value is forced on before updateChangedFlags, while
        // the second is converted unchanged. Both results go to ScreenMeasure.screen as its last
        // two arguments.
        val modifier = ComposeUtils.updateChangedFlags(flagsPadding or 1)
        val modifier2 = ComposeUtils.updateChangedFlags(flagsPadding2)

        ScreenMeasure.screen(navigator, balanceState, onRechargeClick, lastAccessState, menuState, onMenuClick, headerState, onHelpClick, helpState, onLogout, logoutState, sessionState, composer, modifier, modifier2)
    }

}
