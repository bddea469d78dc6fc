/*
 * Groups three separate jobs in one class whose untyped fields each constructor fills differently:
 * building consent screen data, smoothing mouse-wheel scrolling, and opening asset files with
 * result dispatch. For consent, buildState casts the fields back to settings, theme, header parts
 * and lists, and assembles a first layer and a second layer with category and service tabs into a
 * ConsentViewData. For scrolling, wheel deltas wait in the unbounded channel held in services.
 * fling feeds them to the per-axis velocity trackers held in translations, runs a
 * WheelScrollAnimation while busy is set, then launches a stop task with the resulting velocity.
 * For assets, openFd tells the callback about compressed entries, and postResult hands results to
 * the executor as a DispatchTask of kind 0. A method called on an instance built by another
 * constructor fails at its casts.
 */
package app.dispatch2

import android.content.res.AssetManager
import android.os.Build
import animation.AnimationStates
import com.melvarel.sdk.y0_2
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import common.Packing
import common.ScrollHost
import common.TrackerPair
import common.Triplet
import consentui.ButtonStyles
import consentui.CardList
import consentui.CategoryTabContent
import consentui.ConsentButton
import consentui.ConsentViewData
import consentui.ContentSection
import consentui.ControllerIdSection
import consentui.FirstLayerContent
import consentui.HeaderActions
import consentui.HeaderOptions
import consentui.HeaderSource
import consentui.LanguageOption
import consentui.LanguageSelector
import consentui.LegalLink
import consentui.SectionGroup
import consentui.ServiceCard
import consentui.ServiceEntry
import consentui.ServiceTabContent
import consentui.ServiceTabItem
import consentui.Tab
import content.FooterText
import grouping.CategoryGroups
import handles.ScrollHandle
import layout.FooterContent
import lists.ButtonLists
import mapping.SecondLayerMapper
import scrolling.DrainSequence
import scrolling.ScrollAxis
import scrolling.ScrollController
import scrolling.ScrollSession
import scrolling.ScrollStopReference
import scrolling.StopScrollTask
import scrolling.WheelDelta
import scrolling.WheelDeltas
import scrolling.WheelScrollAnimation
import scrolling.WheelScrollNode
import sections.HeaderSection
import app.consent.template.Alignment
import settings.CloseStyle
import settings.LayoutVariant
import sorting.LanguageComparator
import tasks.ChannelPoll
import tasks.NextDeltaTask
import tasks.ScrollBlockTask
import texts.HeaderTexts
import util.ListFactory
import velocity.AxisVelocityTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

/**
 * Shared holder for three uses: consent view mapping, wheel scrolling and reading assets.
 * Each constructor fills the fields for one of them.
 */
class AssetFileOpener {
    /**
     * In the consent role this is the toggle state passed to the footers and the mapper.
     * runAnimation sets it true for the length of an animation and false afterwards.
     */
    var busy: Boolean = false
    /**
     * Holds the UsercentricsSettings, the ScrollController or the Executor, depending on the
     * constructor; each method casts it back to the type it expects.
     */
    val executor: Any?
    val callback: Any?
    var fileName: Any? = null
    /**
     * Service list, the channel of queued wheel deltas, or the target File, depending on the
     * constructor.
     */
    val services: Any?
    val key: Any?
    var categories: Any? = null
    /**
     * LegalBasisLocalization for consent mapping, or the TrackerPair of axis velocity trackers
     * that applyOffset and fling read.
     */
    var translations: Any? = null

    /**
     * Consent role; buildState later reads key as a Triplet whose first, second and third parts
     * are the header source, options and actions.
     */
    constructor(
        settings: UsercentricsSettings?,
        theme: ThemeHolder?,
        parts: Triplet?,
        controllerId: String,
        categories: List<*>,
        services: List<*>,
        busy: Boolean,
        translations: LegalBasisLocalization,
    ) {
        executor = settings
        callback = theme
        key = parts
        fileName = controllerId
        this.categories = categories
        this.services = services
        this.busy = busy
        this.translations = translations
    }

    /**
     * Scroll role: key holds the stop reference that fling uses to reach the WheelScrollNode.
     */
    constructor(controller: ScrollController?, host: ScrollHost?, onStop: ScrollStopReference?, handle: ScrollHandle?) {
        executor = controller
        callback = host
        key = onStop
        categories = handle
        // UNLIMITED capacity means senders never suspend; reduceOffsets and awaitSettle take
        // deltas back out.
        services = Channel<WheelDelta>(Channel.UNLIMITED)
        translations = TrackerPair(14)
    }

