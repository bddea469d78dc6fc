package app.callbacks3

import s6.*
import androidx.datastore.preferences.protobuf.i1_2
import app.actions.NavigateAction
import app.dispatch.EventDispatcher
import app.feed.FeedActionLambda
import app.ui.compose.FeedLambda
import app.forms.FocusHandler
import app.institution.Institution
import app.navigation.NavigationActions
import app.navigation.NavigationHandler
import app.navigation.NavigationLambda
import app.permissions.PermissionsUiState
import app.register.RegisterStepTwoUiState
import lottery.results.OnClickTab
import lottery.results.ResultItem
import app.resultsui.ResultsPredicate
import app.resultsui.ResultsUiState
import app.passive.ui.PassiveScreenActions
import app.consent.lambda.SortComparator
import app.subscriptions.ValueSubscriber
import app.passive.tasks.TutorialSlideShown
import app.utils.DateUtils
import com.usercentrics.sdk.UsercentricsReadyStatus
import es.valrelor.juegosonce.mobile.core.presentation.UsercentricsDeepLinkActivity
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.ResultsViewModelOld
import f2.n1_2
import java.lang.reflect.Method
import java.util.Arrays
/* Left out of the build (imports of the kotlin-reflect and Compose UI internals below):
import jk.p0_2
import q3.h1_2
*/
import vm.q0_2
/* Left out of the build (import of the kotlin-reflect internals below):
import zl.z0_2
*/
import f2.a0
import f2.c
import f2.d
import f2.e
import f2.f
import f2.g
import f2.h
import f2.j
import f2.q

/**
 * Mixed callback lambdas with captured values and interface references.
 */
