package app.callbacks

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.Surface
import android.widget.EditText
/* Left out of the build (the imports of the library internals left out below):
import arrays.CompactMap
import binary.DescriptorResolver
import binary.MethodSignature
*/
import bytes.ByteSequence
import bytes.DataBuffer
import bytes.readByteSequence
/* Left out of the build (the imports of the library internals left out below):
import camera.ObservableSource
import camera.ObserverEntry
*/
import androidx.camera.core.impl.SessionConfig
/* Left out of the build (the imports of the library internals left out below):
import camera.SessionConfigBuilder
import camera.StateObserver
*/
import androidx.camera.core.impl.StreamSpec
/* Left out of the build (the imports of the library internals left out below):
import camera.UseCaseAttachInfo
*/
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.CameraFactory
/* Left out of the build (the imports of the library internals left out below):
import classdata.ClassData
import classdata.ClassDataFinder
*/
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl
import com.google.gson.GsonBuilder
import com.melvarel.sdk.SMUserEventService
/* Left out of the build (the imports of the library internals left out below):
import emojitext.EmojiEntry
import emojitext.EmojiReplacementSpan
import emojitext.SpanProcessCallback
import emojitext.SpannableWrapper
import emojiwidget.EditTextWatcher
import emojiwidget.SpanWatcherEditableFactory
import enhancement.FunctionEnhancement
import enhancement.FunctionSignatureBuilder
import enhancement.SignatureRegistry
*/
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
/* Left out of the build (the imports of the library internals left out below):
import finder.KotlinClassLookup
import futures.ResultCallback
*/
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import json.JsonStringWriter
/* Left out of the build (the imports of the library internals left out below):
import logging.DebugLog
import lookup.ClassLookups
import metadata.MetadataVersion
import names.ClassIdentifier
import names.SimpleName
*/
import notifications.NotificationManagerWrapper
import observers.ValueObserver
import options.ByteOptions
import org.json.JSONObject
import push.PushMessageHandler
/* Left out of the build (the imports of the library internals left out below):
import reflection.ClassIds
*/
import requests.RequestHelper
/* Left out of the build (the imports of the library internals left out below):
import segments.BoundaryFinder
import segments.WordBoundaryIterator
import storage.Store
import storage.StoreWrapper
import util.Checks
import util.ValueConsumer
import visitors.MethodAnnotationVisitor
*/
import kotlin.math.max
import androidx.concurrent.futures.*

/**
 * Contenedor de dos valores cuyo significado depende de [kind].
 */
class MultiTypeHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : com.melvarel.sdk.y /* Left out of the build (CameraX, kotlin-reflect, emoji2, Compose text internals): ResultCallback,
    ClassDataFinder,
    ObservableSource,
    SpanProcessCallback,
    com.melvarel.sdk.y,
    BoundaryFinder */ {

    constructor(kind: Int, unused: Boolean) : this(kind, null, null)

    constructor(primary: Any?, kind: Int, secondary: Any?, extra: Any?) : this(kind, primary, secondary)

    constructor(secondary: Any?, kind: Int, primary: Any?, swapped: Boolean) : this(kind, primary, secondary)

    /**
     * Kind 27: primary is the factory and secondary is the per-class cache used by getOrCreate.
     */
    constructor(factory: (Class<*>) -> Any?) : this(27, factory, ConcurrentHashMap<Class<*>, Any?>())

    /**
     * Kind 16: an identity-based set, so members are compared by reference, not equals.
     */
    constructor(database: ChuckerDatabase_Impl) : this(
        16,
        Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()),
        database
    )

    /* Left out of the build (CameraX internals: UseCaseAttachState's registry, kind 13):
    /**
     * Kind 13: the use case registry. LinkedHashMap keeps registration order for the collected
     * configs.
     */
    constructor(cameraId: String) : this(13, cameraId, LinkedHashMap<String, UseCaseAttachInfo>())
    */

    constructor(label: String, action: () -> Any?) : this(8, label, action)

    constructor(titleDescription: String, title: String) : this(26, titleDescription, title)

    constructor(owner: com.melvarel.sdk.w_2?, bundle: Bundle, context: Context) : this(18, bundle, context)

    /* Left out of the build (kotlin-reflect internals: signature enhancement builder, kind 3):
    constructor(registry: SignatureRegistry, className: String) : this(3, className, registry)
    */

    /* Left out of the build (emoji2 internals: EmojiEditTextHelper's watcher, kind 29):
    constructor(editText: EditText) : this(29, editText, null) {
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation of the shared factory. The second check under the lock makes
        // sure only one instance is ever published.
        if (SpanWatcherEditableFactory.instance == null) {
            synchronized(SpanWatcherEditableFactory.lock) {
                if (SpanWatcherEditableFactory.instance == null) {
                    val factory = SpanWatcherEditableFactory()
                    try {
                        // A failed lookup is ignored. The factory is still installed.
                        SpanWatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpanWatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    SpanWatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(SpanWatcherEditableFactory.instance)
    }
    */

    /* Left out of the build (library internals: a store wrapper, kind 7):
    constructor(store: Store) : this(7, StoreWrapper(store), store)
    */

    /**
     * Kinds 11, 12, 14 and 28 get dedicated containers. Any other kind gets two SparseIntArray
     * objects, which clearCounts expects.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            /* Left out of the build (CameraX internals: LiveDataObservable's observers, kind 12):
            12 -> {
                primary = androidx.lifecycle.i0_2()
                secondary = HashMap<StateObserver, ObserverEntry>()
            }
            */
            /* Left out of the build (collection internals: compact maps, kind 14):
            14 -> {
                primary = CompactMap(0)
                secondary = CompactMap(0)
            }
            */
            28 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    /* Left out of the build (RecyclerView internals: StaggeredGridLayoutManager's span lookup, insert/remove):
    /**
     * Primary holds one int per position, and -1 means "no value". Inserting shifts the entries
     * from positionStart up by itemCount and marks the new slots -1. For example, [5,6,7] with an
     * insert at 1 of 2 items becomes [5,-1,-1,6,7]. Nothing happens when there is no array or
     * positionStart is past its end.
     */
    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val data = primary as IntArray?
        if (data == null || positionStart >= data.size) {
            return
        }
        val positionEnd = positionStart + itemCount
        // The array grows before the copy so that slot positionEnd exists. Entries shifted past
        // the old end are dropped by the copy length.
        ensureCapacity(positionEnd)
        val  data2 = primary as IntArray
        System.arraycopy(data2, positionStart, data2, positionEnd, data2.size - positionStart - itemCount)
        Arrays.fill(primary as IntArray, positionStart, positionEnd, -1)
        val positionsMapList = secondary as ArrayList<androidx.recyclerview.widget.s1_2>?
        if (positionsMapList != null) {
            // Tracked positions at or after the insert point move up by itemCount, so they keep
            // pointing at the same items.
            for (i in positionsMapList.size - 1 downTo 0) {
                val positionsMap = (secondary as ArrayList<androidx.recyclerview.widget.s1_2>)[i]
                if (positionsMap.a >= positionStart) {
                    positionsMap.a += itemCount
                }
            }
        }
    }

    /**
     * Removing shifts the later entries down over the removed range and marks the freed tail slots
     * -1.
     */
    fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (primary == null || positionStart >= (primary as IntArray).size) {
            return
        }
        val positionEnd = positionStart + itemCount
        ensureCapacity(positionEnd)
        System.arraycopy(primary as IntArray, positionEnd, primary as IntArray, positionStart, (primary as IntArray).size - positionStart - itemCount)
        Arrays.fill(primary as IntArray, (primary as IntArray).size - itemCount, (primary as IntArray).size, -1)
        val positionsMapList = secondary as ArrayList<androidx.recyclerview.widget.s1_2>?
        if (positionsMapList != null) {
            // This walks backwards so that removeAt does not skip the entry that slides into index
            // i.
            for (i in positionsMapList.size - 1 downTo 0) {
                val positionsMap = (secondary as ArrayList<androidx.recyclerview.widget.s1_2>)[i]
                if (positionsMap.a >= positionStart) {
                    // Tracked positions inside the removed range are dropped, and later ones move
                    // down by itemCount.
                    if (positionsMap.a < positionEnd) {
                        (secondary as ArrayList<*>).removeAt(i)
                    } else {
                        positionsMap.a -= itemCount
                    }
                }
            }
        }
    }
    */

    /**
     * Funcion que reenvia los eventos que no se enviaron.
     * @param context
     */
    fun retryPendingEvents(context: Context) {
        // Resending happens only when the network is up and the SDK flag q is set. Otherwise the
        // queue is left untouched.
        if (helper.isNetworkAvailable(context) && com.melvarel.sdk.r0_2.q) {
            val eventsHolder = com.melvarel.sdk.r0_2.k.f()
            val eventsPendingToBeSent = eventsHolder.d as CopyOnWriteArrayList<com.melvarel.sdk.c0_2>
            eventsHolder.e.clear()
            eventsPendingToBeSent.size
            for (pendingEvent in eventsPendingToBeSent) {
                // Only events marked with c == 1 are resent, which is what a refused send sets
                // further down. Their try count goes up before each resend.
                if (pendingEvent.c == 1) {
                    pendingEvent.b++
                    sendEventRequest(context, pendingEvent, true, null)
                }
            }
            // The queue is saved after the resend loop, so the updated try counts are kept.
            eventsHolder.i(context)
        }
    }

    fun sendEvent(context: Context, event: com.melvarel.sdk.c0_2) {
        sendEventRequest(context, event, false, null)
    }

    fun sendEventRequest(
        context: Context,
        event: com.melvarel.sdk.c0_2,
        eventRetry: Boolean,
        smUserEventService: MultiTypeHolder?
    ) {
        val manager = com.melvarel.sdk.r0_2.k
        if (manager.h) {
            val eventType = event.d
            // A SetInfo event with q set is treated specially. It is never queued, and postRequest
            // may send it even when flag q is off.
            val acValidEvent: Boolean =
                eventType == com.melvarel.sdk.e0_2.SetInfo && (event as com.melvarel.sdk.i0_2).q
            val eventParams: MutableMap<String, Any?> = LinkedHashMap()
            val eventType1 = event.d
            val sdkUtils = sdkUtils
            val helper = helper
            event.i?.let { data ->
                eventParams["Data"] = data
            }
            val apiName: String
            // The branch is chosen by enum ordinal, so reordering the enum changes which fields
            // each event type sends.
            when (eventType1.ordinal) {
                0 -> {
                    eventParams["PlatformName"] = "Android"
                    eventParams["ProviderName"] = if (com.melvarel.sdk.r0_2.w) "Huawei" else "Google"
                    eventParams["DeviceToken"] =
                            com.melvarel.sdk.r0_2.u ?: ""
                    eventParams["Identity"] =
                            "" + Build.MODEL
                    eventParams["SystemVersion"] =
                            "" + Build.VERSION.RELEASE
                    eventParams["DeviceType"] =
                            Build.MANUFACTURER + " " + Build.MODEL
                    eventParams["Country"] =
                        context.resources.configuration.locales.get(0).toString()
                    eventParams["SDKVersion"] = "4.7.1"
                    eventParams["TimeZone"] = TimeZone.getDefault()
                        .getDisplayName(Locale.ENGLISH)
                    val optOut: String
                    // OptOut is "0" only when all three hold: the stored preference is "true",
                    // system notifications are enabled, and the channel either does not exist or
                    // has an importance other than 0 (IMPORTANCE_NONE).
                    if (context.getSharedPreferences("MelvarelSDK", 0)
                            .getString("NotificationEnabled", "") == "true"
                    ) {
                        // The notification wrapper is created lazily in the helper's secondary
                        // slot and then reused.
                        if (helper.secondary == null) {
                            helper.secondary = NotificationManagerWrapper(context)
                        }
                        val notificationManager = helper.secondary as NotificationManagerWrapper
                        val isNotificationEnabled: Boolean
                        if (notificationManager.manager.areNotificationsEnabled()) {
                            val notificationChannel =
                                notificationManager.manager.getNotificationChannel("SMChannel001")
                            isNotificationEnabled =
                                notificationChannel == null || notificationChannel.importance != 0
                        } else {
                            isNotificationEnabled = false
                        }
                        optOut = if (isNotificationEnabled) "0" else "1"
                    } else {
                        optOut = "1"
                    }
                    eventParams["OptOut"] = optOut
                    eventParams["IAMOptOut"] =
                            if (context.getSharedPreferences("MelvarelSDK", 0)
                                    .getString("InAppMessageEnabled", "") == "true"
                            ) "0" else "1"
                    eventParams["IACOptOut"] = "1"
                    eventParams["GeofencingOptOut"] = "1"
                    eventParams["LocationPermission"] =
                        if (context.getSharedPreferences("MelvarelSDK", 0)
                                .getString("SMLocationPermission", "") == "true"
                        ) "1" else "0"
                    eventParams["ExternalId"] =
                        context.getSharedPreferences("MelvarelSDK", 0).getString("SMExternalId", "")
                    apiName = "/Devices/Register"
                }

                // Ordinals 3 and 10 are button events. They add their button fields and then carry
                // on through the push handling below, so they must be of both the button and the
                // push event types.
                1, 2, 3, 10 -> {
                    // Los eventos de botón añaden sus datos y continúan como eventos de push
                    if (eventType1.ordinal == 3 || eventType1.ordinal == 10) {
                        if (eventType1 == com.melvarel.sdk.e0_2.ClickButton) {
                            eventParams["BtnLabel"] = (event as com.melvarel.sdk.f0_2).t
                        }
                        val buttonEvent = event as com.melvarel.sdk.f0_2
                        val customButtonData = buttonEvent.u
                        customButtonData?.let {
                            eventParams["BtnData"] = it
                        }
                        eventParams["BtnID"] = buttonEvent.s
                    }
                    val pushEvent = event as com.melvarel.sdk.d0_2
                    eventParams["PushID"] = pushEvent.p
                    // Message type 1 marks the event as in-app message (IsIAM). Type 2 marks it as
                    // IsIAC, and for PushOpened it also adds the display mode when one is set.
                    val messageType = pushEvent.q.ordinal
                    if (messageType != 1) {
                        if (messageType == 2) {
                            eventParams["IsIAC"] = true
                            if (eventType1 == com.melvarel.sdk.e0_2.PushOpened) {
                                val displayMode = (pushEvent as com.melvarel.sdk.g0_2).s
                                displayMode?.let {
                                    eventParams["DisplayMode"] = it.ordinal
                                }
                            }
                        }
                    } else {
                        eventParams["IsIAM"] = true
                    }
                    apiName = "/Events"
                }

                6, 7, 8, 9 -> {
                    val emailEvent = event as com.melvarel.sdk.j0_2
                    // When g is empty, the email falls back to p.
                    eventParams["Email"] = if (emailEvent.g != "") emailEvent.g else emailEvent.p
                    apiName = "/Events"
                }

                11 -> {
                    eventParams["InAppOptOut"] =
                            if (RequestHelper.getPreference(context, "InAppMessageEnabled") == "true") "0" else "1"
                    apiName = "/Events"
                }

                else -> apiName = "/Events"
            }
            eventParams["Action"] = eventType1.toString()
            eventParams["DeviceID"] =
                    RequestHelper.getPreference(context, "SMUniqueID")
            eventParams["Time"] = event.a
            eventParams["LastTry"] = System.currentTimeMillis()
            eventParams["TryCount"] = event.b

            // No se guarda el evento si es un reintento o un evento SetInfo válido
            if (!eventRetry && !acValidEvent) {
                val eventsHolder = manager.f()
                eventsHolder.d.add(event)
                eventsHolder.i(context)
            }

            val builder = GsonBuilder()
            // This setting is needed for maps whose keys are not strings to serialize as proper
            // entries.
            builder.enableComplexMapKeySerialization()
            val gson = builder.create()
            val jsonString = gson.toJson(eventParams)
            eventType.toString()
            val requestTag = eventType.toString()
            val callback = EventResultCallback()
            callback.context = context
            callback.event = event
            callback.listener = smUserEventService
            if (!postRequest(
                    context, apiName, "POST", jsonString, requestTag, callback, "", acValidEvent
                )
            ) {
                // A refused post marks the event with c = 1 for retryPendingEvents. Both listeners
                // are then told with code 0, and any exception they throw is ignored.
                event.c = 1
                val postResultsHelper = event.j
                if (postResultsHelper != null) {
                    try {
                        postResultsHelper.M(0, Exception("Event not sent"))
                    } catch (e: Exception) {
                    }
                }
                if (smUserEventService != null) {
                    try {
                        smUserEventService.M(0, Exception("Event not sent"))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /* Left out of the build (CameraX internals: UseCaseAttachState.updateUseCase):
    /**
     * Sustituye la configuración de un caso de uso ya registrado conservando su estado.
     */
    fun updateUseCase(
        useCaseName: String,
        sessionConfig: SessionConfig,
        useCaseConfig: UseCaseConfig,
        streamSpec: StreamSpec,
        captureTypes: List<*>?
    ) {
        // Unknown names are ignored. Replacing a config keeps its attached and active flags.
        val useCases = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!useCases.containsKey(useCaseName)) {
            return
        }
        val updated = UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        val previous = useCases[useCaseName]!!
        updated.attached = previous.attached
        updated.active = previous.active
        useCases[useCaseName] = updated
    }
    */

    /* Left out of the build (kotlin-reflect internals: binary class annotation visitor):
    fun visitMethod(name: SimpleName, desc: String): MethodAnnotationVisitor {
        val signature = MethodSignature(name.asString() + desc)
        return MethodAnnotationVisitor(this, signature)
    }
    */

    /**
     * Error callback. For codes of 500 and above, the request is retried up to 3 times, using the
     * counter c kept on the service. After that the queue is saved, flag A is set with timestamp
     * z, and the service stops. Codes from 400 to 499 move on to the next event. Anything lower,
     * including 0, saves the queue and stops the service.
     */
    override fun M(i: Int, e: Exception) {
        when (kind) {
            18 -> {
            }

            19 -> {
                (primary as com.melvarel.sdk.y).M(i, e)
            }

            20 -> {
                PushMessageHandler.reportError(e)
            }

            else -> {
                val event = primary as com.melvarel.sdk.c0_2
                val smUserEventService = secondary as SMUserEventService
                if (i >= 500) {
                    val retries = smUserEventService.c
                    if (retries < 3) {
                        smUserEventService.c = retries + 1
                        event.b++
                        smUserEventService.a(com.melvarel.sdk.a1_2.retryAfter2Seconds)
                    } else {
                        event.b++
                        com.melvarel.sdk.r0_2.k.f().i(smUserEventService.applicationContext)
                        com.melvarel.sdk.r0_2.A = true
                        com.melvarel.sdk.r0_2.z = System.currentTimeMillis()
                        smUserEventService.stopSelf()
                    }
                } else if (i >= 400) {
                    smUserEventService.a(com.melvarel.sdk.a1_2.sendNext)
                } else {
                    com.melvarel.sdk.r0_2.k.f().i(smUserEventService.applicationContext)
                    smUserEventService.stopSelf()
                }
            }
        }
    }

    /* Left out of the build (CameraX internals: LiveDataObservable.addObserver):
    override fun addObserver(executor: Executor, g1: StateObserver) {
        // Observer changes are serialized on the map itself. A replaced entry is deactivated
        // before the new one is stored, and both are handed to the default executor.
        synchronized(secondary as HashMap<*, *>) {
            val remove = (secondary as HashMap<StateObserver, ObserverEntry>)[g1]
            if (remove != null) {
                remove.active.set(false)
            }
            val consumer = ObserverEntry(executor, g1 as ValueObserver)
            (secondary as HashMap<StateObserver, ObserverEntry>)[g1] = consumer
            ExecutorProvider.defaultExecutor().execute(androidx.fragment.app.l_2(this, 1, remove, consumer))
        }
    }
    */

    /* Left out of the build (Compose text internals: word segment finder):
    /**
     * Boundaries that land on whitespace are skipped, so the result is the start of a word. For
     * example, in "ab cd" starting from 0, boundary 2 is a space and is skipped, so 3 is returned.
     * The end of the text returns -1 because no word starts there.
     */
    override fun nextStartBoundary(i0: Int): Int {
        var i = i0
        val text = primary as CharSequence
        do {
            i = (secondary as WordBoundaryIterator).nextBoundary(i)
            if (i == -1 || i == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[i]))
        return i
    }

    override fun previousStartBoundary(i0: Int): Int {
        var i = i0
        do {
            i = (secondary as WordBoundaryIterator).prevBoundary(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[i]))
        return i
    }

    /**
     * End boundaries check the character before i, so the result is just past the last letter of a
     * word.
     */
    override fun nextEndBoundary(i0: Int): Int {
        var i = i0
        do {
            i = (secondary as WordBoundaryIterator).nextBoundary(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[i - 1]))
        return i
    }
    */

    /* Left out of the build (CameraX internals: LiveDataObservable.removeObserver):
    override fun removeObserver(g1: StateObserver) {
        synchronized(secondary as HashMap<*, *>) {
            // Removing an entry deactivates it first, so its pending deliveries can see it is
            // inactive.
            val remove = (secondary as HashMap<StateObserver, ObserverEntry>).remove(g1)
            if (remove != null) {
                remove.active.set(false)
                val state = TaskRunnable(6, this, remove)
                ExecutorProvider.defaultExecutor().execute(state)
            }
        }
    }
    */

    /* Left out of the build (emoji2 internals: EmojiProcessor's span callback):
    override fun handleEmoji(sequence: CharSequence, i: Int, i1: Int, entry: EmojiEntry): Boolean {
        // An entry with flag bit 4 gets no span, but it returns true so processing continues.
        if ((entry.flags and 4) > 0) {
            return true
        }
        if (primary == null) {
            // The wrapper is created lazily on the first emoji. Text that is not Spannable is
            // copied into a SpannableString. This is why getResult stays null when no span was
            // set.
            primary = SpannableWrapper(
                if (sequence is Spannable) sequence else SpannableString(
                    sequence
                )
            )
        }
        val span = EmojiReplacementSpan(entry)
        (primary as SpannableWrapper).setSpan(span, i, i1, 33)
        return true
    }
    */

    /* Left out of the build (Compose text internals: word segment finder):
    override fun previousEndBoundary(i0: Int): Int {
        var i = i0
        do {
            i = (secondary as WordBoundaryIterator).prevBoundary(i)
            // Position 0 has no character before it, so it cannot be a word end and returns -1.
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[i - 1]))
        return i
    }
    */

    /* Left out of the build (emoji2 internals: EmojiProcessor's span callback result):
    override fun getResult(): Any? {
        return primary as SpannableWrapper?
    }
    */

    /* Left out of the build (RecyclerView internals: StaggeredGridLayoutManager's span lookup):
    /**
     * Borro todo.
     */
    fun clear2() {
        // Every slot is reset to -1, but the array keeps its size. The tracked position list is
        // dropped.
        if (primary != null) {
            Arrays.fill(primary as IntArray, -1)
        }
        secondary = null
    }


    /**
     * Asegúrese de que podamos contener valores en estas posiciones contiguas.
     */
    fun ensureCapacity(item: Int) {
        val data = primary as IntArray?
        if (data == null) {
            // The first allocation has at least 11 slots. For example, item 3 gives 11 slots and
            // item 25 gives 26.
            val newSize = max(item, 10) + 1
            primary = IntArray(newSize).also {
                Arrays.fill(it, -1)
            }
            return
        }
        if (item >= data.size) {
            var newSize: Int = data.size
            // The size doubles until it exceeds item. For example, a size of 11 with item 30 grows
            // to 22, then 44. The new slots are filled with -1.
            while (newSize <= item) {
                newSize *= 2
            }
            primary = IntArray(newSize).also {
                System.arraycopy(data, 0, it, 0, data.size)
                Arrays.fill(it, data.size, newSize, -1)
            }
        }
    }
    */

    /* Left out of the build (kotlin-reflect internals: signature enhancement builder):
    /**
     * Registra la firma de un método de esta clase junto con su información de mejora.
     *
     * @param methodName método a registrar.
     * @param block configura los parámetros y el tipo de retorno del método.
     */
    fun recordMethod(
        methodName: String,
        block: (FunctionSignatureBuilder) -> Unit
    ) {
        // This builds a JVM descriptor. Type names longer than one character are wrapped as L...;,
        // while one-character primitive codes stay as they are. For example, method "foo" taking
        // "java/lang/String" and "I" and returning "V" gives foo(Ljava/lang/String;I)V. The key is
        // that descriptor prefixed with the class internal name and a dot.
        val methodsMap = (secondary as SignatureRegistry).signatures
        val methodNode = FunctionSignatureBuilder(this, methodName)
        block(methodNode)
        val classInternalname = primary as String
        val argumentTypes = methodNode
            .parameters
            .map { (type, _) -> type }
        val (methodReturnType, returnInfo) = methodNode.returnType

        val descriptor = "$methodName(" +
                "${argumentTypes.joinToString("") { if (it.length > 1) "L$it;" else it }})" +
                (if (methodReturnType.length > 1) "L$methodReturnType;" else methodReturnType)

        methodsMap["$classInternalname.$descriptor"] = FunctionEnhancement(
            returnInfo,
            methodNode.parameters.map { (_, info) -> info }
        )
    }
    */

    fun postRequest(
        context: Context, apiName: String, method: String, jsonParams: String,
        requestTag: String, callback: com.melvarel.sdk.y, classType: String, acPlayerPreviewMode: Boolean
    ): Boolean {
        val manager = com.melvarel.sdk.r0_2.k
        // With no network, the manager's flag i is set and false is returned, so the caller marks
        // the event as unsent.
        if (helper.isNetworkAvailable(context)) {
            if (com.melvarel.sdk.r0_2.q || (requestTag == "SetInfo" && acPlayerPreviewMode)) {
                val urlrh = RequestHelper()
                // Device registration posts to the bare path. All other calls append "/" plus the
                // stored unique device id.
                if (apiName == "/Devices/Register") {
                    urlrh.sendMessage(
                        apiName, method, jsonParams, requestTag, classType, "",
                        context, callback
                    )
                    return true
                }
                // Crea el ayudante de preferencias si aún no existe
                sdkUtils
                urlrh.sendMessage(
                    apiName,
                    method,
                    jsonParams,
                    requestTag,
                    classType,
                    "/" + RequestHelper.getPreference(context, "SMUniqueID"),
                    context,
                    callback
                )
                return true
            }
        } else {
            manager.i = true
        }
        return false
    }

    /**
     * putIfAbsent makes concurrent callers end up with the same instance. The factory may still
     * run more than once for the same key.
     */
    fun getOrCreate(key: Class<*>): Any? {
        val map = secondary as ConcurrentHashMap<Class<*>, Any?>
        var instance = map[key]
        if (instance == null) {
            instance = (primary as (Class<*>) -> Any?)(key)
            instance = map.putIfAbsent(key, instance) ?: instance
        }
        return instance
    }

    /* Left out of the build (CameraX internals: UseCaseAttachState):
    fun collectAttachedUseCases(): SessionConfigBuilder {
        val res = SessionConfigBuilder()
        val allCasesNames: ArrayList<String> = ArrayList()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            val value: UseCaseAttachInfo = entry.value
            if (value.attached) {
                res.add(value.sessionConfig)
                allCasesNames.add(entry.key)
            }
        }
        DebugLog.d(
            "UseCaseAttachState",
            "All use case: $allCasesNames for camera: " + primary as String?
        )
        return res
    }
    */

    /* Left out of the build (kotlin-reflect internals: class data finder):
    override fun findClassData(classId: ClassIdentifier): ClassData? {
        val module = primary as KotlinClassLookup
        val mapper = secondary as DescriptorResolver
        mapper.components().configuration
        // A class that cannot be found returns null instead of throwing.
        val klass = ClassLookups.findKotlinClass(module, classId, MetadataVersion.DEFAULT) ?: return null
        ClassIds.classIdOf(klass.klass).equals(classId)
        return mapper.readClassData(klass)
    }
    */

    /* Left out of the build (CameraX internals: UseCaseAttachState):
    /**
     * Devuelve las configuraciones de sesión de los casos de uso adjuntos.
     */
    val activeFirsts: Collection<Any?>
        get() {
            val result: MutableList<Any?> = ArrayList()
            for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
                if (entry.value.attached) {
                    result.add(entry.value.sessionConfig)
                }
            }
            return Collections.unmodifiableCollection(result)
        }
    */

    /* Left out of the build (CameraX internals: surface future callbacks, kinds 0 and others):
    override fun onFailure(t: Throwable) {
        when (kind) {
            0 -> {
                var success = false
                if (t is RequestCancelledException) {
                    // A cancellation cancels the future held in secondary. Any other failure
                    // completes the primary one with null. Either way, checkState fails if the
                    // future did not accept the result.
                    success = (secondary as androidx.concurrent.futures.n_2).cancel(success)
                } else {
                    success = (primary as androidx.concurrent.futures.k_2).a(null)
                }
                Checks.checkState(success, null)
            }
            else -> {
                // These kinds allow only cancellation as a failure. The surface is then reported
                // with result code 1, while onSuccess reports it with code 0.
                Checks.checkState(
                    t is RequestCancelledException, "Camera surface session should" +
                            " only fail with request cancellation. Instead failed due to:\n" + t
                )
                (primary as ValueConsumer).accept(
                    SurfaceResult(
                        1,
                        secondary as Surface
                    )
                )
            }
        }
    }

    override fun onSuccess(any: Any?) {
        when (kind) {
            0 ->
                Checks.checkState((primary as androidx.concurrent.futures.k_2).a(null), null)

            else -> {
                (primary as ValueConsumer).accept(
                    SurfaceResult(
                        0,
                        secondary as Surface
                    )
                )
            }
        }
    }
    */

    /* Left out of the build (CameraX internals: UseCaseAttachState):
    /**
     * Devuelve las configuraciones de los casos de uso adjuntos.
     */
    fun getActiveSeconds(): Collection<Any?> {
        val result: MutableList<Any?> = ArrayList()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            if (entry.value.attached) {
                result.add(entry.value.useCaseConfig)
            }
        }
        return Collections.unmodifiableCollection(result)
    }
    */

    /**
     * Devuelve una copia de las cámaras registradas.
     */
    fun copyValues(): LinkedHashSet<Any?> {
        // Camera reads and writes lock on the same primary object that addCameras uses.
        synchronized(primary!!) {
            return LinkedHashSet<Any?>(
                (secondary as LinkedHashMap<*, *>)
                    .values
            )
        }
    }


    val helper: MultiTypeHolder
        get() {
            // The helper is created lazily as kind 17 and then reused.
            if (secondary == null) {
                secondary = MultiTypeHolder(17, false)
            }
            return (secondary as MultiTypeHolder)
        }


    val sdkUtils: RequestHelper
        get() {
            if (primary == null) {
                primary = RequestHelper()
            }
            return (primary as RequestHelper)
        }

    /* Left out of the build (CameraX internals: CameraRepository.addCameras):
    /**
     * Agregue los nombres de la cámara recién disponibles.
     *
     * Esto agregará las cámaras del proveedor indicado al registro.
     *
     * @param cameraProvider the camera provider
     * @throws CameraInitException si una cámara no está disponible.
     */
    @Throws(CameraInitException::class)
    fun addCameras(cameraProvider: CameraFactory) {
        synchronized(primary!!) {
            try {
                // The id set is copied before it is walked. An unavailable camera turns into
                // CameraInitException, so the caller sees a single failure type.
                for (cameraId in LinkedHashSet(cameraProvider.availableCameraIds)) {
                    DebugLog.d("CameraRepository", "Added camera: $cameraId")
                    (secondary as LinkedHashMap<Any?, Any?>)[cameraId] =
                        cameraProvider.getCamera(cameraId as String)
                }
            } catch (e: CameraUnavailableException) {
                throw CameraInitException(e)
            }
        }
    }
    */

    fun clearCounts() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Devolver un booleano si hay una conexión de red activa
     */
    fun isNetworkAvailable(context: Context): Boolean {
        if (primary == null) {
            // The application context is used, so the cached manager does not hold on to an
            // activity.
            primary = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        val connectivityManager = primary as ConnectivityManager
        // This is false when there is no active network or when its capabilities cannot be read.
        val nw = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
        return actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun x(token: String?) {
        when (kind) {
            18 -> {
                val bundle = primary as Bundle
                val payload = com.melvarel.sdk.x0_2(bundle)
                val context = secondary as Context
                com.melvarel.sdk.w_2.e(context, bundle, payload)
                com.melvarel.sdk.w_2.a(context, bundle, payload)
            }

            19 -> {
                // If the token does not parse, the default key is stored and still passed on, so
                // the delegate is always called.
                var encryptionKey = ""
                try {
                    encryptionKey = JSONObject(token).getString("EncryptionKey")
                } catch (e: Exception) {
                }
                com.melvarel.sdk.r0_2.o = encryptionKey
                (primary as com.melvarel.sdk.y).x(encryptionKey)
            }

            20 -> {
                val payload = com.melvarel.sdk.x0_2(primary as Bundle)
                (secondary as PushMessageHandler).handleMessage(payload)
            }

            else -> {
                val smUserEventService = secondary as SMUserEventService
                smUserEventService.a(com.melvarel.sdk.a1_2.sendNext)
            }
        }
    }

    /* Left out of the build (CameraX internals: UseCaseAttachState.isEnabled):
    fun isEnabled(cameraName: String): Boolean {
        val cases = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!cases.containsKey(cameraName)) {
            return false
        }
        return cases[cameraName]!!.attached
    }
    */

    companion object {
        @JvmStatic
        fun ofStrings(vararg values: String): MultiTypeHolder {
            return try {
                var buffer: ByteSequence?
                val buf = arrayOfNulls<ByteSequence>(values.size)
                val string0 = DataBuffer()
                for (i in values.indices) {
                    JsonStringWriter.writeString(string0, values[i])
                    string0.readByte()
                    buffer = string0.readByteSequence(string0.size)
                    buf[i] = buffer
                }
                // The values are cloned, so later changes to the caller's array do not affect this
                // holder.
                MultiTypeHolder(25, values.clone(), ByteOptions.of(buf))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        /**
         * Abre la URL externa.
         *
         * @param activity la actividad actual
         * @param url La URL a la que se va a ir.
         */
        @JvmStatic
        fun openUrl(activity: androidx.fragment.app.k0_2, url: String) {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.data = Uri.parse(url)
            try {
                activity.startActivity(i)
            } catch (e: Exception) {
            }
        }

        /**
         * Abre la tienda; si no se puede, abre la página web de la tienda.
         *
         * @param activity actividad actual
         * @param package12 ID de la aplicación
         */
        @JvmStatic
        fun openStore(activity: androidx.fragment.app.k0_2, package12: String) {
            try {
                // When no app handles the market link, the web store page opens instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$package12")))
            } catch (e: Exception) {
                val url = "http://play.google.com/store/apps/details?id=$package12"
                openUrl(activity, url)
            }
        }

        /**
         * Counts lines of width size for count items. A trailing partial line is counted only when
         * index + 1 exceeds size. For example, count 5 with size 2 gives 2.
         */
        @JvmStatic
        fun countLines(count: Int, size: Int): Int {
            var index = 0
            var numberLines = 0
            for (i in 0 until count) {
                index++
                if (index == size) {
                    numberLines++
                    index = 0
                } else if (index > size) {
                    numberLines++
                    index = 1
                }
            }
            if (index + 1 > size) {
                numberLines++
            }
            return numberLines
        }

        /**
         * True si el dispositivo es un emulador.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun isEmulator(application: OnceJuegosApplication): Boolean {
            var isEmulator = false
            // A missing android_id is also taken as a sign of an emulator.
            val android_id = Settings.Secure.getString(application.contentResolver, "android_id")
            val BRAND = Build.BRAND
            if ((BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys") && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_") && BRAND == "google" && Build.MODEL.startsWith("sdk_gphone_")
                    || Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BOARD == "QC_Reference_Phone" && Build.MANUFACTURER != "Xiaomi")
                    || Build.PRODUCT.contains("sdk_google")
                    || Build.PRODUCT.contains("google_sdk")
                    || Build.PRODUCT.contains("sdk")
                    || Build.PRODUCT.contains("sdk_x86")
                    || Build.PRODUCT.contains("vbox86p")
                    || Build.PRODUCT.contains("emulator")
                    || Build.PRODUCT.contains("simulator")
                    || Build.HOST.startsWith("Build")
                    || android_id == null) {
                isEmulator = true
            }
            return isEmulator
        }
    }
}