    /**
     * Asset role; busy and the consent-only categories and translations stay unused here.
     */
    constructor(manager: AssetManager?, executor: Executor?, callback: ResultCallback?, fileName: String?, file: File?) {
        busy = false
        this.executor = executor
        this.callback = callback
        this.fileName = fileName
        services = file
        val sdkInt = Build.VERSION.SDK_INT
        val version: ByteArray?
        if (sdkInt >= 31) {
            version = VersionBytes.sdk31
        } else {
            version = when (sdkInt) {
                28, 29, 30 -> VersionBytes.sdk28
                else -> null
            }
        }
        key = version
    }

    /**
     * Opens an asset file descriptor and creates an input stream.
     *
     * @return a stream for the asset, or null when it cannot be found.
     */
    @Throws(IOException::class)
    fun openFd(manager: AssetManager, name: String): FileInputStream? {
        // AssetManager.openFd also throws FileNotFoundException for assets stored compressed,
        // because only uncompressed entries can be opened as a descriptor. Other IOExceptions
        // propagate to the caller.
        try {
            return manager.openFd(name)
                .createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // Only a message mentioning "compressed" triggers onAssetCompressed; a null or other
            // message just yields null.
            if (message != null && message.contains("compressed")) {
                (callback as ResultCallback).onAssetCompressed()
            }
            return null
        }
    }

    /**
     * Delivery happens on whatever thread the stored Executor uses; kind 0 makes DispatchTask call
     * the callback's onResult with this index and payload.
     */
    fun postResult(index: Int, payload: Serializable?) {
        (executor as Executor).execute(DispatchTask(this, index, payload, 0))
    }

