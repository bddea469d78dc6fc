package app.callbacks3

import s6.*
import actions.DeferredAction
import analytics.DefaultAnalyticsTracker
import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableState
import app.ui.compose.DisposeCallback
/* Left out of the build (Compose UI internals: only the forward focus search uses it): import app.ui.compose.FocusIdPredicate */
import app.ui.compose.ListIndexAction
/* Left out of the build with cases 14 and 15 (another version's):
import bets.Bet
*/
import callbacks.ItemCallbacks
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dates.DateFormatter
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import events.ContinueEvent
import filters.FilterOption
import forms.InputFieldState
import games.GameModel
import games.ItemSelectedEvent
import home.HomeAction
import home.HomeState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.BoundCall
/* Left out of the build with case 4 (another version's institutions list):
import app.velnolio.ui.LazyItemContent
*/
import navigation.PlayDestination
import params.EventParams
/* Left out of the build with cases 14 and 15 (another version's):
import prizes.PrizeTextLambda
*/
import prizes.ResultCardActions
import products.ProductNames
import selection.SelectionState
import tasks.SuspendTask
import toggles.ToggleAction
import f2.O
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.g
import f2.h
import f2.p
import f2.q
import o4.e0
import i1.p
import o3.g

/**
 * One callback class for many call sites: selector picks the branch, and first and second carry
 * that branch's captured values, so their casts must match the selector used at construction.
 */
class SwitchLambda(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds the branch-18 callback: a picked filter option is sent as an event, then the second
     * function is called with false.
     */
    constructor(
        onEvent: EventHandlerLambda,
        onResult: Function1<Any?, Any?>
    ) : this(18, onEvent, onResult)

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val text = p1 as String
                (first as Function1<Any?, Any?>).invoke(text)
                (second as w2.j).clearFocus()
                return Unit
            }
            1 -> {
                val text = p1 as String
                val field = second as MutableState<String?>
                // Dashes and dots become slashes before formatting, so 1-1-1990 and 1.1.1990 are
                // read like 1/1/1990.
                val value = DateFormatter.format(text.replace("-", "/").replace(".", "/"))
                // The third part of the normalized date is the year
                val yearFromDate = value?.split("/")?.getOrNull(2)?.toIntOrNull()
                if (value != null && yearFromDate != null) {
                    // Only four-digit years from 1900 to 9999 pass; a null result, a missing third
                    // part or a year outside that range sets the error text instead.
                    if (yearFromDate in 1900 until 10000) {
                        // Clearing the error comes before the value is handed on, so a valid entry
                        // never leaves an old message showing.
                        field.value = null
                        (first as Function1<Any?, Any?>).invoke(value)
                    } else {
                        field.value = "El formato no se ajustó. Ejemplo: 1-1-1990 | El formato no se ajustó. Ejemplo: uno, guión, uno, guión, mil novecientos noventa. Para 1-1-1990"
                    }
                } else {
                    field.value = "El formato no se ajustó. Ejemplo: 1-1-1990 | El formato no se ajustó. Ejemplo: uno, guión, uno, guión, mil novecientos noventa. Para 1-1-1990"
                }
                return Unit
            }
            /* Left out of the build (Compose UI internals: the pointer interop filter's dispatch state):
            2 -> {
                val motionEvent = p1 as MotionEvent
                val dispatchTouchEvent = second as k3.a0_2
                // Only a down event decides the dispatching state for the gesture; later events of
                // the same gesture are forwarded without changing it.
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    val applyDispatch =
                        dispatchTouchEvent.a.invoke(motionEvent) as Boolean
                    (first as n8.h_2).c =
                        if (applyDispatch) {
                            k3.y.Dispatching
                        } else {
                            k3.y.NotDispatching
                        }
                } else {
                    dispatchTouchEvent.a.invoke(motionEvent)
                }
                return Unit
            }
            */
            3 -> {
                val structure = p1 as o3.x_2
                val layout = first as Function1<Any?, Any?>
                val density = second as o4.c_2
                // The lower 32 bits of the packed size hold the height
                val height = density.e0((structure.g() and 0xffffffffL).toInt())
                layout.invoke(o4.f_2(height))
                return Unit
            }
