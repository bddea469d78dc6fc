/*
 * A single invoke dispatches on kind over five untyped slots, and each typed constructor fixes
 * kind and the slot layout that its branch later casts back. Kind 1 updates Compose MutableState
 * values and forwards the new value, and kinds 2 and 6 start consent or language work. Kinds 0, 3
 * and 4 register something and return a disposable built from what they registered. Kind 5 hands
 * out list entries in order and keeps its progress in a shared IntRef, and kind 7 works out a
 * z-index from a shared map.
 */
package app.consent3

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.x_2
import app.actions.ConsentAction
import app.balance.AnalyticsProvider
import app.banner.ScreenNames
import app.callbacks.ApiDependencies
import app.callbacks.StateCallback
import app.consent.model.SupportedLanguages
import app.consent.settings.SettingsLoadAction
import app.consent5.ShowBannerAction
import app.flow.DataSource
import app.input.UiState
import app.input.ValidationState
import app.navigation.CustomTabsLauncher
import app.onboarding.ConsentResponseHandler
import app.onboarding.ScreenCommand
import app.onboarding.ShowFirstLayerSCC
import app.onboarding.ShowSecondLayerSCC
import app.permissions.PermissionObserver
import app.queue.TcfManager
import app.result.VendorListSource
import app.sheet.DisposeAction
import app.ui.compose.DisposableCallback
import app.ui.compose.handleConsents
import app.web2.WebViewDisposable
import com.google.accompanist.permissions.PermissionState
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import s6.*

/**
 * One-argument lambda shared by several call sites; [kind] selects what [invoke]
 * does with the captured values.
 */