    companion object {
        /**
         * Drains the pending deltas from [channel] and merges them into one, or returns null if none are queued.
         */
        @JvmStatic
        fun reduceOffsets(channel: Channel<WheelDelta>): WheelDelta? {
            val poll = ChannelPoll(channel, 6)
            // Left fold over the drained deltas: for a, b, c queued in that order the result is
            // a.merge(b).merge(c). A single queued delta comes back unchanged.
            var result: WheelDelta? = null
            val iterator = iterator(DrainSequence(poll, null, 1))
            while (iterator.hasNext()) {
                var next = iterator.next() as WheelDelta
                if (result != null) {
                    next = result.merge(next)
                }
                result = next
            }
            return result
        }

        @JvmStatic
        suspend fun fling(opener: AssetFileOpener, controller: ScrollController, delta: WheelDelta, step: Float, maxSpeed: Float) {
            // The first delta is recorded, then anything queued meanwhile is drained and merged
            // in. This way the animation aims at the combined distance and the trackers see every
            // sample.
            val latest = Ref.ObjectRef<WheelDelta>()
            latest.element = delta
            opener.applyOffset(delta)
            val pending = reduceOffsets(opener.services as Channel<WheelDelta>)
            if (pending != null) {
                opener.applyOffset(pending)
                latest.element = latest.element.merge(pending)
            }
            val target = Ref.FloatRef()
            // The packed offset becomes one scalar along the controller's axis. A negligible
            // distance returns before any animation or stop task starts.
            target.element = controller.axisValue(controller.reverseOffset(latest.element.value))
            if (WheelDeltas.isNegligible(target.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStates.create(30, 0.0f, 0.0f)
            val animation = WheelScrollAnimation(target, animationState, latest, step, opener, maxSpeed, controller, null)
            // Suspends until the animation finishes; busy is true for that span.
            opener.runAnimation(controller, animation)
            val trackers = opener.translations as TrackerPair
            // Both axis velocities are packed into one Long, horizontal then vertical, after the
            // animation has ended.
            var velocity = Packing.pack(
                (trackers.horizontal as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE),
                (trackers.vertical as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE),
            )
            if (velocity == 0L) {
                // No tracked velocity: derive one from the remaining scroll target.
                val speed = Math.min(Math.abs(target.element) / 100, maxSpeed)
                val value = controller.reverseDelta(Math.signum(target.element)) * speed * 1000
                // A zero value stays 0L directly, so no stop velocity is packed.
                velocity = if (value == 0.0f) {
                    0L
                } else if (controller.orientation == ScrollAxis.Horizontal) {
                    Packing.pack(value, 0.0f)
                } else {
                    Packing.pack(0.0f, value)
                }
            }
            // The stop task runs in the node host's coroutine scope and is launched, not awaited,
            // so fling returns while it runs.
            val node = (opener.key as ScrollStopReference).a as WheelScrollNode
            node.host.coroutineScope().launch(block = StopScrollTask(node, velocity, null, 2))
        }

        @JvmStatic
        suspend fun awaitSettle(
            opener: AssetFileOpener,
            latest: Ref.ObjectRef<WheelDelta>,
            target: Ref.FloatRef,
            controller: ScrollController,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false without reading the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            // Suspends up to timeoutMillis for the next queued delta; a timeout gives null and the
            // method reports false.
            val next = withTimeoutOrNull(timeoutMillis, NextDeltaTask(opener, null, 7)) as WheelDelta?
            if (next == null) {
                return false
            }
            // The new delta replaces the old one rather than merging with it, but keeps the old
            // immediate flag.
            val immediate = latest.element.immediate
            val value = next.value
            val timeMillis = next.timeMillis
            latest.element = WheelDelta(value, timeMillis, immediate)
            target.element = controller.axisValue(controller.reverseOffset(value))
            // A fresh animation state goes with the new target.
            animationState.element = AnimationStates.create(30, 0.0f, 0.0f)
            opener.applyOffset(next)
            // True tells the caller to keep animating toward the new target; a negligible target
            // returns false. The delta has already been fed to the trackers either way.
            return !WheelDeltas.isNegligible(target.element)
        }
    }

    /**
     * Feeds the delta's x and y parts into the velocity trackers.
     */
    fun applyOffset(delta: WheelDelta) {
        // value packs x as Float bits in the high 32 bits and y in the low 32. For example,
        // 0x3F800000_40000000 gives x 1.0f and y 2.0f; both samples share the delta's timestamp.
        val trackers = translations as TrackerPair
        val timeMillis = delta.timeMillis
        val value = delta.value
        (trackers.horizontal as AxisVelocityTracker).addSample(timeMillis, Float.fromBits((value shr 32).toInt()))
        (trackers.vertical as AxisVelocityTracker).addSample(timeMillis, Float.fromBits((value and 0xffffffffL).toInt()))
    }

    suspend fun runAnimation(controller: ScrollController, animation: WheelScrollAnimation) {
        this.busy = true
        // supervisorScope returns only after the ScrollBlockTask and all its children complete.
        supervisorScope(ScrollBlockTask(controller, animation, null, 11))
        this.busy = false
    }

    /**
     * Turns a scalar into a packed offset on the controller's axis and dispatches it through the
     * session's controller. It then maps the returned offset back to a scalar; reverseDelta and
     * reverseOffset bracket the call.
     */
    fun scaleDelta(session: ScrollSession, delta: Float): Float {
        val controller = executor as ScrollController
        val offset = controller.toOffset(controller.reverseDelta(delta))
        val sessionController = session.controller
        return controller.axisValue(controller.reverseOffset(sessionController.dispatchScroll(sessionController.scope, offset, 1)))
    }

    /**
     * Builds a shared header, a first layer with two buttons, and a second layer with one button
     * plus a category tab and a service tab.
     */
    fun buildState(): ConsentViewData {
        val theme = callback as ThemeHolder
        val parts = key as Triplet
        val headerSource = parts.first as HeaderSource
        val headerOptions = parts.second as HeaderOptions?
        val title = headerSource.title as String?
        val message = headerSource.message as String?
        val settings = executor as UsercentricsSettings
        // Throws NullPointerException when settings.s is null; the second layer repeats this.
        val ccpa = settings.s!!
        val headerTexts = HeaderTexts(title, message, ccpa.f, ccpa.b)
        val headerActions = parts.third as HeaderActions?
        val header = HeaderSection(headerSource, headerOptions, headerTexts, headerActions, 8)
        val toggleState = busy
        val buttonStyles = theme.buttonStyles as ButtonStyles
        // Layout falls back to SHEET when unset.
        val layout = ccpa.g ?: LayoutVariant.SHEET
        val labels = settings.a
        val firstLayer = settings.v
        val firstLayerTitle = if (ccpa.o) ccpa.p else null
        val firstLayerMessage = ccpa.n ?: ""
        val firstLayerBody = ccpa.c
        val defaultAlignment = Alignment.LEFT
        // LEFT is used when firstLayer or its b is null.
        val alignment = firstLayer?.b ?: defaultAlignment
        val logoUrl = settings.u?.a
        // Links whose isEmpty is true are dropped, so the list holds zero, one or two entries.
        val links = listOf(
            LegalLink.create(labels.D, 10, settings.f),
            LegalLink.create(labels.C, 8, settings.e),
        ).filter { !it.isEmpty() }
        // This is null, not false, when firstLayer or its d is null.
        val iconClose = firstLayer?.d?.equals(CloseStyle.ICON)
        val firstHeader = y0_2(firstLayerBody, firstLayerTitle, firstLayerMessage, links, alignment, logoUrl, null, null, iconClose)
        val optOutText = if (!ccpa.m) FooterText(ccpa.a) else null
        val showPoweredBy = settings.l
        var firstButton: ConsentButton? = ConsentButton(ccpa.b, 3, buttonStyles.primaryStyle)
        var secondButton: ConsentButton? = ConsentButton(ccpa.f, 5, buttonStyles.secondaryStyle)
        // Masks left from default arguments; both tests are always false.
        if ((7 and 8) != 0) {
            firstButton = null
        }
        if ((7 and 0x10) != 0) {
            secondButton = null
        }
        val poweredBy = if (showPoweredBy) FooterText("Powered by Usercentrics Consent Management") else null
        // Portrait has four rows, with the first button in row two and the second button in row
        // four. The landscape row puts the second button before the first.
        val buttonRows = arrayListOf(
            ButtonLists.of(null, null),
            ButtonLists.of(firstButton),
            ButtonLists.of(null),
            ButtonLists.of(secondButton),
        )
        val landscapeRows = listOf(ButtonLists.of(secondButton, firstButton, null, null, null))
        val firstFooter = FooterContent(poweredBy, optOutText, toggleState, buttonRows, landscapeRows)
        val firstLayerContent = FirstLayerContent(layout, firstHeader, firstFooter, emptyList())

        // Built from the same fields the constructor stored. The second layer reads the theme,
        // toggle state, categories, services, translations and controller id back from it.
        val mapper = SecondLayerMapper(
            settings,
            theme,
            fileName as String?,
            categories as List<*>?,
            services as List<*>?,
            busy,
            translations as LegalBasisLocalization?,
        )
        val secondLayer = settings.b
        val secondLabels = settings.a
        val secondCcpa = settings.s!!
        val secondMessage = secondCcpa.e
        val secondTitle = secondCcpa.d
        // A selector appears only when secondCcpa.q is false and at least two languages exist;
        // settings.d becomes its second argument.
        val languages = settings.q.map { LanguageOption(it) }.sortedWith(LanguageComparator(20))
        val languageSelector = if (!secondCcpa.q && languages.size > 1) {
            LanguageSelector(languages, LanguageOption(settings.d))
        } else {
            null
        }
        val secondLogoUrl = settings.u?.a
        val secondLinks = listOf(
            LegalLink.create(secondLabels.D, 10, settings.f),
            LegalLink.create(secondLabels.C, 8, settings.e),
        ).filter { !it.isEmpty() }
        // The second-layer header always uses LEFT alignment and carries the language selector.
        val secondHeader = y0_2(secondTitle, null, secondMessage, secondLinks, defaultAlignment, secondLogoUrl, languageSelector, null, null)
        val secondOptOutText = if (!secondCcpa.m) FooterText(secondCcpa.a) else null
        val showSecondPoweredBy = settings.l
        var saveButton: ConsentButton? = ConsentButton(secondCcpa.b, 3, (mapper.theme.buttonStyles as ButtonStyles).primaryStyle)
        // Mask left from a default argument; the test is always false.
        if ((0x17 and 8) != 0) {
            saveButton = null
        }
        val secondPoweredBy = if (showSecondPoweredBy) FooterText("Powered by Usercentrics Consent Management") else null
        val secondButtonRows = arrayListOf(
            ButtonLists.of(null, null),
            ButtonLists.of(saveButton),
            ButtonLists.of(null),
            ButtonLists.of(null),
        )
        // Landscape shows only the save button, in the second slot.
        val secondLandscapeRows = listOf(ButtonLists.of(null, saveButton, null, null, null))
        val secondFooter = FooterContent(secondPoweredBy, secondOptOutText, mapper.toggleState, secondButtonRows, secondLandscapeRows)
        val categoriesTitle = secondLayer.a
        // Each category group becomes a section of cards; each card's toggle comes from
        // mapper.toggleFor with the service id.
        val groups = CategoryGroups.group(mapper.categories, mapper.services)
        val categorySections = groups.map { group ->
            val cards = (group.services as Iterable<ServiceEntry>).map { service ->
                ServiceCard(service, null, null, settings.C, mapper.toggleFor(service.id))
            }
            ContentSection(group, null, CardList(cards), group.category.label, null)
        }
        val categoryTab = Tab(categoriesTitle, CategoryTabContent(ListFactory.single(SectionGroup(null, categorySections, null))))
        val servicesTitle = secondLayer.b
        // Hidden services are left out of the services tab.
        val serviceSections = (mapper.services as Iterable<ServiceEntry>).filter { !it.hidden }.map { service ->
            val card = ServiceCard(service, null, null, settings.C, mapper.toggleFor(service.id))
            ContentSection(service, null, ServiceTabItem(card))
        }
        // The controller id section joins the service sections in the same group.
        val controllerSection = ControllerIdSection(mapper.translations.a.f, mapper.controllerId)
        val servicesTab = Tab(servicesTitle, ServiceTabContent(ListFactory.single(SectionGroup(null, serviceSections, controllerSection))))
        val tabs = listOf(categoryTab, servicesTab)
        val secondLayerContent = Triplet(secondHeader, secondFooter, tabs)
        return ConsentViewData(theme, header, firstLayerContent, secondLayerContent)
    }
}
