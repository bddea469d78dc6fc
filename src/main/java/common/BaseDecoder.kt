package common

import accessibility.isLargeFontScale
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import buttons.PrimaryButton
import buttons.ScreenContainer
import buttons.TextLinkButton
import coil.compose.rememberAsyncImagePainter
import components.ActionButton
import components.BackButton
import components.BottomSheetHandle
import components.ErrorMessage
import components.InfoNotice
import components.ResultScaffold
import display.isSmallDisplay
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import helpers.PurchaseErrorContent
import helpers.rememberKeyboardVisible
import helpers.statusBarHeight
import helpers.toAnnotatedString
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import lotteries.Lottery
import lotteries.LotteryFeed
import messages.MessageText
import navigation.CloseButton
import payment.TokenizeCardCheckbox
import purchase.PurchaseResultUiState
import purchase.PurchaseStatus
import recharge.RechargeArgs
import recharge.RechargeError
import recharge.WebviewResult
import app.ui.components.VerticalSpacer
import ui.theme.AppColors
import theme.AppTypography
import ui.theme.Dimens
import app.betting.price
import androidx.compose.ui.semantics.onClick
import ui.theme.contentTopPadding
import ui.theme.iconBoxSize
import ui.theme.iconCornerRadius
import ui.theme.playButtonHeight
import ui.theme.playButtonWidth
import ui.theme.sheetTopOffset
import ui.theme.spacingLarge
import ui.theme.spacingMedium
import ui.theme.spacingSmall
import ui.theme.spacingXLarge
import ui.theme.spacingXSmall
import androidx.compose.material3.ExperimentalMaterial3Api
import es.valrelor.juegosonce.mobile.core.presentation.launchPayment
import rechargeresult.RechargeResultScreen
import app.recharge.ui.SemanticsAction
import app.recharge.ui.payPalChipContent
import app.ui.compose.StateSetter

/**
 * Routes every Decoder and CompositeDecoder call onto a few primitive reads. Element variants
 * ignore the descriptor and index, so values must arrive in the order the deserializer asks for
 * them. Subclasses supply decodeByte, decodeInt, decodeLong and decodeShort. They also supply
 * either decodeValue or an override of each remaining typed read.
 */
abstract class BaseDecoder : Decoder, CompositeDecoder {

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A nullable deserializer reads null itself, so the mark is consulted only for non-null
        // ones. decodeNotNullMark here always returns true, so this branch returns null only when
        // a subclass overrides it.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * Nested structures reuse this same decoder and its read position, and endStructure has
     * nothing to unwind.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * decodeValue must yield the ordinal as an Int. Any other type fails with ClassCastException.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue() as Int

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    /**
     * Every untyped read below funnels into this method. Without an override they all throw
     * SerializationException. With one, a value of the wrong type fails its cast with
     * ClassCastException.
     */
    open fun decodeValue(): Any =
        throw SerializationException("${this::class} can't retrieve untyped values")

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * A value class is read as its underlying value from the same stream.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeFloat(): Float = decodeValue() as Float

    override fun decodeDouble(): Double = decodeValue() as Double

    override fun decodeBoolean(): Boolean = decodeValue() as Boolean

    override fun decodeChar(): Char = decodeValue() as Char

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeString(): String = decodeValue() as String

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    /**
     * Always reports a value as present, so any format with a null marker needs a subclass
     * override here.
     */
    override fun decodeNotNullMark(): Boolean = true