class RegisterActionLambda(val captured: Any?, val id: Int) : Function1<Any?, Any?> {
    /**
     * The id picks the branch, and captured must be of the type that branch casts it to, or invoke
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                p1 as y3.l_2
                captured as RegisterStepTwoUiState
                y3.w_2.e(
                    p1,
                    if (captured.acceptLegalConditions) "Aceptadas condiciones descritas a continuación" else "No aceptadas aún las condiciones descritas a continuación"
                )
                y3.w_2.d(
                    p1,
                    if (captured.acceptLegalConditions) "No aceptar" else "aceptar",
                    null
                )
                Unit
            }
            /* Left out of the build (Compose UI internals: pointer input scope's continuation, case 1):
            1 -> {
                p1 as Throwable
                captured as k3.h0_2
                // The continuation is resumed with the error at most once, and clearing c
                // afterwards makes a repeated failure a no-op.
                val continuation: sm.l_2? = captured.c
                if (continuation != null) {
                    continuation.j(p1)
                }
                captured.c = null
                Unit
            }
            */
            2 -> {
                p1 as y3.l_2
                captured as Institution
                g4.o_2.q(StringBuilder("Saber más sobre "), captured.title, p1)
                Unit
            }
            3 -> {
                val index = (p1 as Number).toInt()
                (captured as EventDispatcher).invoke(TutorialSlideShown(index))
                Unit
            }
            /* Left out of the build (kotlin-reflect internals, case 4):
            4 -> {
                p1 as jk.y
                p1.f().h((captured as gk.h_2).u())
            }
            */
            5 -> {
                p1 as zj.g_2
                km.n_2.C0(captured as CharSequence, p1)
            }
            /* Left out of the build (kotlin-reflect internals: type projection's text, case 6):
            6 -> {
                p1 as ak.z_2
                captured as kotlin.jvm.internal.d0_2
                val variance: ak.a0_2? = p1.a
                val type: ak.w_2? = p1.b
                if (variance == null) {
                    "*"
                } else {
                    val typeString = (type as? kotlin.jvm.internal.d0_2)?.b(true) ?: type.toString()
                    // Ordinals 0, 1 and 2 give an invariant, in or out projection, and a null
                    // variance renders as the star projection "*".
                    when (variance.ordinal) {
                        0 -> typeString
                        1 -> "in " + typeString
                        2 -> "out " + typeString
                        else -> throw i1_2(0)
                    }
                }
            }
            */
            7 -> {
                p1 as String
                (captured as la.a_2).b.a(p1, null)
                Unit
            }
            8 -> {
                val offset = (p1 as x2.a_2).a
                w2.j.a((captured as FocusHandler).focusManager)
                Unit
            }
            9 -> {
                val index = (p1 as Number).toInt()
                (captured as PassiveScreenActions).onPageChange.invoke(index)
                Unit
            }
            10 -> {
                (captured as im.g_2).add(p1)
                Unit
            }
            11 -> {
                p1 as Unit
                (captured as NavigateAction).invoke()
                Unit
            }
            /* Left out of the build (kotlin-reflect internals, cases 12 to 14):
            12 -> {
                // The result is true only for a non-matching type whose descriptor is a p0_2 with
                // g_3() different from the captured value.
                val type: zl.v_2 = p1 as z0_2
                var z = false
                if (!zl.c_2.j(type)) {
                    captured as xl.r_2
                    val descriptor: jk.g_2? = type.t0().a()
                    // A descriptor of any other kind leaves z false.
                    if (descriptor is p0_2 && descriptor.g_3() != captured) {
                        z = true
                    }
                }
                z
            }
            13 -> {
                p1 as il.c_2
                val module = captured as mk.a0_2
                val factory: mk.f0_2 = module.f
                val storageManager: yl.k_2 = module.c
                factory as mk.e0_2
                mk.x_2(module, p1, storageManager)
            }
            14 -> {
                p1 as jk.y
                p1.f().q(captured as gk.j)
            }
            */
            /* Left out of the build (kotlin-reflect internals, case 15):
            15 -> {
                p1 as jk.y
                captured as zl.v_2
            }
            */
            16 -> {
                p1 as Throwable
                (captured as ValueSubscriber).invoke(p1)
                Unit
            }
            17 -> {
                p1 as UsercentricsReadyStatus
                val activity = captured as UsercentricsDeepLinkActivity
                val content = FeedLambda(activity, 7)
                d.h_2.a(activity, n2.b_2(-1620777296, content, true))
                Unit
            }
            18 -> {
                p1 as () -> Any?
                (captured as NavigationHandler).invoke(FeedActionLambda(20, p1))
                Unit
            }
            19 -> {
                p1 as s6.h0_2
                val route: String? = (captured as NavigationActions).navController.a.j().d
                // The popUpTo call is made only when the current route is known, while the flags
                // below are always set.
                if (route != null) {
                    p1.b(route, NavigationLambda.popUpToOptions)
                }
                p1.b = true
                p1.c = true
                Unit
            }
            20 -> {
                val list = p1 as List<*>
                val formats = DateUtils.formats
                val state: n1_2 = (captured as ResultsViewModelOld).state
                // The current extraordinary draw is one that is not older than 30 days
                val current = list.firstOrNull {
                    it as ResultItem
                    // 2592000000 ms is 30 × 24 × 3600 × 1000, i.e. 30 days.
                    it.draw.gameCode == "X" && !DateUtils.isOlderThan(it.draw.date, 2592000000L)
                } as ResultItem?
                val withoutCurrent: List<*> = if (current != null) {
                    // The list is copied before removal so the caller's list is never mutated.
                    val copy = hj.p_2.a1(list as Collection<*>)
                    copy.remove(current)
                    copy
                } else {
                    list
                }
                // One entry per game, with the first extraordinary draw moved to the front
                val distinct = withoutCurrent.distinctBy { (it as ResultItem).draw.gameCode }
                val firstExtraordinary = distinct.firstOrNull { (it as ResultItem).draw.gameCode == "X" } as ResultItem?
                var latest: List<*> = distinct
                if (firstExtraordinary != null) {
                    val copy = hj.p_2.a1(distinct)
                    copy.remove(firstExtraordinary)
                    // The result is the first extraordinary draw followed by the rest of distinct
                    // in its original order.
                    latest = hj.p_2.K0(d0.e_2.N(firstExtraordinary) as Collection<*>, copy)
                }
                // The leading section has an empty title and holds the latest results.
                val sections = hj.q_2.a0(gj.l_2("", latest))
                sections.add(ResultsViewModelOld.buildSection("Cupón Diario", list))
                sections.add(ResultsViewModelOld.buildSection("Cuponazo", list))
                sections.add(ResultsViewModelOld.buildSection("Sueldazo", list))
                val extraordinaries = list.filter { (it as ResultItem).draw.gameCode == "X" }
                if (!extraordinaries.isEmpty()) {
                    // The extraordinary draws are sorted with SortComparator(13), and the first
                    // element after sorting forms the "Extraordinario" section.
                    val newest = d0.e_2.N(hj.p_2.u0(hj.p_2.S0(extraordinaries, SortComparator(13))) as ResultItem)
                    sections.add(gj.l_2("Extraordinario", newest))
                }
                sections.add(ResultsViewModelOld.buildSection("Calvoro", list))
                sections.add(ResultsViewModelOld.buildSection("Super 11", list))
                sections.add(ResultsViewModelOld.buildSection("Triplex de la Once", list))
                sections.add(ResultsViewModelOld.buildSection("Mi día", list))
                val value = state.value as ResultsUiState
                val filteredSections = hj.p_2.a1(sections)
                // The filtered copy drops sections matching ResultsPredicate(0), while the
                // unfiltered sections list is still stored alongside it.
                filteredSections.removeIf(ResultsPredicate(0))
                hj.p_2.Y0(filteredSections)
                state.value = value.copy(false, sections, filteredSections)
                Unit
            }
            /* Left out of the build (CameraX internals, case 21):
            21 -> {
                p1 as Void?
                (captured as a0.y).j
            }
            */
            22 -> {
                p1 as Throwable
                (captured as pb.a_2).d.c("Request failed", p1)
                Unit
            }
            23 -> {
                p1 as t4.f_2
                pf.h_2.B(p1.e, p1.c.c, 0f, 6)
                pi.b_2.H(p1.d, captured as t4.j, 0f, 6)
                Unit
            }
            24 -> {
                p1 as String
                (captured as FunctionReturning).invoke(OnClickTab(p1))
                Unit
            }
            /* Left out of the build (kotlin-reflect internals: reflected class's method filter, case 25):
            25 -> {
                p1 as Method
                captured as pk.o_2
                var z = false
                // Synthetic methods are never accepted.
                if (!p1.isSynthetic) {
                    if (captured.a.isEnum) {
                        val name = p1.name
                        // Skips the compiler-provided values() and valueOf(String) of enums
                        val isEnumMethod = if (name == "values") {
                            // Only the exact signatures values() and valueOf(String) are excluded,
                            // so other overloads with those names are still accepted.
                            p1.parameterTypes.size == 0
                        } else if (name == "valueOf") {
                            Arrays.equals(p1.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumMethod) {
                            z = true
                        }
                    } else {
                        z = true
                    }
                }
                z
            }
            */
            /* Left out of the build (Compose UI internals: alignment lines, case 26):
            26 -> {
                p1 as q3.a_2
                captured as q3.i0_2
                if (p1.u()) {
                    if (p1.a().b) {
                        p1.o()
                    }
                    // Entries of the node's own map are applied first, and then every ancestor's
                    // lines are applied up to captured.a's node.
                    for (entry in p1.a().i.entries) {
                        q3.i0_2.a(
                            captured,
                            entry.key as o3.n_2,
                            (entry.value as Number).toInt(),
                            p1.B()
                        )
                    }
                    // The !! calls assume each node has a parent until captured.a's node is
                    // reached, and a null parent throws NullPointerException before then.
                    var v: h1_2 = p1.B().v!!
                    while (v != (captured.a as q3.a_2).B()) {
                        for (line in captured.b(v).keys) {
                            line as o3.n_2
                            q3.i0_2.a(
                                captured,
                                line,
                                captured.c(v, line),
                                v
                            )
                        }
                        v = v.v!!
                    }
                }
                Unit
            }
            */
            /* Left out of the build (Compose runtime internals: MutableVector of modifier nodes, case 27):
            27 -> {
                p1 as r2.r_2
                (captured as h2.e_2).b(p1)
                true
            }
            */
            28 -> {
                p1 as String
                val stateFlow: q0_2 = (captured as PermissionsViewModel).uiState
                var value: Any?
                do {
                    value = stateFlow.value
                } while (!stateFlow.g(value, (value as PermissionsUiState).copy(showPermissionDialog = false)))
                Unit
            }
            else -> {
                p1 as y3.p_2
                (captured as v0.k_2).a(p1.g)
            }
        }
    }
}