/* Left out of the build (another version's case 4, the institutions' card list: constructed nowhere in the tree; its items are app/velnolio/ui/LazyItemContent's kind 2, which draws app.cards.InstitutionCards.institutionCard, standing nowhere in the tree):
            4 -> {
                val scope = p1 as i1.v_2
                val list = first as List<*>
                val selectedItem = second as MutableState<*>

                val size = list.size
                val contentType = ListIndexAction(list, 1)
                val lazyItemContent = LazyItemContent(list, selectedItem, 2)
                val content = n2.b_2(2039820996, lazyItemContent, true)
                (scope as i1.i_2).p(size, null, contentType, content)
                return Unit
            }
*/
            5 -> {
                val index = (p1 as Number).toInt()
                if ((first as SelectionState).isEnabled.value as Boolean) {
                    (second as ItemCallbacks).onItemSelected.invoke(index)
                }
                return Unit
            }
            6 -> {
                val receiver = p1 as y3.l_2
                val fieldState = first as InputFieldState
                if (fieldState.text.isNotEmpty()) {
                    y3.w_2.e(receiver, second as String)
                }
                return Unit
            }
            /* Left out of the build (Compose UI internals: the window insets rulers' placement):
            7 -> {
                val scope = p1 as q3.m0_2
                val owner = first as o3.g1_2
                // Nothing is placed unless h() is positive.
                if (owner.t.g.h() > 0) {
                    scope.a = true
                    val node = scope.d
                    val coordinates = node.A0()
                    // b is reset from the coordinates only while it still equals that sentinel, so
                    // the first measured position is kept afterwards.
                    if (o4.j.a(scope.b, 9223372034707292159L)) {
                        scope.b = vn.d_2.O(coordinates.J(0L))
                        scope.c = coordinates.g()
                    }
                    node.C0().K.b()

                    val size = coordinates.g()

                    val rulerValues = (second as o3.r_2).f

                    // The packed size keeps the width in the upper 32 bits and the height in the
                    // lower 32.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xFFFFFFFFL).toInt()

                    for (type in androidx.compose.ui.layout.b_2.b) {
                        // The !! throws if any type listed in b has no entry in the ruler values.
                        val values = rulerValues.g(type)!! as o3.u1_2
                        val insetsType = type as o3.t1_2
                        androidx.compose.ui.layout.b_2.a(scope, insetsType.c, values.h, width, height)

                        // The f/j and g/k pairs are set only while the b flag is true.
                        if (values.b.value as Boolean) {
                            androidx.compose.ui.layout.b_2.a(scope, values.f, values.j, width, height)
                            androidx.compose.ui.layout.b_2.a(scope, values.g, values.k, width, height)
                        }

                        androidx.compose.ui.layout.b_2.a(scope, insetsType.d, values.i, width, height)
                    }
                    if (owner.t.i.h()) {
                        val elements = owner.t.i
                        val items = elements.a
                        val count = elements.b
                        for (i in 0 until count) {
                            val boundsState = items[i] as MutableState<*>
                            val rulers = owner.t.j.get(i) as o3.q_2
                            val bounds = boundsState.value as Rect
                            // Each tracked Rect fills the four rulers at the same index in j, in
                            // the order left, top, right, bottom.
                            scope.a(rulers.b(), bounds.left)
                            scope.a(rulers.d(), bounds.top)
                            scope.a(rulers.c(), bounds.right)
                            scope.a(rulers.a(), bounds.bottom)
                        }
                    }
                }
                return Unit
            }
            */
            8 -> {
                val value = p1 as Boolean
                (first as s6.d0_2).q()
                (second as HomeAction).invoke(value)
                return Unit
            }
            9 -> {
                val value = p1 as Boolean
                (first as ToggleAction).invoke(value)
                s6.d0_2.p(second as s6.d0_2, "resultados_detalle", null, 6)
                return Unit
            }
            10 -> {
                val loteria = p1 as GameModel
                val navigate = first as HomeAction
                // The log line contains the whole model plus its display name.
                ho.d_2.a.r0("<< " + loteria + ". << Go to play " + (loteria.displayName.value as String))
                // A game that is not available is not opened at once; it is wrapped in a deferred
                // action holding the same navigate callback.
                if (loteria.isAvailable()) {
                    navigate.invoke(PlayDestination(loteria = loteria))
                } else {
                    (second as HomeAction).invoke(DeferredAction(22, navigate, loteria))
                }
                return Unit
            }
            11 -> {

                val string = p1 as String
                val appAction = first as HomeAction

                ho.d_2.a.s0("debugging string native NavigateTo $string")

                // Each game accepts either its code or its display name; the codes in the juegos
                // case go to the games screen, and any other string is only reported to
                // Crashlytics.
                when (string) {
                    "Sueldazo", "DOM" -> {
                        appAction.invoke(PlayDestination(gameDestiny = "DOM"))
                    }
                    "VIE", "Cuponazo" -> {
                        appAction.invoke(PlayDestination(gameDestiny = "VIE"))
                    }
                    "LT2", "Calvoro" -> {
                        appAction.invoke(PlayDestination(gameDestiny = "LT2"))
                    }
                    "Super 11", "SUP" -> {
                        appAction.invoke(PlayDestination(gameDestiny = "SUP"))
                    }
                    "ORD", "Cupón Diario" -> {
                        appAction.invoke(PlayDestination(gameDestiny = "ORD"))
                    }
                    "EXT", "LT1", "LT3", "LT4" -> {
                        (second as HomeAction).invoke("juegos")
                    }
                    else -> {
                        Firebase.crashlytics.recordException(Exception("--ERROR HOME GRAPH-- GAME DESTINY $string NOT FOUND"))
                    }
                }
                return Unit
            }
            12 -> {
                val text = p1 as String
                (first as HomeState).scope.launch(
                    block = SuspendTask(text, second as MutableState<*>, null, 26) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            /* Left out of the build (Coil internals: AsyncImage's placeholder/error/fallback state transform):
            13 -> {
                // Only error states are changed: a z7.l_2 cause picks first, any other cause picks
                // second, and a null painter keeps the original state.
                return when (val state = p1 as p7.i_2?) {
                    is p7.g_2 -> state
                    is p7.f_2 -> {
                        val result = state.b
                        // Missing request data uses the fallback painter, any other failure the error painter
                        if (result.c is z7.l_2) {
                            val fallback = first as d3.c_2?
                            if (fallback != null) p7.f_2(fallback, result) else state
                        } else {
                            val error = second as d3.c_2?
                            if (error != null) p7.f_2(error, result) else state
                        }
                    }
                    else -> state
                }
            }
            */
/* Left out of the build (another version's cases 14 and 15, constructed nowhere in the tree: 14 is the Calvoro "TS auto" dialog's answer, reading Bet.gameCode, CalvoroViewModel.cartRepository/uiState/currentUiState and UiState.isUsedTSAuto/showTsAutoDialog, which this version lacks; 15 names prizes.PrizeTextLambda, which stands nowhere in the tree):
            14 -> {
                val shouldUseTS = p1 as Boolean
                val product = second as CalvoroViewModel
                val bet = first as Bet
                // The bet is added to the cart only when shouldUseTS is true, but the dialog is
                // closed in both cases.
                if (shouldUseTS) {
                    // The game code is set before the add so the cart stores it with LT2.
                    bet.gameCode = "LT2"
                    product.cartRepository.add(bet)
                }
                val resObject = product.currentUiState().copy(
                    isUsedTSAuto = shouldUseTS,
                    showTsAutoDialog = false,
                )
                product.uiState.value = resObject

                return Unit
            }
            15 -> {
                val receiver = p1 as y3.l_2
                g4.o_2.q(
                    StringBuilder("Premios adicionales del ").append(first as String).append(": "),
                    (second as List<*>).joinToString(transform = PrizeTextLambda.INSTANCE as (Any?) -> CharSequence),
                    receiver,
                )
                return Unit
            }
*/
            16 -> {
                return DisposeCallback(
                    7,
                    first as EventHandlerLambda,
                    second as MutableState<*>
                )
            }
            17 -> {

                val loteria = p1 as GameModel
                val tracker = (first as ResultsViewModelShared).analyticsTracker
                val receipt = loteria.productCode()
                val analytics = tracker as DefaultAnalyticsTracker
                // The tracking event is sent before the callback runs, so it is logged even if the
                // callback throws.
                analytics.trackEvent(
                    "resultados",
                    EventParams.of(
                        Pair("screen", "resultados"),
                        Pair("action", "jugar"),
                        Pair("producto", ProductNames.toTrackingName(receipt)),
                    ),
                    true,
                )

                (second as Function1<Any?, Any?>).invoke(loteria)
                return Unit
            }
            18 -> {
                val result = p1 as FilterOption
                (first as EventHandlerLambda).invoke(ItemSelectedEvent(result))
                (second as Function1<Any?, Any?>).invoke(false)
                return Unit
            }
            19 -> {
                val name = p1 as String
                val counter = first as Ref.IntRef
                // The counter is shared across calls and must start at 0; with three names the
                // outputs are "a, ", "b, " and "y c".
                counter.element++
                // The last item is prefixed with "y", the others get a trailing comma
                return if (counter.element == (second as nm.b_2).size) "y $name" else "$name, "
            }
            20 -> {
                if (p1 as Boolean) {
                    (first as EventHandlerLambda).invoke(ContinueEvent)
                } else {
                    (second as MutableState<Boolean>).value = true
                }
                return Unit
            }
            21 -> {
                val receiver = p1 as y3.l_2
                val model = first as GameModel
                val description = model.describe(model.drawInfo)

                y3.w_2.e(receiver, description ?: "")
                y3.w_2.d(receiver, model.clickLabel(), BoundCall(second as ResultCardActions, 22))
                return Unit
            }
            /* Left out of the build (Compose UI internals: ZIndex placement, configuration callbacks, text input session, frame callbacks, forward focus search):
            22 -> {
                (p1 as o3.a1_2).f(first as o3.b1_2, 0, 0, (second as r2.w_2).t)
                return Unit
            }
            23 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as r3.l0_2
                // Callbacks are registered on the application context; the returned
                // DisposeCallback holds them for unregistering.
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeCallback(9, context, callbacks)
            }
            24 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as r3.m0_2
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeCallback(10, context, callbacks)
            }
            25 -> {
                return r3.q1_2(first as y1.p_2, BoundCall(second as r3.o0_2, 23))
            }
            26 -> {
                val session = first as r3.q1_2
                // Every entry is detached and the list cleared under lock c, and e is set first.
                synchronized(session.c) {
                    session.e = true
                    val connections = session.d
                    val items = connections.a
                    val count = connections.c
                    for (i in 0 until count) {
                        val wrapper = (items[i] as q3.h2_2).get() as g4.n_2?
                        if (wrapper != null) {
                            val delegate = wrapper.b
                            // Clearing b after the call means a second pass does not call a()
                            // again for the same entry.
                            if (delegate != null) {
                                wrapper.a(delegate)
                                wrapper.b = null
                            }
                        }
                    }
                    session.d.g()
                }
                val inputSession = (second as r3.o0_2).b
                // The input session's reference is cleared before d() is called.
                inputSession.b.set(null)
                inputSession.a.d()
                return Unit
            }
            27 -> {
                val dispatcher = first as r3.r0_2
                val callback = second as r3.s0_2
                synchronized(dispatcher.e) {
                    dispatcher.g.remove(callback)
                }
                return Unit
            }
            28 -> {
                ((first as f2.p1_2).b as Choreographer).removeFrameCallback(
                    second as r3.s0_2
                )
                return Unit
            }
            else -> {
                // Returns whether the next forward-focus target found from the view equals second.
                var view = p1 as View
                val boundary = first as View
                val predicate = FocusIdPredicate(view.nextFocusForwardId, 2)
                var next: View? = null
                var skipped: View? = null
                // Search upwards through the parents until the next focus target is found
                while (true) {
                    val candidate = r3.j0_2.v(view, predicate, skipped)
                    // Each step up passes the child already searched as skipped, and the climb
                    // stops at boundary or at a parent that is not a View.
                    if (candidate == null && view !== boundary) {
                        val parent = view.parent
                        if (parent != null && parent is View) {
                            skipped = view
                            view = parent
                            continue
                        }
                    } else {
                        next = candidate
                    }
                    // A null result matches only when second is also null.
                    return next === second as View?
                }
            }
            */
        }
        return Unit
    }


}