class StateLambda : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(onValueChange: Function1<*, *>, currentState: MutableState<*>, valueState: MutableState<*>, doneState: MutableState<*>, textState: MutableState<*>) : super(1) {
        // Slots are not in parameter order: currentState lands in fifth, which kind 1 writes
        // before the others.
        kind = 1
        first = onValueChange
        second = valueState
        third = doneState
        fourth = textState
        fifth = currentState
    }

    constructor(command: ScreenCommand, dependencies: ApiDependencies, analytics: AnalyticsProvider, dataSource: DataSource, onDone: Function0<*>) : super(1) {
        kind = 2
        first = command
        second = dependencies
        third = analytics
        fourth = dataSource
        fifth = onDone
    }

    // requestedState and resultState are swapped against their parameter order, so resultState
    // goes to fourth and requestedState to fifth, which matches the casts in kind 3.
    constructor(owner: x_2, state: PermissionState, context: Context, requestedState: MutableState<*>, resultState: MutableState<*>) : super(1) {
        kind = 3
        first = owner
        second = state
        third = context
        fourth = resultState
        fifth = requestedState
    }

    // label is stored in third and options in fourth, the reverse of their parameter order, as
    // kind 4 expects when it passes them to j.
    constructor(view: s4.s_2, callback: Function0<*>, options: s4.w_2, label: String, direction: o4.m_2) : super(1) {
        kind = 4
        first = view
        second = callback
        third = label
        fourth = options
        fifth = direction
    }

    // Untyped form for the kinds without a typed constructor (0, 5, 6, 7 and the default). The
    // caller must put each value in the slot its branch casts, or invoke throws
    // ClassCastException.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(o: Any?) : Any? {
        val a2 = Unit

        when (kind) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as f.i_2
                val key = third as String
                val contract = fourth as g.a_2
                val resultState = fifth as MutableState<*>
                // The launcher returned by registry.c is kept in holder, and StateCallback sends
                // each result into resultState. The returned DisposeAction takes the same holder.
                holder.launcher = registry.c(key, contract, StateCallback(resultState, 15))
                return DisposeAction(holder, 2)
            }

            1 -> {
                val t = o as UiState
                // All three writes below use u.value(), so currentState, the listener in first and
                // valueState get the same value, in that order.
                val u = t as ValidationState
                (fifth as MutableState<Any?>).value = u.value()

                (first as Function1<Any?, Any?>).invoke(u.value())
                (second as MutableState<Any?>).value = u.value()

                // textState is reset to an empty string only when the input reports complete and
                // doneState holds true; otherwise it keeps its text.
                if (u.isComplete() &&
                        (third as State<*>).value as Boolean) {
                    (fourth as MutableState<Any?>).value = ""
                }

                return a2
            }

            2 -> {
                val status = o as UsercentricsReadyStatus
                val u1 = second as ApiDependencies
                val a3 = u1.context as Context
                val m = fifth as Function0<Unit>
                val a = fourth as DataSource
                val b = third as AnalyticsProvider
                val k = first as ScreenCommand

                // When status.a is true and the command is ShowFirstLayerSCC, a mode 0 response
                // handler is installed before the banner is shown. When it is false,
                // handleConsents gets status.b instead.
                if (status.a) {
                    if (k is ShowFirstLayerSCC) {
                        u1.responseHandler = ConsentResponseHandler(b, a, m, k, 0)
                        val i0 = CustomTabsLauncher.defaultBannerOptions()

                        ScreenNames.show(a3, ShowBannerAction(0, u1, i0))
                    }
                }
                else {
                    handleConsents(b, a, m, k, status.b)
                }
                // This check sits outside the if/else, so a ShowSecondLayerSCC command installs
                // the mode 1 handler and shows the banner whatever status.a holds.
                if (k is ShowSecondLayerSCC) {
                    u1.responseHandler = ConsentResponseHandler(b, a, m, k, 1)
                    val i0 = CustomTabsLauncher.defaultBannerOptions()

                    ScreenNames.show(a3, ShowBannerAction(1, u1, i0))
                }

                return a2
            }

            3 -> {
                val state = second as PermissionState
                val context = third as Context
                val requestedState = fifth as MutableState<*>
                val resultState = fourth as MutableState<*>

                // The observer is added to the owner's lifecycle, and the returned
                // DisposableCallback is built from that same owner and observer.
                val callback = PermissionObserver(state, context, requestedState, resultState, 1)

                val owner = first as x_2
                owner.lifecycle.a(callback)

                return DisposableCallback(8, owner, callback)
            }

            4 -> {
                val s = first as s4.s_2
                // The view is added to s.s with s.t before j receives the callback, options, label
                // and direction.
                s.s.addView(s, s.t)
                s.j(
                    second as Function0<Unit>,
                    fourth as s4.w_2,
                    third as String,
                    fifth as o4.m_2
                )
                return DisposeAction(s, 12)
            }


            5 -> {
                val l = o as s6.l_2
                val w = third as Ref.IntRef
                (first as Ref.BooleanRef).element = true
                val list = second as ArrayList<s6.l_2>

                val indexOf = list.indexOf(l)
                // Hand over the entries up to this one that were not handed over yet.
                val entries =
                    if (indexOf != -1) {
                        // w holds the first index not yet handed over. For example, with w = 1 the
                        // entry at index 3 yields indices 1 to 3 and moves w to 4. If w already
                        // lies past indexOf + 1, subList throws IllegalArgumentException.
                        val a3 = w.element
                        val i = indexOf +1
                        val sub = list.subList(a3, i)
                        w.element = i
                        sub
                    }
                    else {
                        // An entry that is not in the list gets no earlier entries and leaves w
                        // unchanged.
                        emptyList()
                    }

                (fourth as s6.d0_2).a(l.b, fifth as Bundle?, l, entries)
                return a2
            }

            6 -> {
                val gvl = o as VendorListSource
                val d = first as TcfManager
                val c1 = d.settingsService.data

                // This throws NullPointerException when the settings service has no data or its
                // settings are null.
                val a3 = c1?.settings!!

                val d2 = a3.d
                val a4 = SupportedLanguages.codes
                val s = d2.uppercase(Locale.ROOT)

                // Only the uppercased code is checked against SupportedLanguages.codes, but the
                // original casing is passed on. For example, "de" is passed as "de" when "DE" is
                // listed; otherwise "en" is used.
                val vendorCode =
                    if (!a4.contains(s)) "en"
                    else d2

                // ConsentAction kind 4 carries the vendor list and the TCF settings and storage,
                // and second is passed as the callback that takes an Exception.
                d.loadLanguage(
                    vendorCode,
                    ConsentAction(
                        d,
                        gvl,
                        third as TCF2Settings,
                        fourth as StorageTCF,
                        fifth as SettingsLoadAction,
                        4
                    ),
                    second as Function1<Exception, Unit>
                )

                return a2
            }

            7 -> {
                val scope = o as x0.g_2
                val map = first as MutableMap<Any?, Float>

                var zIndex = 0.0F
                val value = (fifth as State<*>).value as List<Any?>

                val m = scope as x0.m_2
                val contains = value.contains(m.c())

                val u: x0.u_2

                // A z-index is worked out only when the visible list holds m.c(); otherwise the
                // else branch returns x0.f0_2.a and x0.h0_2.a with z-index 0.
                if (contains) {
                    val f2 = map[(m.c() as s6.l_2).f]

                    // The z-index starts from the value stored under the key of m.c(), and that
                    // key is first set to 0 if it is absent.
                    if (f2 != null) {
                        zIndex = f2
                    } else {
                        map[(m.c() as s6.l_2).f] = 0.0F
                    }

                    // When m.a() and m.c() have different keys, the flag in second sets the step:
                    // true lowers the value by 1 and false raises it by 1. For example, a stored 2
                    // with the flag false gives 3, which is saved under the key of m.a().
                    if ((m.a() as s6.l_2).f !=
                        (m.c() as s6.l_2).f) {

                                if ((second as u6.i_2).a.value as Boolean)
                                    zIndex -= 1.0F
                                else
                                    zIndex += 1.0F
                    }

                    val f5 = zIndex
                    map[(m.a() as s6.l_2).f] = f5

                    u = x0.u_2(
                        (third as Function1<Any?, x0.f0_2>).invoke(m),
                        (fourth as Function1<Any?, x0.h0_2>).invoke(m),
                        zIndex,
                        8
                    )
                }
                else {
                    val a3 = x0.f0_2.a
                    val a4 = x0.h0_2.a
                    val b3 = androidx.compose.animation.a_2.b

                    u = x0.u_2(a3, a4, 0.0F, 12)
                }

                return u
            }
            else -> {
                val k = first as Function1<Boolean, Unit>
                val model = second as WebViewViewModel
                val s = third as String
                val a = fourth as Function0<Unit>
                val a1 = fifth as Function0<Unit>

                return WebViewDisposable(k, model, s, a, a1)
            }
        }
    }
}
