/*
 * Builds composable content for one of two cases, chosen by `kind`. Kind 0 shows the legal section
 * list. Any other kind shows one carousel page as a clickable image, picked by the page index
 * passed in `p2`. The three captured values are cast to different types in each branch, so a
 * capture must match its kind or the cast throws ClassCastException. In both branches `p3` is the
 * Composer.
 */
package app.navigation2

import s6.*
import android.content.Context
import androidx.compose.runtime.Composer
import app.carousel.CarouselActions
import app.consent.ConsentLambda
import app.details.CarouselClickLambda
import app.lottery.ui4.CaptchaScreenUi
import app.onboarding.MainActivityActions
import app.personalarea.DocumentLinkLambda
import personalarea.SectionCell as PersonalAreaAction
import app.personalarea.PersonalAreaCategory
import app.personalarea.PersonalAreaGroup
import app.personalarea.PersonalAreaMenu
import app.promo.CarouselItem
import app.settings.ConsentSettings
import app.ui.composables.ScreenComposablesKt
import es.valrelor.juegosonce.mobile.R
import home.screen.PersonalAreaAction as NavigationLambda
import sectionlist.SectionListScreen
import java.io.Serializable
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import f2.O
import f2.S
import f2.T
import f2.c
import f2.d
import f2.e0
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

/**
 * The captures get their meaning only from `kind`: for 0 they are a navigation controller,
 * ConsentSettings and MainActivityActions; otherwise they are a Context, a list of CarouselItem
 * and CarouselActions.
 */
class PagerContentLambda(
    val first: Any?,
    val second: Serializable?,
    val third: Lambda<*>?,
    val kind: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * `p1` and `p4` are never read; only `p2` (the page index, in the carousel branch) and `p3`
     * are used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val navController = first as s6.d0_2
                val sectionAction = PersonalAreaActions(navController, 19)
                val consentSettings = second as ConsentSettings
                val activityActions = third as MainActivityActions
                PersonalAreaMenu.sectionsById
                val legal = PersonalAreaCategory.LEGAL
                // Eight entries, ids 0 to 7, all in the LEGAL category. Ids 0, 1, 3, 6 and 7
                // navigate through NavigationLambda kinds 10 to 14. Id 2 opens cookie management
                // through ConsentLambda. Ids 4 and 5 go through DocumentLinkLambda kinds 0 and 1.
                val items = CaptchaScreenUi.immutableListOf(
                    PersonalAreaAction(0, legal, R.string.personalArea_privacyPolicy, R.drawable.ic_securiry_green, 0, NavigationLambda(navController, 10), 48),
                    PersonalAreaAction(1, legal, R.string.personalArea_cookiesPolicy, R.drawable.ic_cookies_green, 0, NavigationLambda(navController, 11), 48),
                    PersonalAreaAction(2, legal, R.string.personalArea_cookiesManagement, R.drawable.ic_cookies_management_green, 0, ConsentLambda(consentSettings, 7), 48),
                    PersonalAreaAction(3, legal, R.string.personalArea_verification, R.drawable.ic_verify_green, 0, NavigationLambda(navController, 12), 48),
                    PersonalAreaAction(4, legal, R.string.personalArea_contractConditions, R.drawable.ic_conditions_green, 0, DocumentLinkLambda(activityActions, navController, 0), 48),
                    PersonalAreaAction(5, legal, R.string.personalArea_disorderlyConduct, R.drawable.ic_warning_green, 0, DocumentLinkLambda(activityActions, navController, 1), 48),
                    PersonalAreaAction(6, legal, R.string.personalArea_legalWarning, R.drawable.ic_legal_warning_green, 0, NavigationLambda(navController, 13), 48),
                    PersonalAreaAction(7, legal, R.string.personalArea_regulation, R.drawable.ic_regulation_green, 0, NavigationLambda(navController, 14), 48)
                )
                // The list is shown as group 2 under the legal title, with the section action
                // built from kind 19.
                SectionListScreen.show(
                    sectionAction,
                    PersonalAreaGroup(2, R.string.personalArea_legal, items),
                    activityActions,
                    composer,
                    512,
                    2
                )
            }
            else -> {
                // The page index must lie inside the list. For example, `p2` = 2 reads `list[2]`
                // for the image, the description and the click handler alike. An index of
                // `list.size` or more throws IndexOutOfBoundsException, and a null `p2` fails the
                // cast.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val context = first as Context
                val list = second as ArrayList<*>
                val carouselActions = third as CarouselActions
                // Emits a layout node that hosts the page image
                val measurePolicy = g1.p_2.d(r2.d_2.a, false)
                val composerImpl = composer as f2.u_2
                val hashCode = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val modifier = r2.a_2.c(composer, r2.q_2.a)
                val constructor = q3.j.b
                composerImpl.e0()
                // When `S` is set, `k` is called with the constructor value; otherwise `o0` is
                // called instead.
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, measurePolicy, q3.j.g)
                f2.b_2.B(composer, localMap, q3.j.f)
                val setHash = q3.j.j
                // `i` runs when `S` is set or when `O()` differs from the hash read earlier. With
                // `S` false and the values equal, the call is skipped.
                if (composerImpl.S || composerImpl.O() != hashCode) {
                    x0.a_2.i(hashCode, composerImpl, hashCode, setHash)
                }
                f2.b_2.B(composer, modifier, q3.j.d)
                // The builder gets the page's image before `b()` and `a()` produce the request
                // passed to the image call below.
                val builder = z7.h_2(context)
                builder.c = (list[page] as CarouselItem).image
                builder.b()
                val request = builder.a()
                val alignment = r2.d_2.b
                val description = (list[page] as CarouselItem).description
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                p7.p_2.a(
                    request,
                    description,
                    androidx.compose.foundation.a_2.d(
                        13,
                        p6.c_2.B(composer, R.string.results_detail_actionToPlay),
                        fillMaxSize,
                        CarouselClickLambda(carouselActions, list, page),
                        false
                    ),
                    alignment,
                    o3.i_2.d,
                    composer,
                    1769480
                )
                // `p(true)` is the last call on `composerImpl`, following the `e0()` that began
                // the sequence.
                composerImpl.p(true)
            }
        }
    }
}