    abstract override fun decodeByte(): Byte

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    companion object {
        /* Left out of the build (Compose ui graphics internals):
        @JvmField
        var graphicsCache: y2.f_2? = null
        */

        /* Left out of the build (Compose ui graphics internals):
        @JvmField
        var graphicsState: y2.b_2? = null
        */

        /* Left out of the build (Compose ui graphics internals):
        @JvmField
        var vectorCache: a3.b_2? = null
        */

        /**
         * lazy(initializer) uses the synchronized mode, so the initializer runs at most once even
         * under concurrent access.
         */
        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun makeNullable(type: zl.v_2): zl.z0_2 = zl.x0_2.g(type, true)
        */

        /**
         * A single element either matches the key, leaving an empty context, or is left untouched.
         */
        @JvmStatic
        fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        // Maps the whole content behind the uri read-only; null when it cannot be opened.
        @JvmStatic
        fun createApi(context: Context, uri: Uri): MappedByteBuffer? {
            try {
                // A missing file surfaces as FileNotFoundException, an IOException, and yields
                // null just like a null descriptor. Other exceptions, such as SecurityException,
                // propagate.
                val descriptor = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The mapping stays valid after the use blocks close the channel and
                        // descriptor, so the buffer can be returned from inside them.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        /**
         * p packs two 32-bit values: Vertical reads the low half, any other orientation reads the
         * high half. For p = (5L shl 32) or 7, Vertical gives 7 and Horizontal gives 5.
         */
        /* Left out of the build (Compose foundation internals):
        @JvmStatic
        fun getOffsetForAxis(position: j1.p_2, orientation: Orientation): Int =
            (if (orientation == Orientation.Vertical) position.p and 0xffffffffL else position.p shr 32).toInt()
        */

        /* Left out of the build (toolbar-compose internals):
        @Composable
        @JvmStatic
        fun ToolbarSnapEffect(state: mn.j, snapDelayMillis: Long = 75L) {
            val toolbarState = state.a
            val scope = rememberCoroutineScope()
            val scrollInProgress = toolbarState.d.isScrollInProgress
            val progress = toolbarState.g()
            // Restarts whenever progress or the scrolling flag changes, so the delay works as a
            // debounce. If scrolling resumes within snapDelayMillis, the pending snap is
            // cancelled.
            LaunchedEffect(progress, scrollInProgress) {
                if (!scrollInProgress) {
                    delay(snapDelayMillis)
                    // Launched in the remembered scope rather than the effect's own, so a key
                    // change after the delay does not cancel an animation that has already
                    // started.
                    scope.launch { toolbarState.d.animateScrollBy(0f) }
                }
            }
        }
        */

        @JvmStatic
        fun findViewParent(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /* Left out of the build (toolbar-compose internals):
        @Composable
        @JvmStatic
        fun CollapsingToolbarLayout(
            modifier: Modifier,
            collapsingToolbarState: mn.o_2,
            content: @Composable mn.k_2.() -> Unit
        ) {
            // The measure policy is rebuilt only when a different state instance is passed in.
            val measurePolicy = remember(collapsingToolbarState) { mn.b_2(collapsingToolbarState) }
            Layout(
                content = { content(mn.k_2) },
                modifier = modifier.then(Modifier.clipToBounds()),
                measurePolicy = measurePolicy
            )
        }
        */

        /**
         * The float bits are masked to 32 bits because a negative float's sign-extended Long would
         * otherwise fill the high word. high must carry nothing in its low 32 bits, or the
         * or-merge mixes the two halves.
         */
        @JvmStatic
        fun packFloatPair(high: Long, value: Float): Long =
            high or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

        @Composable
        @JvmStatic
        fun RechargeErrorBanner(error: RechargeError?) {
            // BALANCE_NOT_ENOUGH gets the two-line banner. LIMIT_EXCEEDED gets its own notice, and
            // every other value, null included, gets the not-available notice. The caller passes
            // null when card and PayPal are both unavailable.
            if (error == RechargeError.BALANCE_NOT_ENOUGH) {
                val verticalSpace = 20.dp
                // mergeDescendants together with focusable and an empty clickable make the whole
                // banner a single focus stop that is read as one unit.
                Column(
                    Modifier
                        .semantics(mergeDescendants = true) {}
                        .fillMaxWidth()
                        .padding(vertical = verticalSpace)
                        .background(AppColors.infoBackground, RoundedCornerShape(6.dp))
                        .focusable()
                        .clickable {}
                ) {
                    Spacer(Modifier.height(verticalSpace))
                    val horizontalPadding = 16.dp
                    Text(
                        stringResource(R.string.rechargeBalance_notEnoughMoney),
                        Modifier
                            .semantics {}
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding),
                        style = AppTypography.bannerTitle
                    )
                    Spacer(Modifier.height(3.dp))
                    Text(
                        stringResource(R.string.rechargeBalance_rechargePrompt),
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding),
                        style = AppTypography.bannerBody
                    )
                    Spacer(Modifier.height(verticalSpace))
                }
            } else {
                val background = AppColors.noticeBackground
                val contentColor = AppColors.warningText
                val message = when (error) {
                    RechargeError.LIMIT_EXCEEDED ->
                        buildAnnotatedString { append(stringResource(R.string.rechargeBalance_limitExceeded)) }
                    else ->
                        buildAnnotatedString { append(stringResource(R.string.rechargeBalance_notAvailable)) }
                }
                InfoNotice(background, contentColor, message, null)
            }
        }

        // Strings of more than 16 digits are clamped instead of overflowing.
        @JvmStatic
        fun parseLongComponent(value: String): Long {
            val length = value.length
            val startIndex = if (length > 0 && value[0] in "+-") 1 else 0
            // Only the digits after an optional sign are counted. '+12345678901234567' has 17 and
            // becomes Long.MAX_VALUE without reaching toLong.
            if (length - startIndex > 16) {
                // A long string containing any non-digit falls through to toLong, which throws
                // NumberFormatException. A lone sign also ends there, as an empty string.
                if ((startIndex..value.lastIndex).all { value[it] in '0'..'9' }) {
                    return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            if (value.startsWith("+")) {
                return value.drop(1).toLong()
            }
            return value.toLong()
        }

        /* Left out of the build (material3 SnackbarHost internals):
        @Composable
        @JvmStatic
        fun AnimatedSnackbarStack(current: SnackbarData?, modifier: Modifier) {
            val content: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
            // state.a starts as a fresh Any, which equals no SnackbarData and is not null. That
            // guarantees the first composition builds the item list.
            val state = remember {
                b2.v2_2().apply {
                    a = Any()
                    b = ArrayList()
                }
            }
            val description = a0.f_2.t0(7)
            val items = state.b
            // The list is rebuilt only when the current snackbar changes. Items still fading out
            // keep their place, and the new one is appended only if not already present.
            if (current != state.a) {
                state.a = current
                val keys = items.map { it.a as SnackbarData? }.toMutableList()
                if (!keys.contains(current)) {
                    keys.add(current)
                }
                items.clear()
                for (itemKey in q4.a_2.a(keys)) {
                    items.add(b2.u2_2(itemKey) { children: @Composable () -> Unit ->
                        val isVisible = itemKey == current
                        // Each item fades to 1 while it is current and to 0 otherwise.
                        val alpha by animateFloatAsState(
                            targetValue = if (isVisible) 1f else 0f,
                            finishedListener = {
                                if (itemKey != state.a) {
                                    // Removal happens only when a fade finishes and the item has
                                    // not become current again in the meantime.
                                    items.removeAll { it.a == itemKey }
                                    // items is a plain ArrayList, not snapshot state, so the Box
                                    // reading it must be invalidated by hand through the scope
                                    // stored in state.c.
                                    state.c?.invalidate()
                                }
                            }
                        )
                        Box(
                            Modifier
                                .graphicsLayer { this.alpha = alpha }
                                .semantics {
                                    // Only the visible item is a polite live region, so screen
                                    // readers announce the new snackbar and not the ones fading
                                    // away.
                                    if (isVisible) {
                                        liveRegion = LiveRegionMode.Polite
                                        paneTitle = description
                                    }
                                }
                        ) {
                            children()
                        }
                    })
                }
            }
            Box(modifier) {
                // Recorded on every composition so that a finished fade always invalidates the
                // scope that is currently live.
                state.c = currentRecomposeScope
                for (item in items) {
                    val itemKey = item.a as SnackbarData?
                    key(itemKey) {
                        // key keeps each item's animation state attached to its own snackbar as
                        // the list shifts.
                        item.b {
                            // A null entry still takes part in the fading but draws nothing.
                            if (itemKey != null) {
                                content(itemKey)
                            }
                        }
                    }
                }
            }
        }
        */

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Returns the element itself for an empty context instead of building a combined one.
            if (context === EmptyCoroutineContext) {
                return element
            }
            return element + context
        }

        /* Left out of the build (Compose ui text internals):
        @JvmStatic
        fun createFont(resId: Int, weight: FontWeight = FontWeight.W700): f4.v_2 = f4.v_2(resId, weight, f4.q_2())
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun withAnnotations(type: zl.v_2, annotations: kk.h_2): zl.v_2 {
            // Returns the same instance when there is nothing to attach.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.w0().z0(zl.c_2.r(type.s0(), annotations))
        }
        */

        @Composable
        @JvmStatic
        fun DefaultTopBar(
            modifier: Modifier = Modifier,
            title: String = "",
            onBack: () -> Unit,
            onClose: () -> Unit,
            focusOnStart: Boolean = true,
            hideClose: Boolean
        ) {
            val topInset = statusBarHeight(LocalContext.current)
            // zIndex 1 draws the bar above siblings placed later in the same parent.
            TopBar(modifier.zIndex(1.0f), title, topInset, onBack, onClose, focusOnStart, hideClose)
        }

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun withStarProjections(type: zl.v_2): zl.z0_2 {
            // Both bounds of a zl.p_2 get the same treatment as a zl.z_2. A type whose constructor
            // has no parameters, or whose a() is null, is kept unchanged.
            val unwrapped = type.w0()
            val result: zl.z0_2 = when (unwrapped) {
                is zl.p_2 -> {
                    var lower = unwrapped.b
                    if (lower.t0().parameters.isNotEmpty() && lower.t0().a() != null) {
                        val parameters = lower.t0().parameters
                        lower = zl.c_2.q(lower, parameters.map { zl.e0_2(it) }, null, 2)
                    }
                    var upper = unwrapped.c
                    if (upper.t0().parameters.isNotEmpty() && upper.t0().a() != null) {
                        val parameters = upper.t0().parameters
                        upper = zl.c_2.q(upper, parameters.map { zl.e0_2(it) }, null, 2)
                    }
                    zl.d_2.j(lower, upper)
                }
                is zl.z_2 -> {
                    if (unwrapped.t0().parameters.isNotEmpty() && unwrapped.t0().a() != null) {
                        val parameters = unwrapped.t0().parameters
                        zl.c_2.q(unwrapped, parameters.map { zl.e0_2(it) }, null, 2)
                    } else {
                        unwrapped
                    }
                }
            }
            return zl.c_2.h(result, unwrapped)
        }
        */

        @Composable
        @JvmStatic
        fun TopBar(
            modifier: Modifier,
            title: String,
            topInset: Float,
            onBack: () -> Unit,
            onClose: () -> Unit,
            focusOnStart: Boolean,
            hideClose: Boolean
        ) {
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            val requestInitialFocus = false
            LaunchedEffect(requestInitialFocus) {
                if (requestInitialFocus) {
                    focusRequester.requestFocus()
                }
            }
            Box(
                modifier
                    .background(AppColors.toolbarBackground, RectangleShape)
                    .fillMaxWidth()
                    .composed { Modifier.padding(top = topInset.dp) }
            ) {
                Image(
                    painterResource(R.drawable.bg_legs),
                    null,
                    Modifier.align(Alignment.TopEnd),
                    contentScale = ContentScale.FillWidth
                )
                Row(
                    Modifier
                        .composed { Modifier.padding(horizontal = 3.dp, vertical = 3.dp) }
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val backLabel = stringResource(R.string.commons_behind)
                    BackButton(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(50.dp)
                            .semantics {
                                contentDescription = backLabel
                                // Exposes the accessibility click as onBack. Returning true
                                // reports the action as handled.
                                onClick(label = null) {
                                    onBack()
                                    true
                                }
                            },
                        onClick = onBack
                    )
                    val appName = stringResource(R.string.appname)
                    Spacer(Modifier.weight(1.0f))
                    Icon(
                        painterResource(R.drawable.ic_logo_juegosonce_white),
                        null,
                        Modifier
                            .focusable(false)
                            .semantics { contentDescription = appName },
                        tint = Color.Yellow
                    )
                    Spacer(Modifier.weight(1.0f))
                    // The trailing Spacer is skipped along with the button, so the logo centres
                    // between the back button and the end.
                    if (!hideClose) {
                        CloseButton(hideClose, onClose)
                        Spacer(Modifier.weight(0.3f))
                    }
                }
                // Runs once per entry into composition. With focusOnStart false, any existing
                // focus is cleared instead.
                LaunchedEffect(Unit) {
                    if (focusOnStart) {
                        scope.launch { focusRequester.requestFocus() }
                    } else {
                        focusManager.clearFocus()
                    }
                }
            }
        }

        /* Left out of the build (kotlinx.collections.immutable internals):
        @JvmStatic
        fun replaceAt(list: nm.b_2, index: Int, value: Any?): nm.b_2 {
            // An index outside the list matches no position, so the result is an unchanged copy.
            val result = list.mapIndexed { position, element -> if (position == index) value else element }
            return vj.a_2.j0(result)
        }
        */

        @Composable
        @JvmStatic
        fun LotteriesSection(
            lotteryModel: LotteryFeed,
            goToMore: () -> Unit,
            onLotteryClick: (Lottery) -> Unit,
            selectedId: String?,
            onFocused: () -> Unit
        ) {
            Column(Modifier.background(Color.White, RectangleShape)) {
                val horizontalPadding = Dimens.spacingMedium
                val topPadding = Dimens.spacingSmall
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontalPadding, topPadding, horizontalPadding, Dimens.spacingLarge)
                ) {
                    Column(Modifier.align(Alignment.TopStart)) {
                        // Each text falls back to its string resource when the feed leaves it
                        // null.
                        val title = lotteryModel.title ?: stringResource(R.string.abtest_feed_lotteries_title)
                        Text(
                            title,
                            Modifier.semantics {
                                contentDescription = title
                                heading()
                            },
                            color = AppColors.titleText,
                            style = AppTypography.sectionTitle
                        )
                        val subtitle = lotteryModel.subtitle ?: stringResource(R.string.abtest_feed_lotteries_subtitle)
                        Text(subtitle, Modifier.focusable(false), style = AppTypography.sectionSubtitle)
                    }
                    Box(
                        Modifier
                            .clickable { goToMore() }
                            .semantics(mergeDescendants = true) {}
                            .align(Alignment.TopEnd)
                    ) {
                        val buttonText = lotteryModel.buttonText ?: stringResource(R.string.abtest_feed_lotteries_button)
                        Text(
                            buttonText,
                            Modifier.padding(bottom = horizontalPadding),
                            textAlign = TextAlign.Center,
                            style = AppTypography.linkButton
                        )
                    }
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .padding(top = topPadding)
                ) {
                    for (lottery in lotteryModel.lotteries) {
                        // Matching is by id, so a null selectedId selects nothing.
                        val isSelected = selectedId == lottery.id
                        LotteryItem(lottery, isSelected, onFocused, onClick = { onLotteryClick(lottery) })
                        Spacer(Modifier.size(Dimens.spacingMedium))
                    }
                }
                Spacer(Modifier.size(Dimens.spacingXLarge))
            }
        }

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun getInternalName(classDescriptor: jk.e_2, name: String): String {
            val fqName = pl.d_2.g(classDescriptor).i()
            val classId = ik.d_2.f(fqName)
            val internalName = if (classId != null) {
                ql.b_2.b(classId).e()
            } else {
                vn.d_2.r(classDescriptor, bl.f_2.d)
            }
            return "$internalName.$name"
        }
        */

        @Composable
        @JvmStatic
        fun PurchaseResultContent(
            uiState: PurchaseResultUiState,
            onGoHome: () -> Unit,
            onTryAgain: () -> Unit = {},
            onContact: () -> Unit = {},
            onEvent: (Any?) -> Unit
        ) {
            val errorMessage = (uiState.status as? PurchaseStatus.Error)?.message
            // Only an Error status with a non-empty message counts as failure. Any other status,
            // or an Error without a message, shows the go-home button.
            val hasError = !errorMessage.isNullOrEmpty()
            val scrollState = rememberScrollState(0)
            ScreenContainer {
                Column(Modifier.verticalScroll(scrollState)) {
                    PurchaseResultButtons(!hasError, Modifier, onGoHome, onTryAgain, onContact)
                }
            }
        }

        /* Left out of the build (kotlin.time internals):
        @JvmStatic
        fun toDuration(value: Int, unit: lm.c_2): Long {
            // An Int is at most 2147483647. In seconds that is about 2.1e18 ns, below the
            // nanosecond limit of 4611686018426999999, so units up to seconds skip the range check
            // in toDurationLong.
            if (unit <= lm.c_2.SECONDS) {
                return durationOfNanosLong(a0.f_2.h0(value.toLong(), unit, lm.c_2.NANOSECONDS))
            }
            return toDurationLong(value.toLong(), unit)
        }
        */

        @Composable
        @JvmStatic
        fun PurchaseResultButtons(
            isSuccess: Boolean,
            modifier: Modifier,
            onGoHome: () -> Unit,
            tryAgain: () -> Unit,
            contact: () -> Unit
        ) {
            if (isSuccess) {
                val text = stringResource(R.string.button_goHome)
                PrimaryButton(
                    text,
                    modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics { contentDescription = text },
                    onClick = onGoHome
                )
            } else {
                Column(modifier) {
                    val tryAgainText = stringResource(R.string.button_tryAgain)
                    val topPadding = 16.dp
                    PrimaryButton(
                        tryAgainText,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = topPadding),
                        onClick = tryAgain
                    )
                    val contactText = stringResource(R.string.commons_contact)
                    TextLinkButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = topPadding),
                        contactText,
                        onClick = contact
                    )
                }
            }
        }

        /* Left out of the build (kotlin.time internals):
        @JvmStatic
        fun toDurationLong(value: Long, unit: lm.c_2): Long {
            val maxNsInUnit = a0.f_2.h0(4611686018426999999L, lm.c_2.NANOSECONDS, unit)
            // Values within ±maxNsInUnit keep nanosecond precision. Anything larger is stored as
            // milliseconds, so sub-millisecond detail is dropped.
            if (-maxNsInUnit <= value && value <= maxNsInUnit) {
                return durationOfNanosLong(a0.f_2.h0(value, unit, lm.c_2.NANOSECONDS))
            }
            // The clamp keeps (millis shl 1) + 1 inside Long: 4611686018427387903 * 2 + 1 is
            // exactly Long.MAX_VALUE.
            return encodeMillis(
                a0.f_2.g0(value, unit, lm.c_2.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }
        */

        @Composable
        @JvmStatic
        fun PurchaseResultScreen(
            model: PurchaseResultViewModel = hiltViewModel(),
            onGoHome: () -> Unit,
            onBack: () -> Unit,
            onFinish: () -> Unit
        ) {
            val focusRequester = remember { FocusRequester() }
            val uiState = model.uiState
            // Fires only when a close event is present, so a null key does nothing.
            LaunchedEffect(uiState.closeEvent) {
                if (uiState.closeEvent != null) {
                    onFinish()
                }
            }
            // Back from a successful purchase returns home rather than to the previous screen.
            BackHandler {
                if (uiState.status is PurchaseStatus.Success) onGoHome() else onBack()
            }
            val status = uiState.status
            // Loading and Success are matched by equality. Every other status, Error included,
            // goes to PurchaseErrorContent.
            if (status == PurchaseStatus.Loading) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.White, RectangleShape)
                ) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            } else if (status == PurchaseStatus.Success) {
                ResultScaffold {
                    PurchaseResultContent(uiState, onGoHome, onTryAgain = onBack, onEvent = {})
                }
            } else {
                PurchaseErrorContent(uiState.status, uiState.errorCode, onGoHome, focusRequester) {
                    PurchaseResultContent(uiState, onGoHome, onEvent = {})
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun RechargeBalanceContent(
            balance: Float,
            fromCheckout: Boolean,
            cartAmount: Float,
            weeklyRecharged: Float,
            amountText: String,
            paypalUnavailable: Boolean,
            cardUnavailable: Boolean,
            error: RechargeError?,
            showCancelError: Boolean,
            rechargeEnabled: Boolean,
            onClickRecharge: (Float, Int, Boolean) -> Unit,
            onSelectQuantity: () -> Unit,
            onClose: () -> Unit,
            initialFocusRequester: FocusRequester,
            hasTokenizedCard: Boolean,
            tokenizeState: MutableState<Boolean>,
            temporalError: MutableState<Boolean>,
            modalBottomSheetState: SheetState,
            isLoading: Boolean,
            rechargeUnavailable: Boolean
        ) {
            val selectedAmount = remember { mutableFloatStateOf(0f) }
            // 0 means no method is picked, 1 is card and 2 is PayPal. The value is passed
            // unchanged to onClickRecharge.
            val selectedMethod = remember { mutableIntStateOf(0) }
            val amountFocused = remember { mutableStateOf(false) }
            val customAmountSelected = remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            val amountError = remember { mutableStateOf(false) }
            val amountFocusRequester = remember { FocusRequester() }
            val temporalErrorFocusRequester = remember { FocusRequester() }
            val amountInput = remember { mutableStateOf("") }
            val scope = rememberCoroutineScope()
            val keyboardController = LocalSoftwareKeyboardController.current
            val keyboardVisible = rememberKeyboardVisible(LocalContext.current)
            val (firstRef, secondRef, thirdRef, fourthRef) = remember { FocusRequester.createRefs() }
            val displayMetrics: DisplayMetrics = LocalContext.current.resources.displayMetrics
            val smallDisplay = isSmallDisplay(displayMetrics, LocalDensity.current.density)
            // Focuses the amount field when there is no error, unless the keyboard is already
            // visible.
            LaunchedEffect(error) {
                if (error == null && !keyboardVisible.value) {
                    amountFocusRequester.requestFocus()
                }
            }
            // On BALANCE_NOT_ENOUGH the cart amount becomes the selection and typed text is
            // dropped, so the field shows the cart amount instead.
            LaunchedEffect(cartAmount, error) {
                if (error == RechargeError.BALANCE_NOT_ENOUGH) {
                    selectedAmount.floatValue = cartAmount
                    amountInput.value = ""
                    keyboardController?.hide()
                }
            }
            LaunchedEffect(temporalError.value) {
                if (temporalError.value) {
                    scope.launch { temporalErrorFocusRequester.requestFocus() }
                }
            }
            val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
            val scrollState = rememberScrollState(0)
            val lastScrollPercent = remember { mutableStateOf(0.0f) }
            val expandSheet = remember { mutableStateOf(false) }
            // expandSheet is a one-shot flag: it is set during composition, consumed here, and
            // reset once the expansion finishes.
            LaunchedEffect(expandSheet.value) {
                if (expandSheet.value) {
                    modalBottomSheetState.expand()
                    expandSheet.value = false
                }
            }
            val maxHeight = screenHeight.dp - Dimens.sheetTopOffset
            Box(
                Modifier
                    .heightIn(max = maxHeight)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .background(y2.h0_2.n())
                    .clickable { focusManager.clearFocus() }
                    .semantics {}
            ) {
                if (keyboardVisible.value) {
                    // A sheet that cannot scroll has maxValue 0, so it counts as 0 % and no
                    // division by zero happens. A value of 150 out of 300 gives 50.
                    val percent = if (scrollState.maxValue > 0) {
                        scrollState.value.toFloat() / scrollState.maxValue * 100
                    } else {
                        0.0f
                    }
                    // Scrolling back up while the keyboard is open expands the sheet.
                    if (lastScrollPercent.value > percent && modalBottomSheetState.c() != 1.0f) {
                        expandSheet.value = true
                    }
                    lastScrollPercent.value = percent
                }
                val cornerRadius = 6.dp
                BottomSheetHandle(
                    Modifier
                        .padding(top = cornerRadius)
                        .align(Alignment.TopCenter)
                )
                val largeSpacing = Dimens.spacingLarge
                IconButton(
                    onClick = { scope.launch { modalBottomSheetState.hide() } },
                    modifier = Modifier
                        .padding(top = largeSpacing, end = largeSpacing)
                        .align(Alignment.TopEnd)
                        .size(45.dp)
                        .semantics {}
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                val mediumSpacing = Dimens.spacingMedium
                VerticalSpacer(mediumSpacing)
                val horizontalPadding = if (isLargeFontScale() && smallDisplay) 4.dp else mediumSpacing
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(start = horizontalPadding, top = Dimens.contentTopPadding, end = horizontalPadding)
                ) {
                    Text(
                        stringResource(R.string.rechargeBalance_title),
                        Modifier
                            .semantics { heading() }
                            .focusRequester(initialFocusRequester)
                            .focusable(),
                        style = AppTypography.screenTitle
                    )
                    if (temporalError.value) {
                        ErrorMessage(
                            modifier = Modifier
                                .padding(top = mediumSpacing)
                                .focusRequester(temporalErrorFocusRequester)
                                .focusable(),
                            message = MessageText("Tienes otra recarga en proceso.\nPor favor, espera antes de volver a intentarlo.")
                        )
                    }
                    if (error != null || cardUnavailable && paypalUnavailable) {
                        RechargeErrorBanner(error)
                    }
                    if (error == null && !rechargeUnavailable) {
                        BalanceSummary(balance, weeklyRecharged)
                    }
                    if (showCancelError) {
                        ErrorMessage(
                            modifier = Modifier
                                .padding(top = largeSpacing, bottom = mediumSpacing)
                                .semantics {}
                                .focusable(),
                            message = MessageText(stringResource(R.string.error_recharge_cancel)),
                            highlighted = true
                        )
                    }
                    if (!rechargeUnavailable) {
                        // The empty tap detector consumes taps so they never reach the container's
                        // clickable, which would otherwise clear focus.
                        Text(
                            stringResource(R.string.rechargeBalance_enter_amount),
                            Modifier
                                .semantics {}
                                .pointerInput(Unit) { detectTapGestures { } }
                                .focusable(),
                            style = AppTypography.body
                        )
                        if (paypalUnavailable && cardUnavailable || rechargeUnavailable) {
                            Spacer(Modifier.size(100.dp))
                        } else {
                            val rowSpacing = 5.dp
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 14.dp, bottom = 12.dp),
                                horizontalArrangement = Arrangement.spacedBy(rowSpacing),
                                verticalAlignment = Alignment.Top
                            ) {
                                // A preset is highlighted only when chosen by its own button.
                                // Typing '3' also sets the amount to 3 but leaves the button
                                // plain, while typing '3.0' does highlight it.
                                val threeSelected = selectedAmount.floatValue == 3.0f && amountInput.value != "3"
                                Box(
                                    Modifier
                                        .weight(2.0f)
                                        .focusable()
                                        .semantics { selected = selectedAmount.floatValue == 3.0f }
                                ) {
                                    val borderWidth = 1.dp
                                    val buttonHeight = 50.dp
                                    OutlinedButton(
                                        onClick = {
                                            focusManager.clearFocus()
                                            selectedAmount.floatValue = 3.0f
                                            amountFocused.value = false
                                            customAmountSelected.value = false
                                        },
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .height(buttonHeight),
                                        shape = RoundedCornerShape(cornerRadius),
                                        border = BorderStroke(
                                            borderWidth,
                                            if (threeSelected) AppColors.primary else y2.h0_2.m()
                                        ),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = if (threeSelected) AppColors.selectedButton else AppColors.surface,
                                            contentColor = if (threeSelected) AppColors.selectedText else AppColors.unselectedText
                                        )
                                    ) {
                                        Text("3 \u20ac", fontWeight = if (threeSelected) FontWeight.SemiBold else null)
                                    }
                                }
                                val fiveSelected = selectedAmount.floatValue == 5.0f && amountInput.value != "5"
                                Box(
                                    Modifier
                                        .weight(2.0f)
                                        .semantics { selected = fiveSelected }
                                        .focusable()
                                ) {
                                    OutlinedButton(
                                        onClick = {
                                            focusManager.clearFocus()
                                            selectedAmount.floatValue = 5.0f
                                            amountFocused.value = false
                                            customAmountSelected.value = false
                                        },
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .height(50.dp),
                                        shape = RoundedCornerShape(cornerRadius),
                                        border = BorderStroke(
                                            1.dp,
                                            if (fiveSelected) AppColors.primary else y2.h0_2.m()
                                        ),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = if (fiveSelected) AppColors.selectedButton else AppColors.surface,
                                            contentColor = if (fiveSelected) AppColors.selectedText else AppColors.unselectedText
                                        )
                                    ) {
                                        Text("5 \u20ac", fontWeight = if (fiveSelected) FontWeight.SemiBold else null)
                                    }
                                }
                                val tenSelected = selectedAmount.floatValue == 10.0f && amountInput.value != "10"
                                Box(
                                    Modifier
                                        .weight(2.0f)
                                        .semantics { selected = selectedAmount.floatValue == 10.0f }
                                        .focusable()
                                ) {
                                    OutlinedButton(
                                        onClick = {
                                            focusManager.clearFocus()
                                            selectedAmount.floatValue = 10.0f
                                            amountFocused.value = false
                                            customAmountSelected.value = false
                                        },
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .height(50.dp),
                                        shape = RoundedCornerShape(cornerRadius),
                                        border = BorderStroke(
                                            1.dp,
                                            if (tenSelected) AppColors.primary else y2.h0_2.m()
                                        ),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = if (tenSelected) AppColors.selectedButton else AppColors.surface,
                                            contentColor = if (tenSelected) AppColors.selectedText else AppColors.unselectedText
                                        )
                                    ) {
                                        Text("10 \u20ac", fontWeight = if (tenSelected) FontWeight.SemiBold else null)
                                    }
                                }
                                Box(
                                    Modifier
                                        .weight(4.0f)
                                        .semantics { stateDescription = amountInput.value }
                                ) {
                                    Column {
                                        Column(Modifier.height(50.dp)) {
                                            // The field starts with the cart amount only for
                                            // BALANCE_NOT_ENOUGH, formatted with grouping and two
                                            // decimals in the default locale. Otherwise it starts
                                            // empty.
                                            var fieldText = ""
                                            if (error == RechargeError.BALANCE_NOT_ENOUGH) {
                                                fieldText = String.format("%,.2f", cartAmount)
                                            }
                                            i3.c_2.s(
                                                Modifier
                                                    .focusRequester(amountFocusRequester)
                                                    .onFocusChanged { focusState ->
                                                        amountFocused.value = focusState.isFocused
                                                        // Focusing the field makes it the custom choice
                                                        // again and restores the typed amount, replacing any
                                                        // preset picked in the meantime.
                                                        if (focusState.isFocused) {
                                                            customAmountSelected.value = true
                                                            selectedAmount.floatValue = amountInput.value.replace(",", ".").toFloatOrNull() ?: 0f
                                                        }
                                                    }
                                                    // The field tells the range and the typed amount (StateSetter 8).
                                                    .semantics { StateSetter(amountInput as MutableState<Any?>, 8).invoke(this) },
                                                fieldText,
                                                { newValue: String ->
                                                    amountInput.value = newValue
                                                    // The amount rule (SemanticsAction 22): 0 to 500, at most two
                                                    // decimals, a comma or a dot; an empty field gives an amount of 0.
                                                    amountError.value = SemanticsAction.ACTION_22.invoke(newValue) != true
                                                    selectedAmount.floatValue = newValue.replace(",", ".").toFloatOrNull() ?: 0f
                                                    onSelectQuantity()
                                                },
                                                false,
                                                AppTypography.body,
                                                null,
                                                null,
                                                KeyboardOptions(
                                                    keyboardType = KeyboardType.Decimal,
                                                    imeAction = ImeAction.Done
                                                ),
                                                KeyboardActions(onDone = { focusManager.clearFocus() }),
                                                0,
                                                null,
                                                null,
                                                amountError.value,
                                                null,
                                                null,
                                                null,
                                                readFlag(customAmountSelected)
                                            )
                                        }
                                        Text(
                                            "0,50 \u20ac - 500 \u20ac",
                                            Modifier
                                                .padding(top = rowSpacing)
                                                .clearAndSetSemantics {},
                                            color = AppColors.secondaryText,
                                            style = AppTypography.hint
                                        )
                                    }
                                }
                            }
                            // The only-PayPal title appears when the card is unavailable and
                            // PayPal is available.
                            val methodTitle = stringResource(
                                if (cardUnavailable && !paypalUnavailable) R.string.rechargeBalance_onlyPaypalAvailable
                                else R.string.rechargeBalance_select_method
                            )
                            Text(
                                methodTitle,
                                Modifier
                                    .padding(bottom = 3.dp)
                                    .semantics {},
                                style = AppTypography.body
                            )
                            Box(
                                Modifier
                                    .padding(bottom = 25.dp)
                                    .semantics {}
                                    .focusable()
                            ) {
                                Text(
                                    stringResource(R.string.rechargeBalance_paymentMethod_subtitle),
                                    style = AppTypography.caption
                                )
                            }
                        }
                        if (!cardUnavailable) {
                            val cardDescription = stringResource(R.string.recharge_debitCard_a11y_decription)
                            OutlinedButton(
                                onClick = { selectedMethod.intValue = 1 },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics(mergeDescendants = true) {
                                        contentDescription = cardDescription
                                        selected = selectedMethod.intValue == 1
                                    },
                                shape = RoundedCornerShape(cornerRadius),
                                border = BorderStroke(
                                    1.dp,
                                    if (selectedMethod.intValue == 1) AppColors.primary else AppColors.border
                                ),
                                colors = ButtonDefaults.buttonColors(containerColor = y2.h0_2.m(), contentColor = AppColors.text)
                            ) {
                                // The card's name and the cards taken (the card row's form, FeedContentLambda 2).
                                Text(stringResource(R.string.rechargeBalance_creditCard), style = AppTypography.creditCardLabel)
                                Spacer(Modifier.weight(1.0f))
                                for (logo in listOf(R.drawable.ic_visa, R.drawable.ic_mastercard, R.drawable.ic_maestro_local)) {
                                    Icon(painterResource(logo), null, Modifier.size(30.dp), Color.Unspecified)
                                }
                            }
                            val tokenizeText = stringResource(R.string.recharge_card_use_tokenized)
                            // The tokenized-card option sits under the card button and appears
                            // only when hasTokenizedCard is set.
                            if (hasTokenizedCard) {
                                TokenizeCardCheckbox(
                                    Modifier.semantics(mergeDescendants = true) {
                                        contentDescription = tokenizeText
                                        selected = tokenizeState.value
                                    },
                                    tokenizeText,
                                    AppColors.accent,
                                    tokenizeState
                                )
                            }
                        }
                        val paypalDescription = stringResource(R.string.recharge_paypal_a11y_description)
                        if (!paypalUnavailable) {
                            val verticalPadding = 10.dp
                            OutlinedButton(
                                onClick = { selectedMethod.intValue = 2 },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = verticalPadding, bottom = verticalPadding)
                                    .semantics(mergeDescendants = true) {
                                        contentDescription = paypalDescription
                                        selected = selectedMethod.intValue == 2
                                    },
                                shape = RoundedCornerShape(cornerRadius),
                                border = BorderStroke(
                                    1.dp,
                                    if (selectedMethod.intValue == 2) AppColors.primary else AppColors.border
                                ),
                                colors = ButtonDefaults.buttonColors(containerColor = y2.h0_2.m(), contentColor = AppColors.text),
                                // The PayPal chip: its name and logo.
                                content = payPalChipContent
                            )
                        }
                    } else {
                        val notAvailable = stringResource(R.string.rechargeBalance_notAvailable)
                        InfoNotice(
                            AppColors.noticeBackground,
                            AppColors.noticeText,
                            toAnnotatedString(notAvailable),
                            AppTypography.noticeBody
                        )
                        BalanceSummary(balance, weeklyRecharged)
                        Spacer(Modifier.height(140.dp))
                    }
                    val buttonColor = if (selectedMethod.intValue == 2) AppColors.paypal else AppColors.primary
                    // An amount error disables the button only while the field is not focused.
                    val buttonEnabled = rechargeEnabled && (!amountError.value || amountFocused.value)
                    ActionButton(
                        Modifier
                            .padding(vertical = 20.dp)
                            .semantics {},
                        buttonColor,
                        buttonEnabled,
                        {
                            Text(stringResource(R.string.rechargeBalance_title))
                        },
                        onClick = {
                            if (rechargeUnavailable || paypalUnavailable && cardUnavailable) {
                                // When no recharge can be made, the same button just closes the
                                // screen.
                                onClose()
                            } else {
                                onClickRecharge(selectedAmount.floatValue, selectedMethod.intValue, fromCheckout)
                            }
                        }
                    )
                    Text(
                        stringResource(R.string.rechargeBalance_creditCardWarning),
                        Modifier.semantics {},
                        color = AppColors.secondaryText,
                        style = AppTypography.smallBody
                    )
                    Spacer(Modifier.size(30.dp))
                    Image(
                        painterResource(R.drawable.ic_responsable_game),
                        stringResource(R.string.accessibility_contentDesc_playResponsibly),
                        Modifier
                            .fillMaxWidth()
                            .semantics {}
                    )
                }
                // Drawn last in the Box, so the spinner sits on top of the content.
                if (isLoading) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
        }

        @JvmStatic
        fun readFlag(state: MutableState<Boolean>): Boolean = state.value

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun RechargeBalanceScreen(
            navController: NavController,
            args: RechargeArgs,
            onClose: () -> Unit,
            initialError: RechargeError? = null,
            onRechargeFinished: (Boolean) -> Unit,
            modalBottomSheetState: SheetState
        ) {
            val activity = LocalContext.current as FragmentActivity
            // Scoped to the activity, so the same view model and its state survive this composable
            // leaving and re-entering composition.
            val model: RechargeBalanceViewModel = viewModel(viewModelStoreOwner = activity)
            val uiState = model.uiState
            val focusRequester = remember { FocusRequester() }
            val tokenizeState = remember { mutableStateOf(false) }
            val temporalError = remember { mutableStateOf(false) }
            val mainActivity = LocalContext.current as? MainActivity
            // The entry this screen belongs to (while the next screen comes in, the current entry is already that one).
            val savedStateHandle = ((LocalViewModelStoreOwner.current as? NavBackStackEntry) ?: navController.currentBackStackEntry)?.savedStateHandle
            // The flow is recreated only when the back-stack entry's handle changes.
            val webviewResultFlow = remember(savedStateHandle) {
                savedStateHandle?.getStateFlow<WebviewResult?>("webview_result_key", null)
            }
            val webviewResult = webviewResultFlow?.collectAsState()
                ?: remember { mutableStateOf<WebviewResult?>(null) }
            model.refreshState()
            // Before the web result's effect: a result that comes back as the screen shows again is kept.
            LaunchedEffect(modalBottomSheetState.b()) {
                model.onSheetStateChanged()
            }
            LaunchedEffect(webviewResult.value) {
                val result = webviewResult.value
                if (result != null) {
                    // The key is cleared before the result is handed over, so each result is
                    // processed once and not replayed.
                    savedStateHandle?.set("webview_result_key", null)
                    model.onWebviewResult(result)
                }
            }
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            LaunchedEffect(uiState.amountText) {
                model.onAmountTextChanged(uiState.amountText)
            }
            // Each event is acknowledged after its navigation. The effect then re-runs on the
            // cleared value and does nothing.
            LaunchedEffect(uiState.successEvent) {
                if (uiState.successEvent != null) {
                    navController.popBackStack()
                    navController.navigate(RechargeResultScreen.route(model.amount))
                    model.onSuccessHandled()
                }
            }
            LaunchedEffect(uiState.failureEvent) {
                if (uiState.failureEvent != null) {
                    navController.popBackStack()
                    model.onFailureHandled()
                }
            }
            LaunchedEffect(uiState.sheetEvent) {
                if (uiState.sheetEvent != null) {
                    modalBottomSheetState.hide()
                    onRechargeFinished(true)
                    if (uiState.sheetEvent.success) navController.navigate(RechargeResultScreen.route(model.amount))
                }
            }
            LaunchedEffect(uiState.launchPaymentEvent) {
                val event = uiState.launchPaymentEvent
                if (event != null) {
                    mainActivity?.launchPayment(event)
                    model.onPaymentLaunched()
                }
            }
            LaunchedEffect(uiState.navigationEvent) {
                if (uiState.navigationEvent != null) {
                    navController.navigate("recargar_saldo?quantity=" + uiState.navigationEvent + "&checkout=" + args.fromCheckout + "&tokenize=" + tokenizeState.value)
                    model.onNavigationHandled(args, tokenizeState.value)
                }
            }
            val balance = uiState.balance
            val fromCheckout = args.fromCheckout
            // Prices are summed as Double and narrowed to Float once, at the end.
            var cartTotal = 0.0
            for (item in model.cartStore.cart.items) {
                cartTotal += item.price.toDouble()
            }
            val cartAmount = cartTotal.toFloat()
            model.mutableUiState.value = model.uiState.copy(cartAmount = cartAmount)
            val weeklyRecharged = uiState.weeklyRecharged
            val amountText = uiState.amountText ?: ""
            // An error from the view model takes precedence over the one passed in.
            val error = uiState.error ?: initialError
            RechargeBalanceContent(
                balance,
                fromCheckout,
                cartAmount,
                weeklyRecharged,
                amountText,
                uiState.paypalUnavailable,
                uiState.cardUnavailable,
                error,
                uiState.showCancelError,
                uiState.rechargeEnabled,
                model::onClickRecharge,
                model::onSelectQuantity,
                { onClose() },
                focusRequester,
                uiState.hasTokenizedCard,
                tokenizeState,
                temporalError,
                modalBottomSheetState,
                uiState.isLoading,
                uiState.rechargeUnavailable
            )
        }

        @Composable
        @JvmStatic
        fun LotteryItem(lottery: Lottery, isSelected: Boolean, onFocused: () -> Unit, onClick: () -> Unit) {
            val focusRequester = remember { FocusRequester() }
            // Keyed on Unit, so focus is taken only if the item is already selected when it first
            // enters composition. A later change of isSelected does not move focus.
            LaunchedEffect(Unit) {
                if (isSelected) {
                    focusRequester.requestFocus()
                    onFocused()
                }
            }
            val playLabel = stringResource(R.string.results_list_actionPlay)
            val interactionSource = remember { MutableInteractionSource() }
            // The whole row is the click target, drawn without a ripple, and it is announced with
            // the play label.
            Row(
                Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .focusable()
                    .clickable(interactionSource = interactionSource, indication = null) { onClick() }
                    .semantics { contentDescription = playLabel },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // parseColor throws IllegalArgumentException for a string it cannot read, so
                // lottery.color must be a valid color such as #RRGGBB.
                Box(
                    Modifier
                        .size(Dimens.iconBoxSize)
                        .semantics { contentDescription = lottery.name }
                        .clip(RoundedCornerShape(Dimens.iconCornerRadius))
                        .background(Color(android.graphics.Color.parseColor(lottery.color)), RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Image(rememberAsyncImagePainter(lottery.image), null, Modifier.padding(3.dp))
                }
                Spacer(Modifier.size(Dimens.spacingXSmall))
                Column(Modifier.weight(1.0f)) {
                    Text(
                        lottery.name,
                        Modifier.semantics { heading() },
                        maxLines = 1,
                        style = AppTypography.itemTitle.copy(fontSize = 18.sp)
                    )
                    Text(
                        lottery.description,
                        Modifier
                            .semantics { contentDescription = lottery.description }
                            .padding(end = Dimens.spacingLarge),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.itemSubtitle
                    )
                }
                // Semantics are cleared here because the row already announces the same label and
                // action.
                TextLinkButton(
                    Modifier
                        .height(Dimens.playButtonHeight)
                        .width(Dimens.playButtonWidth)
                        .clearAndSetSemantics {},
                    playLabel,
                    onClick = { onClick() }
                )
            }
        }

        /* Left out of the build (material3 SnackbarHost internals):
        @Composable
        @JvmStatic
        fun AnimatedSnackbarHost(hostState: SnackbarHostState) {
            val current = hostState.currentSnackbarData
            val accessibilityManager = LocalAccessibilityManager.current
            // Keyed on the current snackbar, so a new or cleared one cancels the pending wait
            // before dismiss is called.
            LaunchedEffect(current) {
                if (current != null) {
                    // Long.MAX_VALUE is the base timeout passed in and is also the wait when there
                    // is no accessibility manager.
                    val timeout = accessibilityManager?.calculateRecommendedTimeoutMillis(
                        Long.MAX_VALUE,
                        containsIcons = true,
                        containsText = true,
                        containsControls = current.visuals.actionLabel != null
                    ) ?: Long.MAX_VALUE
                    delay(timeout)
                    current.dismiss()
                }
            }
            AnimatedSnackbarStack(hostState.currentSnackbarData, Modifier)
        }
        */

        @Composable
        @JvmStatic
        fun BalanceSummary(balance: Float, weeklyRecharged: Float) {
            val horizontalPadding = if (!isLargeFontScale()) 14.dp else 3.dp
            // The empty tap detector consumes taps so they do not reach a parent's clickable.
            Column(
                Modifier
                    .pointerInput(Unit) { detectTapGestures { } }
                    .semantics {}
                    .focusable()
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .background(AppColors.infoBackground, RoundedCornerShape(6.dp))
            ) {
                val verticalPadding = 14.dp
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, top = verticalPadding, end = horizontalPadding)
                ) {
                    val textStyle = AppTypography.smallBody
                    Text(stringResource(R.string.rechargeBalance_yourBalance), style = textStyle)
                    // Uses the default locale, so under English 1234.5 shows as '1,234.50 €' and
                    // other locales change the separators.
                    val formattedBalance = String.format("%,.2f \u20ac", balance)
                    Text(formattedBalance, fontWeight = FontWeight.SemiBold, style = textStyle)
                }
                Row(
                    Modifier
                        .semantics {}
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, end = horizontalPadding, bottom = verticalPadding)
                ) {
                    Text(
                        stringResource(R.string.rechargeBalance_rechargedThisWeek),
                        Modifier.semantics {},
                        style = AppTypography.smallBody
                    )
                    Text(
                        String.format("%,.2f \u20ac", weeklyRecharged),
                        Modifier.semantics {},
                        fontWeight = FontWeight.SemiBold,
                        style = AppTypography.smallBody
                    )
                }
            }
        }

        @JvmStatic
        fun setFloatState(state: MutableFloatState, value: Float) {
            state.floatValue = value
        }

        /**
         * Accepts an optional sign, then 'P', then an optional day count, then optionally 'T'
         * followed by hours, minutes and seconds. For example, P1DT2H30M is one day, two hours and
         * thirty minutes. An empty string, a bare sign, a bare P or a trailing T all throw
         * IllegalArgumentException.
         */
        /* Left out of the build (kotlin.time internals):
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val firstChar = value[0]
            val startIndex = if (firstChar != '+' && firstChar != '-') 0 else 1
            // A leading sign is remembered here but applied only once, to the sum of all
            // components, at the end.
            val isNegative = startIndex > 0 && value.startsWith('-')
            if (length <= startIndex) {
                throw IllegalArgumentException("No components")
            }
            if (value[startIndex] != 'P') {
                throw IllegalArgumentException()
            }
            var index = startIndex + 1
            if (index == length) {
                throw IllegalArgumentException()
            }
            var prevUnit: lm.c_2? = null
            var result = 0L
            var isTimeComponent = false
            while (index < length) {
                if (value[index] == 'T') {
                    // A second 'T', or a 'T' as the last character, throws.
                    if (isTimeComponent || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    isTimeComponent = true
                    continue
                }
                var end = index
                while (end < value.length) {
                    val c = value[end]
                    // ':' is the character right after '9', so this scan accepts digits plus '+',
                    // '-' and '.'. The sign characters let a single component carry its own sign,
                    // as in PT-5M.
                    if ((c < '0' || c >= ':') && c !in "+-.") {
                        break
                    }
                    end++
                }
                val component = value.substring(index, end)
                if (component.isEmpty()) {
                    throw IllegalArgumentException()
                }
                index += component.length
                // A component that runs to the end of the string, as in PT5, has no unit letter
                // left to read.
                if (index < 0 || index >= value.length) {
                    throw IllegalArgumentException("Missing unit for value $component")
                }
                val unitChar = value[index]
                index++
                val unit = if (!isTimeComponent) {
                    // Before 'T' only days are accepted, so years, months and weeks are rejected.
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    lm.c_2.DAYS
                } else {
                    when (unitChar) {
                        'H' -> lm.c_2.HOURS
                        'M' -> lm.c_2.MINUTES
                        'S' -> lm.c_2.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // Units must strictly decrease from D to H to M to S. A repeated or out-of-order
                // unit, as in PT5M1H or PT1H1H, throws.
                if (prevUnit != null && prevUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = component.indexOf('.')
                // Only seconds may carry a fraction, and dotIndex > 0 requires a digit before the
                // dot. A fractional minute, or '.5S', reaches parseLongComponent and fails there
                // with NumberFormatException.
                if (unit == lm.c_2.SECONDS && dotIndex > 0) {
                    val whole = component.substring(0, dotIndex)
                    val wholeDuration = lm.a_2.e(result, toDurationLong(parseLongComponent(whole), unit))
                    // The fraction keeps its leading dot, so '.25' parses as 0.25 of one second.
                    val fraction = component.substring(dotIndex)
                    val fractionValue = fraction.toDouble()
                    val nanos = a0.f_2.f0(fractionValue, unit, lm.c_2.NANOSECONDS)
                    // roundToLong would also throw on NaN. Checking here first gives the error a
                    // clear message.
                    if (nanos.isNaN()) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    val roundedNanos = nanos.roundToLong()
                    result = lm.a_2.e(
                        wholeDuration,
                        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                            durationOfNanosLong(roundedNanos)
                        } else {
                            durationOfMillis(a0.f_2.f0(fractionValue, unit, lm.c_2.MILLISECONDS).roundToLong())
                        }
                    )
                } else {
                    result = lm.a_2.e(result, toDurationLong(parseLongComponent(component), unit))
                }
                prevUnit = unit
            }
            if (isNegative) {
                return lm.a_2.g(result)
            }
            return result
        }
        */

        /**
         * With start 2 and end 10, value 5 gives 3 when fromEnd is false and 5 when it is true,
         * while value 9 gives 7 either way. An empty or reversed range gives 0 with fromEnd, and
         * otherwise end - start, which is then 0 or negative.
         */
        @JvmStatic
        fun getCurrentRateMap(value: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            if (start >= end) {
                if (fromEnd) {
                    return 0
                }
                return end - start
            }
            if (if (!fromEnd) start <= value else end - start > value) {
                if (!fromEnd) {
                    return value - start
                }
            } else {
                if (if (fromEnd) start > value else end - start <= value) {
                    if (!fromEnd) {
                        return 0
                    }
                    return end - start
                }
                if (fromEnd) {
                    return value - start
                }
            }
            return value
        }

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun asTypeProjection(type: zl.v_2): zl.q0_2 = zl.q0_2(1, type)
        */

        @JvmStatic
        fun close(closeable: Closeable?) {
            // Null is ignored and an IOException from close is swallowed, so this can run in a
            // finally block without replacing an exception already in flight.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * True if the type, or any argument reached through it, has the given constructor.
         * Arguments where c() holds, and arguments whose parameter is in visited, are not
         * descended into. visited is never added to here, so it only prunes.
         */
        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun dependsOnTypeConstructor(type: zl.v_2, constructor: zl.l0_2, visited: Set<jk.p0_2>?): Boolean {
            if (type.t0() == constructor) {
                return true
            }
            val parameters = (type.t0().a() as? jk.h_2)?.j()
            return type.r0().withIndex().any { (index, argument) ->
                val parameter = parameters?.getOrNull(index) as jk.p0_2?
                val skip = parameter != null && visited != null && visited.contains(parameter) || argument.c()
                !skip && dependsOnTypeConstructor(argument.b(), constructor, visited)
            }
        }
        */

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                // The raw stream is closed in finally whether or not the copy succeeds. An unknown
                // id throws Resources.NotFoundException, which is not caught.
                return copyToFile(stream, file)
            } finally {
                close(stream)
            }
        }

        @JvmStatic
        fun copyToFile(stream: InputStream, file: File): Boolean {
            // Disk writes are allowed on this thread for the copy. The previous policy is restored
            // in finally, after the output has been closed.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // false truncates an existing file instead of appending to it.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                close(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * A requested kind equal to the parameter's r() collapses to kind 1, the value
         * asTypeProjection uses. A null parameter compares as 0.
         */
        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun createTypeProjection(type: zl.v_2, projectionKind: Int, parameter: jk.p0_2?): zl.q0_2 =
            zl.q0_2(if ((parameter?.r() ?: 0) == projectionKind) 1 else projectionKind, type)
        */

        /**
         * Whole units and the fractional float part are scaled by the same j() and then added.
         * With f() = 3, j() = 100 and a float of 0.25, the result is 300 + 25 = 325.
         */
        /* Left out of the build (Compose foundation internals):
        @JvmStatic
        fun totalScrollOffset(state: l1.x_2): Long {
            val whole = state.f().toLong() * state.j()
            return ((state.d.d as MutableFloatState).floatValue * state.j()).roundToLong() + whole
        }
        */

        // Durations are stored shifted left by one; a set low bit marks a millisecond value.
        @JvmStatic
        fun encodeMillis(millis: Long): Long = (millis shl 1) + 1L

        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Millisecond counts in [-4611686018426, 4611686018427) are stored exactly as
            // nanoseconds. The top one, 4611686018426, times 1,000,000 is 4611686018426000000,
            // which is inside the nanosecond limit. Outside that range the value stays in
            // milliseconds.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return durationOfNanosLong(millis * 1000000)
            }
            // ±4611686018427387903 is the widest count encodeMillis can take without overflow:
            // 4611686018427387903 * 2 + 1 equals Long.MAX_VALUE.
            return encodeMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        /**
         * A nanosecond count is stored shifted left by one with the low bit clear, so 1500 ns
         * becomes 3000. The largest nanosecond value used in this file, 4611686018426999999,
         * shifts to 9223372036853999998, which still fits in a Long.
         */
        @JvmStatic
        fun durationOfNanosLong(nanos: Long): Long = nanos shl 1

        /**
         * Adds classifiers to result in first-seen order. A type parameter whose constructor
         * differs from baseType's is added and not expanded. The one matching baseType is expanded
         * through its upper bounds instead.
         */
        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun collectTypeParameters(
            type: zl.v_2,
            baseType: zl.z_2,
            result: LinkedHashSet<jk.g_2?>,
            visited: Set<jk.p0_2>?
        ) {
            val classifier = type.t0().a()
            if (classifier is jk.p0_2) {
                if (type.t0() != baseType.t0()) {
                    result.add(classifier)
                    return
                }
                for (upperBound in classifier.upperBounds) {
                    collectTypeParameters(upperBound, baseType, result, visited)
                }
            } else {
                val parameters = (type.t0().a() as? jk.h_2)?.j()
                for ((index, argument) in type.r0().withIndex()) {
                    // Arguments already collected, excluded by visited, or sharing baseType's
                    // constructor are skipped. This also stops the recursion from revisiting the
                    // same classifier.
                    val parameter = parameters?.getOrNull(index) as jk.p0_2?
                    if ((parameter == null || visited == null || !visited.contains(parameter)) &&
                        !argument.c() &&
                        !result.contains(argument.b().t0().a()) &&
                        argument.b().t0() != baseType.t0()
                    ) {
                        collectTypeParameters(argument.b(), baseType, result, visited)
                    }
                }
            }
        }
        */

        @JvmStatic
        fun getElementOrNull(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        /* Left out of the build (okhttp internals):
        @JvmStatic
        @Throws(IOException::class)
        fun readHandshake(session: SSLSession): nn.m_2 {
            val cipherSuiteString = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
            // The NULL_WITH_NULL_NULL suites and the protocol NONE are what a session reports when
            // no handshake has succeeded, so they become IOException instead of being parsed.
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = nn.i_2.b.c(cipherSuiteString)
            val tlsVersionString = checkNotNull(session.protocol) { "tlsVersion == null" }
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = cb.a_2.u(tlsVersionString)
            val peerCertificates = try {
                val certificates = session.peerCertificates
                // The certificate arrays are copied before the lists are built.
                if (certificates != null) on.c_2.k(*certificates.copyOf()) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            val localCertificates = session.localCertificates
            return nn.m_2(
                tlsVersion,
                cipherSuite,
                if (localCertificates != null) on.c_2.k(*localCertificates.copyOf()) else emptyList()
            ) { peerCertificates }
        }
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun builtIns(type: zl.v_2): gk.h_2 = type.t0().f()
        */

        /**
         * The lookup is done by reflection. Any Throwable, including a class or method absent on
         * the running platform, yields an empty set, and so does a null result.
         */
        @JvmStatic
        fun emojiConsistencySet(): Set<IntArray> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet()
                val set = result as Set<*>
                for (item in set) {
                    // A single element that is not an IntArray discards the whole set.
                    if (item !is IntArray) {
                        return Collections.emptySet()
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return set as Set<IntArray>
            } catch (e: Throwable) {
                return Collections.emptySet()
            }
        }

        /**
         * Names are listed as IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, not by bit value. Flags 5
         * gives 'IMAGE_CAPTURE|PREVIEW', 0 gives an empty string, and other bits are ignored.
         */
        @JvmStatic
        fun describeCaptureFlags(flags: Int): String {
            val names = ArrayList<String>()
            if ((flags and 4) != 0) {
                names.add("IMAGE_CAPTURE")
            }
            if ((flags and 1) != 0) {
                names.add("PREVIEW")
            }
            if ((flags and 2) != 0) {
                names.add("VIDEO_CAPTURE")
            }
            return names.joinToString("|")
        }

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun getBackingField(property: ak.v_2): Field? {
            val descriptor = dk.y1_2.c(property) ?: return null
            return descriptor.o.value as Field?
        }
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun getJavaMethod(function: ak.g_2): Method? {
            // Any member that is not a Method, or a null anywhere in the chain, gives null.
            val member = dk.y1_2.a(function)?.k()?.b()
            return member as? Method
        }
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun getJavaType(type: ak.w_2): Type {
            val computeJavaType = (type as dk.m1_2).b
            val javaType = computeJavaType?.invoke() as Type?
            if (javaType == null) {
                if (type is kotlin.jvm.internal.l_2) {
                    val fallback = (type as dk.m1_2).b?.invoke() as Type?
                    if (fallback != null) {
                        return fallback
                    }
                }
                return ak.h0_2.w(type, false)
            }
            return javaType
        }
        */

        // Prefers an upper bound that is a class rather than an interface or annotation class.
        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun getFirstUpperBound(parameter: jk.p0_2): zl.v_2 {
            val classBound = parameter.upperBounds.firstOrNull { bound ->
                val descriptor = bound.t0().a() as? jk.e_2
                descriptor != null && descriptor.e0() != 2 && descriptor.e0() != 5
            }
            // first() throws NoSuchElementException when there are no upper bounds at all.
            return classBound ?: parameter.upperBounds.first()
        }
        */

        /**
         * The high word is 1 (4294967296 = 1 shl 32). The double is narrowed to Float first, so
         * precision beyond a float's 24-bit mantissa is lost.
         */
        @JvmStatic
        fun packDouble(value: Double): Long = packFloatPair(4294967296L, value.toFloat())

        /**
         * Ints above 2^24 lose exactness on the way through Float, so 16777217 packs as 16777216.
         */
        @JvmStatic
        fun packInt(value: Int): Long = packFloatPair(4294967296L, value.toFloat())

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The pid and tid keep names from different processes and threads apart, and the
            // attempt number separates files within one thread.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (attempt in 0 until 100) {
                val file = File(cacheDir, prefix + attempt)
                try {
                    // createNewFile returns false when the name already exists, so up to 100 names
                    // are tried before returning null. The created file is left for the caller to
                    // delete.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun hasUpperBoundDependingOn(
            typeParameter: jk.p0_2,
            constructor: zl.l0_2? = null,
            visited: Set<jk.p0_2>? = null
        ): Boolean {
            // True when some upper bound refers to the constructor taken from typeParameter.i().
            // If constructor is given, that same bound must also have exactly that constructor.
            return typeParameter.upperBounds.any { upperBound ->
                dependsOnTypeConstructor(upperBound, typeParameter.i().t0(), visited) &&
                    (constructor == null || upperBound.t0() == constructor)
            }
        }
        */

        @JvmStatic
        fun <T> createLazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            lazy(mode, initializer)
    }
}
