package app.ui.compose

import s6.*
import analytics.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import app.balance.AnalyticsProvider
import app.consent.ConsentEvent
import app.consent.ConsentFailureCallback
import app.consent.ConsentReadyCallback
import app.consent.ConsentResultEvent
import app.dialog.JODialogActions as DialogActions
import app.flow.DataSource
import app.flow.FirebaseConsentUpdate
import app.flow.FirebaseDataSource
import logging.DebugLogger
import app.lottery2.LotteryProduct
import app.ui.actions.StateClickAction
import app.ui.permission.PermissionAction
import app.ui.semantics.setCustomActions
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import calvoro.ui2.CallbackWrapperLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lottery.results.ResultItem
import f2.c
import f2.d
import f2.e
import f2.g
import w2.a

/**
 * A single lambda whose four fields are read differently for each kind; the secondary constructors
 * fix the field order each named kind expects.
 */
class ConsentAndActionLambda(
    val state: Any?,
    val target: Any?,
    val callback: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(activity: c.n_2, provider: AnalyticsProvider, dataSource: DataSource, onAccepted: () -> Unit) :
            this(activity, provider, dataSource, onAccepted, KIND_CONSENT_ACTION)

    constructor(prefix: String, description: String, clickLabel: String, onClick: () -> Unit) :
            this(prefix, description, clickLabel, onClick, KIND_FILTER_TAP)

    /**
     * The arguments are reordered into the fields: visibleState becomes target, toggleState
     * becomes callback and onClick becomes extra, matching what KIND_PERMISSION_BUTTONS reads.
     */
    constructor(
        clickLabel: String,
        onClick: () -> Unit,
        visibleState: f2.e1_2<*>,
        toggleState: f2.e1_2<*>
    ) : this(clickLabel, visibleState, toggleState, onClick, KIND_PERMISSION_BUTTONS)

    /**
     * textState is stored as state, invalidState as target, onValueChanged as callback and
     * amountState as extra; KIND_QUANTITY_BUTTONS depends on this order.
     */
    constructor(
        onValueChanged: () -> Unit,
        textState: f2.e1_2<String>,
        invalidState: f2.e1_2<Boolean>,
        amountState: f2.j1_2
    ) : this(textState, invalidState, onValueChanged, amountState, KIND_QUANTITY_BUTTONS)

    constructor(product: LotteryProduct, title: String, clickLabel: String, onClick: () -> Unit) :
            this(product, title, clickLabel, onClick, KIND_REWARD_TAP)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as ResultItem?
                if (item == null) {
                    val tracker = (state as FeedViewModel).analytics as AnalyticsTracker
                    tracker.logEvent(
                        "home",
                        mapOf("screen" to "feed", "action" to "ver_mas_resultados"),
                        true
                    )
                }
                (target as CoroutineScope).launch(
                    block = SwitchingSuspendLambda(callback, item, extra as () -> Unit, 1)
                )
            }

            KIND_FILTER_TAP -> {
                val receiver = p1 as y3.l_2
                y3.w_2.e(receiver, (state as String) + ' ' + (target as String))
                y3.w_2.d(receiver, callback as String, BlockWrapper(8, extra as () -> Unit))
            }

            2 -> {
                val focus = p1 as w2.t_2
                // This only acts when focus is reported. It then commits the parsed amount and
                // swaps the two boolean flags.
                if ((focus as w2.u_2).a()) {
                    val amountState = target as f2.j1_2
                    val textState = state as f2.e1_2<*>
                    // Unparsable input falls back to 0.
                    val amount = runCatching {
                        // A comma decimal separator is replaced by a dot first, so "2,5" parses as
                        // 2.5.
                        km.u_2.V(textState.value as String, ",", ".").toFloat()
                    }.getOrDefault(0.0f)
                    setFloatState(amountState, amount)
                    (callback as f2.e1_2<Boolean>).value = false
                    (extra as f2.e1_2<Boolean>).value = true
                }
            }

            KIND_QUANTITY_BUTTONS -> {
                val text = p1 as String
                val amountState = extra as f2.j1_2
                val invalidState = target as f2.e1_2<Boolean>
                (state as f2.e1_2<String>).value = text
                // Empty text counts as valid and resets the amount to 3.0 without calling back;
                // non-empty text is flagged invalid below 0.5. Non-empty text that does not parse
                // falls back to 0, like kind 2.
                if (text.length > 0) {
                    val amount = km.u_2.V(text, ",", ".").toFloatOrNull() ?: 0.0f
                    invalidState.value = amount < 0.5f
                    setFloatState(amountState, amount)
                    (callback as () -> Unit).invoke()
                } else {
                    invalidState.value = false
                    setFloatState(amountState, 3.0f)
                }
            }

            /* Left out of the build (consent SDK internals): case 4 stores the location and language from the SDK's response and requests its settings.
            4 -> {
                val response = p1 as mc.a_2
                val service = state as m9.c_2
                val settingsId = target as String
                val options = callback as a6.b_2
                val onResult = extra as (Any?) -> Any?
                val core = service.a
                val locationHolder = core.B.value as oc.a_2
                val data: LocationData? = (locationHolder.a as nc.c_2).a()
                val location: UsercentricsLocation? = data?.a
                // A stored, non-empty location wins over the one from the response.
                if (location != null && !location.a()) {
                    locationHolder.a(location)
                } else {
                    locationHolder.a(response.b)
                }
                val language = response.a as String
                // The language is stored before the settings request, which follows with the same
                // settingsId and onResult.
                service.e = language
                core.e().a("Language: $language", null)
                service.c(settingsId, null, m9.b_2(service, settingsId, options, onResult, 1), onResult)
            }
            */

            KIND_CONSENT_ACTION -> {
                val event = p1 as ConsentEvent
                val activityHolder = a0.u1_2()
                activityHolder.a = state as c.n_2
                val onReady = ConsentReadyCallback(
                    event,
                    activityHolder,
                    target as AnalyticsProvider,
                    callback as DataSource,
                    extra as () -> Unit
                )
                val onFailure = ConsentFailureCallback
                // If the instance is null, the pending call is queued in readyState.a, which holds
                // the callbacks waiting for it.
                val readyState = h9.c0_2.a
                val pending = ac.c_2(onReady, onFailure)
                val instance = readyState.b
                // Runs now if the SDK is ready, otherwise queues until it is.
                if (instance != null) {
                    pending.invoke(instance)
                } else {
                    (readyState.a as ArrayList<Any?>).add(pending)
                }
            }

            6 -> {
                val entry = p1 as s6.l_2
                (state as Ref.BooleanRef).element = true
                (target as s6.d0_2).a(callback as s6.y, extra as Bundle, entry, hj.x_2.a)
            }

            KIND_PERMISSION_BUTTONS -> {
                val receiver = p1 as y3.l_2
                y3.w_2.g(receiver, 0)
                y3.w_2.d(
                    receiver,
                    state as String,
                    StateClickAction(extra as () -> Unit, 3, target as f2.y2_2<*>, callback as f2.e1_2<*>)
                )
            }

            8 -> {
                val newValue = p1 as String
                // A null maxLength leaves the text unlimited.
                val maxLength = state as Int?
                val limited = if (maxLength != null) km.n_2.J0(maxLength, newValue) else newValue
                // The validator sees the untruncated text, but the state and the callback get the
                // limited text.
                if ((target as (String) -> Any?).invoke(newValue) as Boolean) {
                    (extra as f2.e1_2<String>).value = limited
                    (callback as (String) -> Any?).invoke(limited)
                }
            }

            9 -> {
                var newValue = p1 as String
                (callback as f2.e1_2<String>).value = newValue
                val maxLength = state as Int?
                if (maxLength != null) {
                    newValue = km.n_2.J0(maxLength, newValue)
                }
                // Emptying the field also clears the nullable state in extra to null.
                if (newValue.length == 0) {
                    (extra as f2.e1_2<String?>).value = null
                }
                (target as (String) -> Any?).invoke(newValue)
            }

            10 -> {
                val receiver = p1 as y3.l_2
                val actions = state as DialogActions
                val primary = target as String?
                val secondary = callback as String?
                val onClose = extra as () -> Unit
                // Order sets the order of the accessibility actions: close, then primary, then
                // secondary; each is added only when its label or flag is present.
                val entries = buildList<Pair<String, () -> Any?>>(10) {
                    if (actions.hideDialogEventCloseIcon != null) {
                        add(Pair("Cerrar", onClose))
                    }
                    if (primary != null) {
                        add(Pair(primary, actions.onClickButton1))
                    }
                    if (secondary != null) {
                        add(Pair(secondary, actions.onClickButton2))
                    }
                }
                setCustomActions(receiver, entries)
            }

            11 -> {
                val granted = p1 as Boolean
                val onRationale = callback as PermissionAction
                if (granted) {
                    (state as PermissionAction).invoke()
                } else {
                    val activity = target as Activity?
                    if (activity != null) {
                        // With an activity, this check picks onRationale over extra; without one,
                        // onRationale is the default.
                        if (e5.b_2.b(activity, "android.permission.CAMERA")) {
                            onRationale.invoke()
                        } else {
                            (extra as PermissionAction).invoke()
                        }
                    } else {
                        onRationale.invoke()
                    }
                }
            }

            KIND_REWARD_TAP -> {
                val receiver = p1 as y3.l_2
                val title = target as String
                // A coming-soon product gets only a disabled description and no click action.
                if ((state as LotteryProduct).comingSoon) {
                    y3.w_2.e(receiver, "Juego deshabilitado: $title")
                } else {
                    y3.w_2.e(receiver, title)
                    y3.w_2.d(receiver, callback as String, CallbackWrapperLambda(10, extra as () -> Unit))
                }
            }

            /* Left out of the build (library internals: a View of an obfuscated library, za and lb, that no other file names): case 13 applies new arguments to the view and posts its update.
            13 -> {
                val visible = p1 as Boolean
                val view = state as za.f_2
                view.e(target as lb.l_2, callback as za.j, extra as (Any?) -> Any?)
                if (visible) {
                    // The post happens only when visible, and always after view.e has applied the
                    // new arguments.
                    view.post(t.l_2(view, 9))
                }
            }
            */

            else -> {
                /* Left out of the build (kotlin-reflect internals): the default case evaluates kotlin-reflect's branches over a list of entries until one holds; with it left out the default case does nothing.
                val point = p1 as zl.i0_2
                for (entry in state as ArrayList<cm.d_2>) {
                    val branch = fh.b_2(target as zl.k0_2, callback as am.b_2, entry, extra as cm.d_2, 7)
                    // Once point.a is true, the remaining entries are not evaluated, but a branch
                    // is still built for each entry.
                    if (point.a) {
                        continue
                    }
                    point.a = branch.invoke() as Boolean
                }
                */
            }
        }
        return Unit
    }

    companion object {
        private const val KIND_FILTER_TAP = 1
        private const val KIND_PERMISSION_BUTTONS = 7
        private const val KIND_CONSENT_ACTION = 5
        private const val KIND_QUANTITY_BUTTONS = 3
        private const val KIND_REWARD_TAP = 12

        // Applies each service consent: the Firebase template toggles analytics collection,
        // the second template runs [onAccepted] when granted.
        @JvmStatic
        fun applyConsents(
            provider: AnalyticsProvider,
            dataSource: DataSource,
            onAccepted: () -> Any?,
            event: ConsentEvent,
            consents: List<*>
        ) {
            for (consent in consents as List<UsercentricsServiceConsent>) {
                val templateId = consent.a
                val status = consent.b
                // Each consent matches at most one template; anything else is only logged.
                if (templateId == "HkocEodjb7") {
                    DebugLogger.log("<< USERCENTRICS_FIREBASE_TEMPLATE_ID status:$status")
                    (provider as AnalyticsTracker).setConsentGranted(status)
                    val source = dataSource as FirebaseDataSource
                    // The analytics flag is set at once, and the data source is updated in its own
                    // scope.
                    source.scope.launch(block = FirebaseConsentUpdate(source, status, 0))
                    continue
                }
                if (templateId == "zs6KpP0hXg7UuS") {
                    if (status) {
                        onAccepted.invoke()
                    }
                    continue
                }
                DebugLogger.log("<<  Other consents: consent.templateId:" + consent.a + " status:" + status)
            }
            // onResult gets true only for ConsentResultEvent, after every consent has been
            // applied.
            if (event is ConsentResultEvent) {
                event.onResult.invoke(true)
            }
        }
    }
}
