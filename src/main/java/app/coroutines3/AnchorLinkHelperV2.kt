package app.coroutines3

/* Left out of the build with the functions that use them (the left-out functions below name these):
import s6.*
import app.dispatch.b0_2
import android.content.Context
import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.layout.LayoutWeightElement
import compositionlocals.AndroidCompositionLocals_androidKt
import app.sheet.b4_2
import app.sheet.u7_2
import app.codec.e0_2
import app.codec.i0_2
import app.codec.k0_2
import app.codec.n0_2
import app.ui.compose.a1_2
import com.google.accompanist.pager.PagerStateKt
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.VendorUrl
import app.actions.m_2
import app.actions.v_2
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import f2.e1_2
import f2.n_2
import f2.o_2
import f2.y2_2
import g1.g1_2
import g1.l1_2
import hj.f0_2
import java.nio.BufferUnderflowException
import p1.t0_2
import p1.u0_2
import p1.v0_2
import app.game.m0_2
import r2.t_2
import app.dispatch4.g2_2
import app.dispatch4.i1_2
import app.dispatch4.t2_2
import s6.d0_2
import s6.y
import calvoro.ui2.s_2
import sm.c0_2
import t.q0_2
import app.home.ui.r0_2
import app.home.ui.v1_2
import app.combination.a0_2
import app.combination.z_2
import w2.q_2
import y2.h0_2
import y2.r_2
import app.layout2.p_2
import app.layout2.u_2
import f2.A
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.c0
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.g
import f2.h
import f2.i
import f2.j
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p
import f2.q
import f2.t
import runtime.getValue
*/
import android.graphics.PointF
import android.os.Build
import android.os.Trace

/**
 * Calvoro screens together with text, layout, navigation, accessibility and camera helpers.
 * The composable functions drive the composer directly.
 */
object AnchorLinkHelperV2 {

    /** Java whitespace or a no-break space (U+00A0). */
    @JvmStatic
    fun Int.isSpaceChar(): Boolean =
        Character.isWhitespace(this) || this == 0xa0

    /** A space character other than a line or paragraph separator or a line feed. */
    @JvmStatic
    fun Int.isSpaceExceptBreak(): Boolean =
        isSpaceChar() &&
                Character.getType(this).let {
                    // Line and paragraph separators and line feed are excluded, but carriage
                    // return still counts as a space.
                    it != Character.PARAGRAPH_SEPARATOR.toInt() && it != Character.LINE_SEPARATOR.toInt()
                } &&
                this != 0x0a

    /** Whether the code point belongs to one of the Unicode punctuation categories. */
    @JvmStatic
    fun Int.isPunctuation(): Boolean {
        // Only the seven punctuation categories count; symbols such as '+' or '$' are not
        // punctuation here.
        val type = Character.getType(this)
        return type == Character.CONNECTOR_PUNCTUATION.toInt()
                || type == Character.FINAL_QUOTE_PUNCTUATION.toInt()
                || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
                || type == Character.OTHER_PUNCTUATION.toInt()
                || type == Character.END_PUNCTUATION.toInt()
                || type == Character.DASH_PUNCTUATION.toInt()
                || type == Character.START_PUNCTUATION.toInt()
    }

    /* Left out of the build: ConstraintLayout-compose's VerticalAnchorable/HorizontalAnchorable.linkTo with its default mask (library copy over the scope's private task list); linkTo below hands on to the real one.
    /** Links the scope to [anchor]; bit 2 of [mask] means the margin was left at its default. */
    @JvmStatic
    fun linkTo(scope: t4.h_2, anchor: t4.i_2, margin: Float, mask: Int) {
        // Bit 2 set means margin is ignored and 0 is used. The gone margin is always 0.
        val resolvedMargin = if ((mask and 2) != 0) 0f else margin
        val goneMargin = 0f
        scope.a.add(rf.k_2(scope, anchor, resolvedMargin, goneMargin, 1))
    }
    */

    /**
     * HorizontalAnchorable.linkTo(anchor, margin, goneMargin) with its default mask, as the constraint blocks
     * call it (margins in dp): bit 2 of [mask] leaves the margin at 0; the gone margin is always 0.
     */
    @JvmStatic
    fun linkTo(
        scope: androidx.constraintlayout.compose.HorizontalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int
    ) {
        val resolvedMargin = if ((mask and 2) != 0) 0f else margin
        scope.linkTo(anchor, androidx.compose.ui.unit.Dp(resolvedMargin), androidx.compose.ui.unit.Dp(0f))
    }

    /**
     * VerticalAnchorable.linkTo(anchor, margin, goneMargin) with its default mask, as the constraint blocks
     * call it for start and end (margins in dp): bit 2 of [mask] leaves the margin at 0; the gone margin is 0.
     */
    @JvmStatic
    fun linkAnchor(
        scope: androidx.constraintlayout.compose.VerticalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int
    ) {
        val resolvedMargin = if ((mask and 2) != 0) 0f else margin
        scope.linkTo(anchor, androidx.compose.ui.unit.Dp(resolvedMargin), androidx.compose.ui.unit.Dp(0f))
    }

    /* Left out of the build (library copy): Compose ui's accessibility helper (collection item info of a selectable group's child); nothing in the app calls it.
    /** Fills in the collection item info of a selectable child of a selectable group. */
    @JvmStatic
    fun setCollectionItemInfo(info: r5.f_2, node: p_2) {
        val config = node.k()
        val itemInfo = config.a.g(u_2.g)
        if (itemInfo != null) {
            throw ClassCastException()
        }
        val parent = node.l()
        if (parent != null) {
            val groupConfig = parent.k()
            val selectableGroup = groupConfig.a.g(u_2.e)
            if (selectableGroup != null) {
                val collectionConfig = parent.k()
                // Item info is set only when the parent is a selectable group. The parent's
                // collection info must also be absent or have non-negative a and b.
                val collectionInfo = collectionConfig.a.g(u_2.f) as y3.b_2?
                if (collectionInfo == null || collectionInfo.a >= 0 && collectionInfo.b >= 0) {
                    val nodeConfig = node.k()
                    if (nodeConfig.a.c(u_2.H)) {
                        val selectableSiblings = ArrayList<p_2>()
                        val children = p_2.j(4, parent)
                        val size = children.size
                        val emptyIndex = 0
                        var index = 0
                        // The index counts selectable siblings whose c.v() is lower than this
                        // node's. Siblings without u_2.H are ignored. Three selectable siblings
                        // give this node an index from 0 to 2.
                        for (i in 0 until size) {
                            val child = children[i] as p_2
                            val childConfig = child.k()
                            if (childConfig.a.c(u_2.H)) {
                                selectableSiblings.add(child)
                                if (child.c.v() < node.c.v()) {
                                    index++
                                }
                            }
                        }
                        if (!selectableSiblings.isEmpty()) {
                            val horizontal = isLaidOutHorizontally(selectableSiblings)
                            // A horizontal group puts every item in row 0, using the index as the
                            // column. A vertical group uses the index as the row and column 0.
                            val rowIndex = if (horizontal) 0 else index
                            val columnIndex = if (horizontal) index else emptyIndex
                            val selectedConfig = node.k()
                            val selected = selectedConfig.a.g(u_2.H)
                            // A node with no selected value is reported as not selected.
                            info.j(j2.e_2.a(rowIndex, 1, columnIndex, 1, (selected ?: false) as Boolean))
                        }
                    }
                }
            }
        }
    }
    */

    /**
     * Publishes a named trace counter; does nothing below API 29.
     */
    @JvmStatic
    fun setTraceCounter(counterName: String, counterValue: Long) {
        // Trace.setCounter exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(counterName, counterValue)
        }
    }

    /* Left out of the build: a combination's number cell; nothing in the tree calls it, and it names classes that stand nowhere in the tree (tf, qf, yd, xd, mn, ei and others).
    /** A single number cell of a combination; bits of [defaults] mark parameters left at their defaults. */
    @JvmStatic
    fun CombinationNumberField(
        modifier: t_2, numberCombination: tf.g_2, index: Int, onValueChange: tj.k_2, onFocused: tj.k_2,
        onFocusLost: tj.k_2, kind: qf.h_2?, moveFocus: Boolean, position: Int, focusRequester: q_2?,
        activeState: m0_2?, composer: o_2, changed: Int, changed1: Int, defaults: Int
    ) {
        val type = numberCombination.b
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-258166168)
        // Each defaults bit matches the parameter's position. 0x80 is kind (parameter 7), 0x100 is
        // moveFocus, 0x400 is focusRequester and 0x800 is activeState.
        val resolvedKind = if ((defaults and 0x80) != 0) qf.h_2.UNESPECIFIED else kind
        val resolvedMoveFocus = if ((defaults and 0x100) != 0) false else moveFocus
        val resolvedFocusRequester = if ((defaults and 0x400) != 0) null else focusRequester
        val resolvedState = if ((defaults and 0x800) != 0) m0_2.ACTIVE else activeState
        // The semantics block receives the position of the following cell.
        val nextPosition = position + 1
        val focusManager = composerImpl.j(i1_2.i) as w2.j
        composerImpl.b0(-824116714)
        var rememberedFocused = composerImpl.O()
        val empty = n_2.a
        // The focused flag is remembered with no key, so it survives recomposition and starts as
        // false.
        if (rememberedFocused === empty) {
            rememberedFocused = f2.b_2.x(false)
            composerImpl.l0(rememberedFocused)
        }
        val isFocusedState = rememberedFocused as e1_2
        var rememberedText = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -824116652)
        if (rememberedText === empty) {
            // The text is seeded from numberCombination.a once. Later changes to a do not reseed
            // it here.
            rememberedText = f2.b_2.x(numberCombination.a)
            composerImpl.l0(rememberedText)
        }
        val textState = rememberedText as e1_2
        var rememberedPrevious = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -824116569)
        if (rememberedPrevious === empty) {
            rememberedPrevious = f2.b_2.x(numberCombination.a)
            composerImpl.l0(rememberedPrevious)
        }
        val previousTextState = rememberedPrevious as e1_2
        composerImpl.p(false)
        f2.b_2.f(composerImpl, numberCombination, qf.e_2(numberCombination, textState, null, 0))
        val borderColor: Long
        val backgroundColor: Long
        val textColor: Long
        // Any state other than ACTIVE uses yd.a_2.c for both border and text on an r_2.e
        // background, whatever the status.
        if (resolvedState == m0_2.ACTIVE) {
            // Status ordinals 0, 1 and 2 are the only ones handled; any other value throws.
            // Ordinal 0 picks colours by number type, which likewise throws for a type ordinal
            // above 2.
            val status = (numberCombination.c.value as z_2).ordinal
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        throw androidx.datastore.preferences.protobuf.i1_2(0)
                    }
                    borderColor = yd.a_2.n
                    backgroundColor = yd.a_2.q
                    textColor = borderColor
                } else {
                    borderColor = if (type == a0_2.NUMBER) yd.a_2.h else yd.a_2.r
                    backgroundColor = r_2.e
                    textColor = r_2.b
                }
            } else {
                val typeIndex = type.ordinal
                if (typeIndex == 0) {
                    borderColor = yd.a_2.h
                    backgroundColor = yd.a_2.p
                    textColor = borderColor
                } else if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        throw androidx.datastore.preferences.protobuf.i1_2(0)
                    }
                    borderColor = yd.a_2.j
                    backgroundColor = r_2.e
                    textColor = r_2.b
                } else {
                    borderColor = yd.a_2.r
                    backgroundColor = yd.a_2.o
                    textColor = r_2.b
                }
            }
        } else {
            borderColor = yd.a_2.c
            backgroundColor = r_2.e
            textColor = borderColor
        }
        val localContext = AndroidCompositionLocals_androidKt.b
        val accessibilityState = xd.c_2.x(composerImpl.j(localContext) as Context, composerImpl)
        val context = composerImpl.j(localContext) as Context
        composerImpl.b0(-824114923)
        // The field value is rebuilt whenever numberCombination.a changes. The selection collapses
        // at the end of the text, so "12" gives the range (2,2) and the cursor sits after the last
        // digit.
        val valueChanged = composerImpl.f(numberCombination.a)
        var rememberedFieldValue = composerImpl.O()
        if (valueChanged || rememberedFieldValue === empty) {
            val value = numberCombination.a
            val length = value.length
            rememberedFieldValue = f2.b_2.x(g4.x_2(value, e0_2.b(length, length), 4))
            composerImpl.l0(rememberedFieldValue)
        }
        val fieldValueState = rememberedFieldValue as e1_2
        composerImpl.p(false)
        f2.b_2.f(composerImpl, numberCombination.a, qf.e_2(numberCombination, fieldValueState, null, 1))
        val currentValue = fieldValueState.value as g4.x_2
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 3f, 0.0f, 2)
        val cellSize = 35f
        val sizedModifier = androidx.compose.foundation.layout.a_2.c(
            androidx.compose.foundation.layout.d_2.a(paddedModifier, cellSize, cellSize)
        )
        val circle = o1.f_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.a(pi.b_2.z(sizedModifier, circle), backgroundColor, h0_2.a)
        val border: b0_2 = cb.a_2.a(borderColor, 1f)
        val borderedModifier = androidx.compose.foundation.layout.d_2.s(
            bh.k_2.o(backgroundModifier, border.a, border.b, circle), r2.d_2.e, 2
        )
        val accessibilityEnabled = accessibilityState.value as Boolean
        val base: t_2 = r2.q_2.a
        // The focus requester is attached only when accessibility is on and a requester was given.
        // Otherwise the plain base modifier is chained.
        val fieldModifier = androidx.compose.ui.focus.a_2.b(
            y3.n_2.b(
                borderedModifier.l(
                    if (accessibilityEnabled && resolvedFocusRequester != null)
                        androidx.compose.ui.focus.a_2.a(base, resolvedFocusRequester) else base
                ),
                false,
                mn.a_2(resolvedState, resolvedKind, nextPosition, numberCombination, position, textState)
            ),
            qf.f_2(
                numberCombination, context, resolvedMoveFocus, onFocused, onFocusLost, resolvedFocusRequester,
                accessibilityState, previousTextState, textState, fieldValueState, isFocusedState
            )
        )
        val textStyle = n0_2(textColor, a.a_2.v0(18), null, null, 0L, 3, 0L, null, 16744444)
        val defaultOptions = u0_2.e
        val keyboardOptions = u0_2(defaultOptions.a, defaultOptions.b, 3, defaultOptions.d)
        val keyboardActions = t0_2(ei.r_2(focusManager, 3), 62)
        p1.k_2.a(
            currentValue, qf.g_2(index, numberCombination, onValueChange, fieldValueState, textState, 0),
            fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0,
            null, null, null, null, composerImpl, 100663296
        )
        // The restart block is given the resolved values together with the original changed and
        // defaults bits.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = qf.d_2(
                modifier, numberCombination, index, onValueChange, onFocused, onFocusLost, resolvedKind,
                resolvedMoveFocus, position, resolvedFocusRequester, resolvedState, changed, changed1, defaults
            )
        }
    }
    */

    /* Left out of the build: the Calvoro screen in composer form; its screen and sheet content lambdas (app.actions.v_2, hf.e0_2) and the names it resolves the view model, focus and status bar through (vn, ak, te, xd, eg, ei) stand nowhere in the tree; productdetail.ProductScreen waits for it.
    /**
     * Calvoro screen: resolves the view model from the current ViewModelStoreOwner and hosts
     * the content inside a sheet that starts Hidden.
     */
    @JvmStatic
    fun CalvoroScreen(navController: d0_2, index: Int, composer: o_2, changed: Int) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(1815516098)
        composerImpl.b0(1890788296)
        // With no owner in composition this throws instead of creating a model without a store.
        val owner = o6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = vn.d_2.w(owner, composerImpl)
        composerImpl.b0(1729797275)
        // Default creation extras are used only when the owner is not an l_2.
        val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else n6.a_2.b
        val viewModel = ak.h0_2.b0(CalvoroViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.p(false)
        composerImpl.p(false)
        val model = viewModel as CalvoroViewModel
        val uiState = model.h()
        te.k1_2.a(0L, 0L, false, composerImpl, 0, 7)
        val sheetState = androidx.compose.material.a_2.c(b4_2.Hidden, null, composerImpl, 3078, 6)
        var rememberedScope = composerImpl.O()
        val empty = n_2.a
        if (rememberedScope === empty) {
            rememberedScope = f2.b_2.n(composerImpl)
            composerImpl.l0(rememberedScope)
        }
        val coroutineScope = rememberedScope as c0_2
        composerImpl.b0(1346706708)
        var rememberedAlert = composerImpl.O()
        if (rememberedAlert === empty) {
            rememberedAlert = f2.b_2.x(false)
            composerImpl.l0(rememberedAlert)
        }
        val showAlert = rememberedAlert as e1_2
        var rememberedInfo = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, 1346706774)
        if (rememberedInfo === empty) {
            rememberedInfo = f2.b_2.x(false)
            composerImpl.l0(rememberedInfo)
        }
        val showInfo = rememberedInfo as e1_2
        var rememberedMessage = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, 1346706834)
        if (rememberedMessage === empty) {
            // The alert message starts empty and is remembered with no key, like the two flags
            // above.
            rememberedMessage = f2.b_2.x("")
            composerImpl.l0(rememberedMessage)
        }
        val alertMessage = rememberedMessage as e1_2
        composerImpl.p(false)
        val focusManager = composerImpl.j(i1_2.i) as w2.j
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composerImpl.j(localContext) as Context
        composerImpl.b0(1346706986)
        val rememberedInitial = composerImpl.O()
        val initialFocusRequester = (if (rememberedInitial === empty) g4.o_2.l(composerImpl) else rememberedInitial) as q_2
        val rememberedSegment = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, 1346707048)
        val segmentFocusRequester = (if (rememberedSegment === empty) g4.o_2.l(composerImpl) else rememberedSegment) as q_2
        val rememberedGame = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, 1346707107)
        val gameFocusRequester = (if (rememberedGame === empty) g4.o_2.l(composerImpl) else rememberedGame) as q_2
        val rememberedAwards = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, 1346707168)
        val awardsFocusRequester = (if (rememberedAwards === empty) g4.o_2.l(composerImpl) else rememberedAwards) as q_2
        composerImpl.p(false)
        val savedSegment = o2.l_2.e(arrayOf<Any>(), g_2.a, composerImpl, 56) as e1_2
        val accessibilityEnabled = xd.c_2.x(composerImpl.j(localContext) as Context, composerImpl)
        val hideSheet = m_2(13, sheetState, coroutineScope)
        val pagerState = PagerStateKt.rememberPagerState(0, composerImpl, 0, 1)
        // Restarts whenever sheetState.b() changes.
        f2.b_2.f(composerImpl, sheetState.b(), b_2(sheetState, pagerState, null, 0))
        composerImpl.b0(1346707755)
        var rememberedEffect = composerImpl.O()
        if (rememberedEffect === empty) {
            rememberedEffect = eg.q_2(initialFocusRequester, null, 3)
            composerImpl.l0(rememberedEffect)
        }
        val requestInitialFocus = rememberedEffect as tj.n_2
        composerImpl.p(false)
        // Keyed on a constant, so initial focus is requested once when the screen enters
        // composition.
        f2.b_2.f(composerImpl, gj.c0_2.a, requestInitialFocus)
        v1_2.x(ei.r_2(focusManager, 2), composerImpl, 0)
        val screenModifier = androidx.compose.foundation.a_2.a(y3.n_2.b(r2.q_2.a, false, c_2.a), r_2.b, h0_2.a)
        val cornerRadius = 15f
        val sheetShape = o1.f_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
        val sheetContent = n2.c_2.b(
            composerImpl, -2078922203,
            hf.e0_2(pagerState, hideSheet, sheetState, accessibilityEnabled, 3)
        )
        val screenContent = n2.c_2.b(
            composerImpl, -2054950068,
            v_2(
                uiState, model, index, navController, savedSegment, initialFocusRequester, segmentFocusRequester,
                gameFocusRequester, awardsFocusRequester, coroutineScope, focusManager, context, alertMessage,
                showAlert, sheetState, showInfo
            )
        )
        r0_2.a(
            sheetContent, screenModifier, null, sheetState, sheetShape, 0L, 0L, 0L, false, screenContent,
            composerImpl, 805310470, 484
        )
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ei.h_2(navController, model, index, changed)
        }
    }
    */

    /* Left out of the build: the prize tables toggle and the multiple-Calvoro screen; nothing in the tree calls them, and they name classes that stand nowhere in the tree (tf, qf, yd, rh, sf, hf, og and others).
    /** Header that expands and collapses the prize tables. */
    @JvmStatic
    fun PrizeTablesToggle(onToggle: d.e_2, expanded: Boolean, contentPadding: g1_2, composer: o_2, changed: Int) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-1055233038)
        // The first parameter reports 4 when it changed and 2 when it did not. The second reports
        // 32 or 16.
        val dirty = changed or (if (composerImpl.h(onToggle)) 4 else 2) or (if (composerImpl.g(expanded)) 32 else 16)
        // 146 means all three parameter slots report "unchanged" and the force bit is clear. Only
        // then, and only if the composer allows skipping, is the body skipped. contentPadding is
        // not compared here, so its bits must come from the caller.
        if ((dirty and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.U()
        } else {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val backgroundColor = if (expanded) r_2.e else r_2.h
            val rectangle = h0_2.a
            val base = r2.q_2.a
            val horizontalPadding = 20f
            val outerModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.a(base, backgroundColor, rectangle), horizontalPadding,
                0.0f, horizontalPadding, 0.0f, 10
            )
            val arrangement = g1.k_2.c
            val alignment = r2.d_2.r
            val outerPolicy = g1.v_2.a(arrangement, alignment, composerImpl, 0)
            val outerHash = composerImpl.T.hashCode()
            val outerLocals = composerImpl.l()
            val outerMaterialized = r2.a_2.c(composerImpl, outerModifier)
            val nodeFactory = q3.j.b
            // Each layout node opens with e0. A new node is created only while inserting (S);
            // otherwise the existing one is reused. Every such node is closed by one of the
            // p(true) calls below.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = q3.j.g
            f2.b_2.B(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = q3.j.f
            f2.b_2.B(composerImpl, outerLocals, setLocals)
            val setHash = q3.j.j
            // The composite hash is written only on insertion or when it differs from the stored
            // one.
            if (composerImpl.S || composerImpl.O() != outerHash) {
                x0.a_2.i(outerHash, composerImpl, outerHash, setHash)
            }
            val setModifier = q3.j.d
            f2.b_2.B(composerImpl, outerMaterialized, setModifier)
            val innerPolicy = g1.v_2.a(arrangement, alignment, composerImpl, 0)
            val innerHash = composerImpl.T.hashCode()
            val innerLocals = composerImpl.l()
            val innerMaterialized = r2.a_2.c(composerImpl, base)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composerImpl, innerPolicy, setMeasurePolicy)
            f2.b_2.B(composerImpl, innerLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != innerHash) {
                x0.a_2.i(innerHash, composerImpl, innerHash, setHash)
            }
            f2.b_2.B(composerImpl, innerMaterialized, setModifier)
            val paddedBase = androidx.compose.foundation.layout.a_2.m(base, 5f, 0.0f, 2)
            composerImpl.b0(889770403)
            // expandedBits equal to 32 means expanded changed since the last composition. The
            // semantics and click lambdas are rebuilt only in that case, or when onToggle changed.
            val expandedBits = dirty and 0x70
            val expandedChanged = expandedBits == 32
            var rememberedSemantics = composerImpl.O()
            val empty = n_2.a
            if (expandedChanged || rememberedSemantics === empty) {
                rememberedSemantics = ei.q_2(expanded, 4)
                composerImpl.l0(rememberedSemantics)
            }
            val semanticsBlock = rememberedSemantics as tj.k_2
            composerImpl.p(false)
            val semanticsModifier = y3.n_2.b(paddedBase, false, semanticsBlock)
            val clickLabel = if (expanded) "Contenido desplegable cerrado" else "Contenido desplegable abierto"
            composerImpl.b0(889771026)
            val toggleChanged = ((dirty and 0xe) == 4) or (expandedBits == 32)
            var rememberedClick = composerImpl.O()
            if (toggleChanged || rememberedClick === empty) {
                rememberedClick = d.d_2(1, onToggle, expanded)
                composerImpl.l0(rememberedClick)
            }
            val onClick = rememberedClick as tj.a_2
            composerImpl.p(false)
            val rowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.d(13, clickLabel, semanticsModifier, onClick, false), contentPadding
            )
            val rowPolicy = l1_2.a(g1.k_2.e, r2.d_2.p, composerImpl, 54)
            val rowHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowMaterialized = r2.a_2.c(composerImpl, rowModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composerImpl, rowPolicy, setMeasurePolicy)
            f2.b_2.B(composerImpl, rowLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != rowHash) {
                x0.a_2.i(rowHash, composerImpl, rowHash, setHash)
            }
            f2.b_2.B(composerImpl, rowMaterialized, setModifier)
            u7_2.b(
                "Ver tablas de premios", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                yd.e_2.H, composerImpl, 6, 1572864, 65534
            )
            if (!(1.0f > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero")
            }
            g1.e_2.d(composerImpl, LayoutWeightElement(1.0f, true))
            val iconRes: Int
            if (expanded) {
                composerImpl.b0(853413834)
                iconRes = R.drawable.ic_dropdown_enabled
            } else {
                composerImpl.b0(853413903)
                iconRes = R.drawable.ic_dropdown
            }
            val icon = a_2.E(composerImpl, iconRes)
            composerImpl.p(false)
            val tint = r_2.i
            b2.z2_2.b(
                icon, "", androidx.compose.foundation.layout.a_2.k(pi.b_2.z(base, o1.f_2.a), 15f), tint,
                composerImpl, 3120
            )
            composerImpl.p(true)
            // expandedBits is passed into the animation call's flags so that call can skip when
            // expanded did not change.
            androidx.compose.animation.b_2.c(
                expanded, null, x0.a0_2.a(null, 3), x0.a0_2.b(null, 3), null,
                n2.c_2.b(composerImpl, -251653962, bg.h0_2(context, 9)), composerImpl, 0x186c06 or expandedBits, 18
            )
            composerImpl.p(true)
            composerImpl.p(true)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = bg.q_2(onToggle, expanded, contentPadding, changed)
        }
    }

    /**
     * Multi-draw Calvoro screen: derives price, combinations and jackpot texts from the view
     * model's state and hands them to the header, sheet and content slots.
     */
    @JvmStatic
    fun MultiCalvoroScreen(
        navigationActions: f_2, backAction: m_2, infoAction: og.m_2, playAction: e_2, drawInfo: mg.a_2?,
        stateControlled: gj.l_2, updateStateControlled: tj.k_2, totalDraws: Int, selectedTab: Int,
        initialFocusRequester: q_2, segmentFocusRequester: q_2, currentSegment: y2_2,
        gameFocusRequester: q_2, awardsFocusRequester: q_2, updateTotalDraws: tj.k_2, composer: o_2, changed: Int
    ) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(1029040979)
        composerImpl.b0(1890788296)
        val owner = o6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = vn.d_2.w(owner, composerImpl)
        composerImpl.b0(1729797275)
        val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else n6.a_2.b
        val viewModel = ak.h0_2.b0(MultiCalvoroViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.p(false)
        composerImpl.p(false)
        val model = viewModel as MultiCalvoroViewModel
        val uiState = model.g()
        val sheetState = androidx.compose.material.a_2.c(b4_2.Hidden, null, composerImpl, 3078, 6)
        val focusManager = composerImpl.j(i1_2.i) as w2.j
        composerImpl.b0(-1039120948)
        var rememberedIndex = composerImpl.O()
        val empty = n_2.a
        if (rememberedIndex === empty) {
            rememberedIndex = f2.b_2.x(0)
            composerImpl.l0(rememberedIndex)
        }
        val selectedIndex = rememberedIndex as e1_2
        composerImpl.p(false)
        var rememberedScope = composerImpl.O()
        if (rememberedScope === empty) {
            rememberedScope = f2.b_2.n(composerImpl)
            composerImpl.l0(rememberedScope)
        }
        val coroutineScope = rememberedScope as c0_2
        val accessibilityEnabled = xd.c_2.x(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context, composerImpl)
        composerImpl.b0(-1039120742)
        val rememberedContentFocus = composerImpl.O()
        val contentFocusRequester =
            (if (rememberedContentFocus === empty) g4.o_2.l(composerImpl) else rememberedContentFocus) as q_2
        val rememberedSheetFocus = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -1039120675)
        val sheetFocusRequester =
            (if (rememberedSheetFocus === empty) g4.o_2.l(composerImpl) else rememberedSheetFocus) as q_2
        composerImpl.p(false)
        composerImpl.b0(-1039120628)
        // The total price is recomputed when the numbers list, totalDraws or stateControlled
        // changes. totalDraws is doubled first, so 3 draws give 6, which then multiplies the
        // result of a_2.u on the counts of numbers and stars.
        val priceKeysChanged =
            composerImpl.f(uiState.c) or composerImpl.d(totalDraws) or composerImpl.f(stateControlled)
        var rememberedPrice = composerImpl.O()
        if (priceKeysChanged || rememberedPrice === empty) {
            val drawsCost = totalDraws * 2
            rememberedPrice = f2.b_2.x(a_2.u(uiState.c.size, uiState.d.size) * drawsCost)
            composerImpl.l0(rememberedPrice)
        }
        val totalPrice = rememberedPrice as e1_2
        // The combinations are seeded from uiState once; this slot has no key.
        var rememberedCombinations = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -1039120450)
        if (rememberedCombinations === empty) {
            rememberedCombinations = f2.b_2.x(s_2(uiState))
            composerImpl.l0(rememberedCombinations)
        }
        val combinationsState = rememberedCombinations as e1_2
        composerImpl.p(false)
        f2.b_2.f(
            composerImpl, uiState,
            c7.b_2(updateStateControlled, stateControlled, uiState, combinationsState, null, 7)
        )
        // Keyed on whether the combination list is empty, so the effect restarts only when that
        // flips.
        f2.b_2.f(
            composerImpl, (combinationsState.value as s_2).a.c.isEmpty(),
            ji.g_2(model, stateControlled, null, 16)
        )
        val scrollState = vn.l_2.J(0, 1, composerImpl)
        composerImpl.b0(-1039119988)
        var rememberedInfoDialog = composerImpl.O()
        if (rememberedInfoDialog === empty) {
            rememberedInfoDialog = f2.b_2.x(false)
            composerImpl.l0(rememberedInfoDialog)
        }
        val showInfoDialog = rememberedInfoDialog as e1_2
        var rememberedAlertDialog = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -1039119928)
        if (rememberedAlertDialog === empty) {
            rememberedAlertDialog = f2.b_2.x(false)
            composerImpl.l0(rememberedAlertDialog)
        }
        val showAlertDialog = rememberedAlertDialog as e1_2
        composerImpl.p(false)
        // A formatted amount is produced only when drawInfo.e exists and km.u_2.Y parses it to a
        // number. Otherwise the static title path below is used.
        val jackpotText: String?
        val jackpotAmount: Int?
        val formattedJackpot: String?
        if (drawInfo != null && drawInfo.e.also { jackpotText = it } != null &&
            km.u_2.Y(jackpotText!!).also { jackpotAmount = it } != null
        ) {
            formattedJackpot = ok.c_2.n(jackpotAmount!!)
        } else {
            formattedJackpot = null
        }
        composerImpl.b0(-1039119809)
        var jackpotTexts: gj.l_2?
        if (formattedJackpot == null) {
            jackpotTexts = null
        } else {
            // The euro sign is appended after a space, for example "1.000.000 €" when ok.c_2.n
            // returns "1.000.000".
            jackpotTexts = gj.l_2(p6.c_2.B(composerImpl, R.string.calvoro_nextJackpot), formattedJackpot + " \u20ac")
        }
        composerImpl.p(false)
        composerImpl.b0(-1039119855)
        if (jackpotTexts == null) {
            val rawJackpot: String?
            if (drawInfo != null) {
                rawJackpot = drawInfo.e
            } else {
                rawJackpot = null
            }
            composerImpl.b0(-1039119666)
            val parts: List<*>?
            if (rawJackpot == null) {
                parts = null
            } else {
                // The raw text is split on the static title string. Exactly two parts means the
                // amount follows the title. Any other count falls back to the default amount
                // string, and a missing drawInfo.e gives an empty amount.
                parts = km.n_2.A0(
                    rawJackpot,
                    arrayOf(p6.c_2.B(composerImpl, R.string.calvoro_nextJackpotJetLagStatic)),
                    6
                )
            }
            composerImpl.p(false)
            composerImpl.b0(-1039119554)
            val amountText: String
            if (parts == null) {
                amountText = ""
            } else {
                composerImpl.b0(-1039119527)
                amountText = if (parts.size == 2) parts[1] as String
                else p6.c_2.B(composerImpl, R.string.calvoro_next_default_amount)
                composerImpl.p(false)
            }
            composerImpl.p(false)
            jackpotTexts = gj.l_2(p6.c_2.B(composerImpl, R.string.calvoro_nextJackpotJetLagStatic), amountText)
        }
        composerImpl.p(false)
        val jackpotTitle = jackpotTexts.a as String
        val jackpotValue = jackpotTexts.b as String
        // The header is told a dialog is open when either the info or the alert flag is set.
        val dialogOpen = showInfoDialog.value as Boolean || showAlertDialog.value as Boolean
        val title = p6.c_2.B(composerImpl, R.string.lottery_calvoro)
        val jackpotInfo = rf.w_2(jackpotTitle, r_2.b, jackpotValue)
        val headerColor = yd.a_2.R
        rf.s_2.a(
            null, dialogOpen, null, title, initialFocusRequester, backAction, infoAction, jackpotInfo, sheetState,
            n2.c_2.b(
                composerImpl, -1202883272,
                hf.k_2(sheetFocusRequester, sheetState, selectedIndex, combinationsState, coroutineScope, model, 4)
            ),
            n2.c_2.b(
                composerImpl, 1397637494,
                sf.f_2(
                    drawInfo, gameFocusRequester, awardsFocusRequester, totalPrice, showInfoDialog, showAlertDialog,
                    coroutineScope, playAction, totalDraws, combinationsState
                )
            ),
            headerColor,
            n2.c_2.b(
                composerImpl, -2054187351,
                sf.k_2(
                    scrollState, focusManager, selectedTab, segmentFocusRequester, currentSegment, navigationActions,
                    contentFocusRequester, drawInfo, totalDraws, updateTotalDraws, gameFocusRequester,
                    awardsFocusRequester, combinationsState, coroutineScope, selectedIndex, sheetState,
                    accessibilityEnabled, model, showInfoDialog, showAlertDialog, 1
                )
            ),
            composerImpl, 939548672, 3462, 2053
        )
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = sf.d_2(
                model, navigationActions, backAction, infoAction, playAction, drawInfo, stateControlled,
                updateStateControlled, totalDraws, selectedTab, initialFocusRequester, segmentFocusRequester,
                currentSegment, gameFocusRequester, awardsFocusRequester, updateTotalDraws, changed
            )
        }
    }
    */

    /* Left out of the build (library copy): navigation-compose's NavHost (graph builder and host); the app calls navHost, which hands on to the real NavHost.
    /** Builds the navigation graph with [builder] and hosts it; bits of [defaults] mark parameters left at their defaults. */
    @JvmStatic
    fun NavHostWithBuilder(
        navController: d0_2, startDestination: String, modifier: t_2, contentAlignment: r2.g_2, route: String?,
        enterTransition: tj.k_2, exitTransition: tj.k_2, popEnterTransition: tj.k_2, popExitTransition: tj.k_2,
        builder: tj.k_2, composer: o_2, changed: Int, defaults: Int
    ) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(410432995)
        val resolvedModifier: t_2
        // 4 marks modifier (parameter 2) and 8 marks contentAlignment (parameter 3). 0x20 and 0x40
        // mark enter and exit (parameters 5 and 6).
        if ((defaults and 4) != 0) {
            resolvedModifier = r2.q_2.a
        } else {
            resolvedModifier = modifier
        }
        val resolvedAlignment: r2.g_2
        if ((defaults and 8) != 0) {
            resolvedAlignment = r2.d_2.e
        } else {
            resolvedAlignment = contentAlignment
        }
        val resolvedEnter: tj.k_2
        if ((defaults and 0x20) != 0) {
            resolvedEnter = u6.n_2.c
        } else {
            resolvedEnter = enterTransition
        }
        val resolvedExit: tj.k_2
        if ((defaults and 0x40) != 0) {
            resolvedExit = u6.n_2.d
        } else {
            resolvedExit = exitTransition
        }
        var flags: Int
        val resolvedPopEnter: tj.k_2
        if ((defaults and 0x80) != 0) {
            // When popEnter falls back to enter, the caller's change bits for popEnter (0x1c00000,
            // the slot of parameter 7) describe an argument that was never used, so they are
            // cleared.
            flags = changed and 0xfe3fffff.toInt()
            resolvedPopEnter = resolvedEnter
        } else {
            resolvedPopEnter = popEnterTransition
            flags = changed
        }
        val resolvedPopExit: tj.k_2
        if ((defaults and 0x100) != 0) {
            // The same applies to popExit: its slot 0xe000000 is cleared when it falls back to the
            // resolved exit transition.
            flags = flags and 0xf1ffffff.toInt()
            resolvedPopExit = resolvedExit
        } else {
            resolvedPopExit = popExitTransition
        }
        composerImpl.b0(1618982084)
        // The graph is rebuilt only when route, startDestination or builder changes. builder is
        // invoked inside that block, so it does not run on every recomposition.
        val keysChanged = composerImpl.f(route) or composerImpl.f(startDestination) or composerImpl.f(builder)
        var rememberedGraph = composerImpl.O()
        if (keysChanged || rememberedGraph === n_2.a) {
            val provider = navController.v
            val graphBuilder = s6.b0_2(provider, startDestination, route)
            builder.invoke(graphBuilder)
            rememberedGraph = graphBuilder.a()
            composerImpl.l0(rememberedGraph)
        }
        composerImpl.p(false)
        val graph = rememberedGraph as s6.a0_2
        // Realigns the change bits for NavHostWithGraph, whose parameter list has no route slot.
        // Each parameter takes three bits, so shifting right by 3 moves enter, exit, popEnter and
        // popExit down one slot. For example, enter's bits at 0x10000 in this function become
        // 0x2000, which falls inside NavHostWithGraph's enter mask 0xe000. Modifier (0x380) and
        // alignment (0x1c00) already sit in the same slots in both functions, so they are copied
        // unshifted.
        val shifted = flags shr 3
        // 0x48 is a fixed contribution to the first two parameter slots, navController and graph.
        // No caller bits are forwarded for those two.
        NavHostWithGraph(
            navController, graph, resolvedModifier, resolvedAlignment, resolvedEnter, resolvedExit, resolvedPopEnter,
            resolvedPopExit, composerImpl,
            (flags and 0x380) or 0x48 or (flags and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (shifted and 0x1c00000)
        )
        val scope = composerImpl.t() ?: return
        scope.d = u6.p_2(
            navController, startDestination, resolvedModifier, resolvedAlignment, route, resolvedEnter, resolvedExit,
            resolvedPopEnter, resolvedPopExit, builder, changed, defaults
        )
    }

    /** Sets [graph] on the controller, restoring saved state or following a deep link, and hosts it. */
    @JvmStatic
    fun NavHostWithGraph(
        navController: d0_2, graph: s6.a0_2, modifier: t_2, contentAlignment: r2.g_2, enterTransition: tj.k_2,
        exitTransition: tj.k_2, popEnterTransition: tj.k_2, popExitTransition: tj.k_2, composer: o_2, changed: Int
    ) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-1818191915)
        val lifecycleOwner =
            composerImpl.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.x_2
        val storeOwner = o6.a_2.a(composerImpl)
            ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        val viewModelStore = storeOwner.viewModelStore
        val backStack = navController.g
        val navigatorProvider = navController.v
        val currentViewModel = navController.p_3
        val defaultExtras = n6.a_2.b
        val viewModelFactory = s6.p_2.c
        val provider = n8.h_2(viewModelStore, viewModelFactory, defaultExtras)
        val modelClass = om.i_2.t(s6.p_2::class.java)
        val className = modelClass.p()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The controller's view model must come from the current ViewModelStore. It is replaced
        // only while the back stack is still empty. Once entries exist they are bound to the old
        // store, so switching stores at that point throws.
        if (currentViewModel != provider.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as s6.p_2) {
            if (!backStack.isEmpty()) {
                throw IllegalStateException("ViewModelStore should be set before setGraph call")
            }
            val newProvider = n8.h_2(viewModelStore, viewModelFactory, defaultExtras)
            val newModelClass = om.i_2.t(s6.p_2::class.java)
            val newClassName = newModelClass.p()
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            navController.p_3 =
                newProvider.D(newModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newClassName) as s6.p_2
        }
        val navigatorStates = navController.w
        val nodes = graph.a
        // This branch runs only when a different graph instance is set. The same instance goes to
        // the in-place node refresh further down.
        if (navController.c != graph) {
            val oldGraph = navController.c
            if (oldGraph != null) {
                // The keys are copied into a list first because the loop body changes the
                // controller's saved-stack map. For each saved id, the d flag of every navigator
                // state is raised only for the duration of the x call and then lowered again. Any
                // stack that x reports as handled is then popped by id.
                for (id in ArrayList(navController.m.keys)) {
                    for (state in navigatorStates.values) {
                        (state as s6.n_2).d = true
                    }
                    val restored = navController.x(id, null, p.s_2.w(s6.b_2.d))
                    for (state in navigatorStates.values) {
                        (state as s6.n_2).d = false
                    }
                    if (restored) {
                        navController.s(id, true, false)
                    }
                }
                // The old graph's root is popped only after every saved stack has been processed,
                // so nothing from the old graph remains on the back stack.
                navController.s(oldGraph.id, true, false)
            }
            navController.c = graph
            val activity = navController.b
            val context = navController.a_3
            val savedState = navController.d
            // Navigator state saved under the names list is handed back to each navigator. A name
            // with no bundle is skipped and does not fail.
            if (savedState != null) {
                val navigatorNames =
                    savedState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                if (navigatorNames != null) {
                    for (name in navigatorNames) {
                        val navigator = navigatorProvider.b(name)
                        val bundle = savedState.getBundle(name)
                        if (bundle != null) {
                            navigator.onRestoreState(bundle)
                        }
                    }
                }
            }
            // Saved back-stack entries are rebuilt against the new graph. Every saved destination
            // id must exist in it, or restoring throws with the destination's name.
            val backStackStates = navController.e
            if (backStackStates != null) {
                for (parcelable in backStackStates) {
                    val entryState = parcelable as s6.m_2
                    val destinationId = entryState.b
                    val destination = navController.e(destinationId)
                    if (destination == null) {
                        val name = s6.w_2.a(context, destinationId)
                        throw IllegalStateException(
                            com.google.android.gms.internal.mlkit_common.a_2.p(
                                "Restoring the Navigation back stack failed: destination ",
                                name, " cannot be found from the current destination "
                            ).append(navController.h()).toString()
                        )
                    }
                    val entry = entryState.a(context, destination, navController.k(), navController.p_3)
                    val navigator = navigatorProvider.b(destination.navigatorName)
                    // Navigator states are created lazily, one per navigator, and kept in the
                    // controller's map so later entries of the same navigator share one state.
                    var state = navigatorStates.get(navigator)
                    if (state == null) {
                        state = s6.n_2(navController, navigator)
                        navigatorStates.put(navigator, state)
                    }
                    val navigatorState = state as s6.n_2
                    backStack.addLast(entry)
                    navigatorState.g(entry)
                    val parent = entry.b.parent
                    // Every entry with a parent destination is linked to the back-stack entry of
                    // that parent.
                    if (parent != null) {
                        navController.m(entry, navController.g(parent.id))
                    }
                }
                navController.A()
                // The saved entries are cleared once consumed, so a later graph change does not
                // restore them a second time.
                navController.e = null
            }
            // Navigators not yet attached are gathered into a list before any onAttach call.
            // Attaching therefore never happens while the provider's map is being walked.
            val navigators = hj.e0_2.V(navigatorProvider.a).values
            val unattached = ArrayList<s6.r0_2>()
            for (navigator in navigators) {
                if (!(navigator as s6.r0_2).isAttached) {
                    unattached.add(navigator)
                }
            }
            for (navigator in unattached) {
                var state = navigatorStates.get(navigator)
                if (state == null) {
                    state = s6.n_2(navController, navigator)
                    navigatorStates.put(navigator, state)
                }
                navigator.onAttach(state as s6.n_2)
            }
            // A deep link is considered only when the new graph leaves the back stack empty. It is
            // skipped after one has been handled, because f is set after handling. Every path that
            // does not follow a deep link navigates to the start graph with no arguments.
            if (navController.c != null && backStack.isEmpty()) {
                if (!navController.f && activity != null) {
                    val intent = activity.intent
                    if (intent != null) {
                        val extras = intent.extras
                        var deepLinkIds: IntArray?
                        if (extras != null) {
                            // A malformed extras bundle is logged and treated as having no
                            // deep-link ids, rather than failing graph setup.
                            try {
                                deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds")
                            } catch (e: Exception) {
                                Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent, e)
                                deepLinkIds = null
                            }
                        } else {
                            deepLinkIds = null
                        }
                        var deepLinkArgs: ArrayList<Bundle>?
                        if (extras != null) {
                            deepLinkArgs = extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                        } else {
                            deepLinkArgs = null
                        }
                        // globalArgs starts from the intent's deep-link extras and is copied into
                        // the arguments of every destination on the path.
                        val globalArgs = Bundle()
                        val deepLinkExtras: Bundle?
                        if (extras != null) {
                            deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                        } else {
                            deepLinkExtras = null
                        }
                        if (deepLinkExtras != null) {
                            globalArgs.putAll(deepLinkExtras)
                        }
                        // With no explicit ids, the intent itself is matched against the graph. On
                        // a match, the matched destination supplies the id path and its default
                        // arguments. Explicit per-destination arguments are dropped, because they
                        // were aligned with the ids that were absent.
                        if (deepLinkIds == null || deepLinkIds.size == 0) {
                            val currentGraph = navController.c!!
                            val match = currentGraph.matchDeepLink(s6.v_2(intent))
                            if (match != null) {
                                val destination = match.a
                                deepLinkIds = destination.buildDeepLinkIds()
                                val defaultArgs = destination.addInDefaultArgs(match.b)
                                if (defaultArgs != null) {
                                    globalArgs.putAll(defaultArgs)
                                }
                                deepLinkArgs = null
                            }
                        }
                        // The ids are validated before any navigation. The first id must be the
                        // root graph's id. Each later id is looked up from graphCursor. The loop
                        // stops at the first id that cannot be found.
                        if (deepLinkIds != null && deepLinkIds.size != 0) {
                            var graphCursor = navController.c
                            val length = deepLinkIds.size
                            var i = 0
                            var invalidDestination: String?
                            while (true) {
                                if (i >= length) {
                                    invalidDestination = null
                                    break
                                }
                                val destinationId = deepLinkIds[i]
                                val node: y?
                                if (i == 0) {
                                    val root = navController.c!!
                                    node = if (root.id == destinationId) navController.c else null
                                } else {
                                    node = graphCursor!!.a(destinationId, true)
                                }
                                if (node == null) {
                                    invalidDestination = s6.w_2.a(context, destinationId)
                                    break
                                }
                                // When a graph appears before the last position, the cursor
                                // descends through nested graphs reached by nested.b until it
                                // lands on a non-graph. The next id is resolved from there.
                                if (i != deepLinkIds.size - 1 && node is s6.a0_2) {
                                    var nested: s6.a0_2 = node
                                    while (nested.a(nested.b, true) is s6.a0_2) {
                                        nested = nested.a(nested.b, true) as s6.a0_2
                                    }
                                    graphCursor = nested
                                }
                                i++
                            }
                            // Arguments are built one per id. Each starts from globalArgs, and
                            // then that id's own bundle, when present, overrides it. The intent is
                            // stored under the deepLinkIntent key so a destination can read it.
                            if (invalidDestination == null) {
                                globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                val argsCount = deepLinkIds.size
                                val args = arrayOfNulls<Bundle>(argsCount)
                                for (index in 0 until argsCount) {
                                    val arguments = Bundle()
                                    arguments.putAll(globalArgs)
                                    if (deepLinkArgs != null) {
                                        val deepLinkArguments = deepLinkArgs.get(index) as Bundle?
                                        if (deepLinkArguments != null) {
                                            arguments.putAll(deepLinkArguments)
                                        }
                                    }
                                    args[index] = arguments
                                }
                                val flags = intent.flags
                                val newTask = 0x10000000 and flags
                                // 0x10000000 is FLAG_ACTIVITY_NEW_TASK and 0x8000 is
                                // FLAG_ACTIVITY_CLEAR_TASK. With only NEW_TASK set, CLEAR_TASK is
                                // added and the intent is relaunched through e5.a0_2. This
                                // activity then finishes with no transition, so the deep link is
                                // handled in the new task.
                                if (newTask != 0 && (flags and 0x8000) == 0) {
                                    intent.addFlags(32768)
                                    val taskStackBuilder = e5.a0_2(context)
                                    taskStackBuilder.a(intent)
                                    taskStackBuilder.e()
                                    activity.finish()
                                    activity.overridePendingTransition(0, 0)
                                } else if (newTask != 0) {
                                    // With both flags set, the back stack is cleared to the root.
                                    // Every id is then navigated to in order, so each level of the
                                    // path gets its own entry.
                                    if (!backStack.isEmpty()) {
                                        val root = navController.c!!
                                        navController.s(root.id, true, false)
                                    }
                                    var index = 0
                                    while (index < deepLinkIds.size) {
                                        val destinationId = deepLinkIds[index]
                                        val arguments = args[index]
                                        index++
                                        val node = navController.e(destinationId)
                                        if (node == null) {
                                            val name = s6.w_2.a(context, destinationId)
                                            throw IllegalStateException(
                                                com.google.android.gms.internal.mlkit_common.a_2.p(
                                                    "Deep Linking failed: destination ",
                                                    name, " cannot be found from the current destination "
                                                ).append(navController.h()).toString()
                                            )
                                        }
                                        navController.o(node, arguments, p.s_2.w(t2_2(3, node, navController)))
                                    }
                                    navController.f = true
                                } else {
                                    // Without NEW_TASK, intermediate ids only move the graph
                                    // cursor. Only the last id is navigated to, with options built
                                    // from the root graph's id.
                                    var parentGraph = navController.c
                                    val count = deepLinkIds.size
                                    for (index in 0 until count) {
                                        val destinationId = deepLinkIds[index]
                                        val arguments = args[index]
                                        val node: y?
                                        if (index == 0) {
                                            node = navController.c
                                        } else {
                                            node = parentGraph!!.a(destinationId, true)
                                        }
                                        if (node == null) {
                                            val name = s6.w_2.a(context, destinationId)
                                            throw IllegalStateException(
                                                "Deep Linking failed: destination " + name +
                                                        " cannot be found in graph " + parentGraph
                                            )
                                        }
                                        if (index != deepLinkIds.size - 1) {
                                            if (node is s6.a0_2) {
                                                var nested: s6.a0_2 = node
                                                while (nested.a(nested.b, true) is s6.a0_2) {
                                                    nested = nested.a(nested.b, true) as s6.a0_2
                                                }
                                                parentGraph = nested
                                            }
                                        } else {
                                            val root = navController.c!!
                                            val rootId = root.id
                                            navController.o(node, arguments, s6.g0_2(false, false, rootId, true, false, 0, 0))
                                        }
                                    }
                                    navController.f = true
                                }
                            } else {
                                // An unresolvable id is logged and ignored. The user lands on the
                                // start graph instead.
                                Log.i(
                                    "NavController",
                                    "Could not find destination " + invalidDestination +
                                            " in the navigation graph, ignoring the deep link from " + intent
                                )
                                val startGraph = navController.c!!
                                navController.o(startGraph, null, null)
                            }
                        } else {
                            val startGraph = navController.c!!
                            navController.o(startGraph, null, null)
                        }
                    } else {
                        val startGraph = navController.c!!
                        navController.o(startGraph, null, null)
                    }
                } else {
                    val startGraph = navController.c!!
                    navController.o(startGraph, null, null)
                }
            } else {
                navController.c()
            }
        } else {
            // When the same graph instance is set again, each node at index i replaces the node
            // stored under the current graph's i-th key. Only keys already present (slot >= 0) are
            // replaced; none are added.
            val nodeCount = nodes.h()
            for (i in 0 until nodeCount) {
                val node = nodes.j(i) as y
                val currentGraph = navController.c!!
                val key = currentGraph.a.e(i)
                val updatedGraph = navController.c!!
                val currentNodes = updatedGraph.a
                // The node map is compacted first when its a flag is set, so that the slot search
                // below sees the current keys.
                if (currentNodes.a) {
                    v0.q_2.a(currentNodes)
                }
                val keys = currentNodes.b
                val slot = w0.a_2.a(currentNodes.d, key, keys)
                if (slot >= 0) {
                    val values = currentNodes.c
                    val replaced = values[slot]
                    values[slot] = node
                }
            }
            // Each back-stack entry's destination is re-resolved. The walk starts at the root and
            // follows the entry's hierarchy by id, so entries point at the refreshed nodes. The
            // descent stops once the current node is no longer a graph.
            for (entry in backStack as Iterable<s6.l_2>) {
                val destination = entry.b
                val hierarchy = jm.m_2.e0(s6.w_2.b(destination))
                val reversed = hj.h0_2(hierarchy)
                var current: y = navController.c!!
                val iterator = reversed.iterator()
                while (true) {
                    val listIterator = (iterator as f0_2).b as ListIterator<*>
                    if (!listIterator.hasPrevious()) {
                        break
                    }
                    val next = listIterator.previous() as y
                    if (next == navController.c && current == graph || current !is s6.a0_2) {
                        continue
                    }
                    current = (current as s6.a0_2).a(next.id, true)!!
                }
                entry.b = current
            }
        }
        // Without a composable navigator nothing is hosted. Only the restart block is registered.
        val composableNavigator = navigatorProvider.b("composable") as? u6.i_2
        if (composableNavigator == null) {
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = u6.o_2(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, changed, 1
                )
            }
        } else {
            // This handler is enabled only while the composable navigator's back stack holds more
            // than one entry.
            i3.c_2.c(
                (f2.b_2.m(composableNavigator.state.e, composerImpl).value as List<*>).size > 1,
                og.m_2(navController, 28), composerImpl, 0, 0
            )
            val owner = lifecycleOwner
            // Keyed on the lifecycle owner, so the effect is disposed and re-run when the owner
            // changes.
            f2.b_2.d(owner, t2_2(13, navController, owner), composerImpl)
            val saveableStateHolder = o2.l_2.f(composerImpl)
            val visibleEntriesState = f2.b_2.m(navController.j, composerImpl)
            composerImpl.b0(-492369756)
            var rememberedVisible = composerImpl.O()
            val empty = n_2.a
            if (rememberedVisible === empty) {
                rememberedVisible = f2.b_2.q(bg.c0_2(visibleEntriesState, 2))
                composerImpl.l0(rememberedVisible)
            }
            composerImpl.p(false)
            val visibleEntries = rememberedVisible as y2_2
            // The last visible entry drives the transition. With no visible entries, no transition
            // is composed.
            val backStackEntry = hj.p_2.F0(visibleEntries.value as List<*>) as s6.l_2?
            composerImpl.b0(-492369756)
            // The z-index map is remembered with no key, so it lives as long as this host stays in
            // composition.
            var rememberedZIndices = composerImpl.O()
            if (rememberedZIndices === empty) {
                rememberedZIndices = LinkedHashMap<Any?, Any?>()
                composerImpl.l0(rememberedZIndices)
            }
            composerImpl.p(false)
            val zIndices = rememberedZIndices as MutableMap<Any?, Any?>
            composerImpl.b0(1822177954)
            if (backStackEntry != null) {
                composerImpl.b0(1618982084)
                // The enter and exit lambdas are rebuilt only when the navigator or the matching
                // pair of transitions changes.
                val enterChanged = composerImpl.f(composableNavigator) or composerImpl.f(popEnterTransition) or
                        composerImpl.f(enterTransition)
                var rememberedEnter = composerImpl.O()
                if (enterChanged || rememberedEnter === empty) {
                    rememberedEnter = u6.q_2(composableNavigator, popEnterTransition, enterTransition, 0)
                    composerImpl.l0(rememberedEnter)
                }
                composerImpl.p(false)
                val finalEnter = rememberedEnter as tj.k_2
                composerImpl.b0(1618982084)
                val exitChanged = composerImpl.f(composableNavigator) or composerImpl.f(popExitTransition) or
                        composerImpl.f(exitTransition)
                var rememberedExit = composerImpl.O()
                if (exitChanged || rememberedExit === empty) {
                    rememberedExit = u6.q_2(composableNavigator, popExitTransition, exitTransition, 1)
                    composerImpl.l0(rememberedExit)
                }
                composerImpl.p(false)
                val finalExit = rememberedExit as tj.k_2
                val transition = y0.j1_2.d(backStackEntry, "entry", composerImpl, 56, 0)
                // The modifier's bits move from slot 2 (0x380) to slot 1 (0x70) because of the
                // shift by 3 and the mask. The alignment's bits (0x1c00) stay in slot 3.
                androidx.compose.animation.a_2.a(
                    transition, modifier, d.b_2(zIndices, composableNavigator, finalEnter, finalExit, visibleEntries, 7),
                    contentAlignment, u6.n_2.b,
                    n2.c_2.b(composerImpl, -1440061047, dh.j(9, saveableStateHolder, visibleEntries)), composerImpl,
                    ((changed shr 3) and 0x70) or 0x36000 or (changed and 0x1c00)
                )
                f2.b_2.g(
                    transition.c(), transition.d.value,
                    c7.b_2(transition, zIndices, visibleEntries, composableNavigator, null, 9), composerImpl
                )
                // The constant key means this effect is set up once and not restarted on
                // recomposition.
                val disposeKey = true
                composerImpl.b0(511388516)
                val disposeChanged = composerImpl.f(visibleEntries) or composerImpl.f(composableNavigator)
                var rememberedDispose = composerImpl.O()
                if (disposeChanged || rememberedDispose === empty) {
                    rememberedDispose = t2_2(14, visibleEntries, composableNavigator)
                    composerImpl.l0(rememberedDispose)
                }
                composerImpl.p(false)
                f2.b_2.d(disposeKey, rememberedDispose as tj.k_2, composerImpl)
            }
            composerImpl.p(false)
            // Dialog destinations are hosted only when a dialog navigator is registered. The final
            // int given to u6.o_2 differs on each exit path.
            val dialogNavigator = navigatorProvider.b("dialog") as? u6.l_2
            if (dialogNavigator == null) {
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.d = u6.o_2(
                        navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, changed, 2
                    )
                }
            } else {
                p3.e_2.b(dialogNavigator, composerImpl, 0)
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.d = u6.o_2(
                        navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, changed, 0
                    )
                }
            }
        }
    }
    */

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
     * popEnterTransition, popExitTransition, builder) with an explicit composer, handed on to navigation-compose's
     * NavHost. Bits of [defaults] mark parameters left at their defaults: 4 modifier, 8 contentAlignment,
     * 0x20 enter, 0x40 exit, 0x80 popEnter (falls back to enter), 0x100 popExit (falls back to exit).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navHost(
        navController: androidx.navigation.NavController, startDestination: String, modifier: androidx.compose.ui.Modifier?,
        contentAlignment: androidx.compose.ui.Alignment?, route: String?, enterTransition: Any?, exitTransition: Any?,
        popEnterTransition: Any?, popExitTransition: Any?, builder: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val resolvedModifier = if ((defaults and 4) != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
        val resolvedAlignment =
            if ((defaults and 8) != 0 || contentAlignment == null) androidx.compose.ui.Alignment.TopStart else contentAlignment
        val resolvedEnter: NavEnterTransition =
            if ((defaults and 0x20) != 0 || enterTransition == null) defaultEnterTransition
            else enterTransition as NavEnterTransition
        val resolvedExit: NavExitTransition =
            if ((defaults and 0x40) != 0 || exitTransition == null) defaultExitTransition
            else exitTransition as NavExitTransition
        val resolvedPopEnter: NavEnterTransition =
            if ((defaults and 0x80) != 0 || popEnterTransition == null) resolvedEnter
            else popEnterTransition as NavEnterTransition
        val resolvedPopExit: NavExitTransition =
            if ((defaults and 0x100) != 0 || popExitTransition == null) resolvedExit
            else popExitTransition as NavExitTransition
        r2.composeCall(composer) {
            // The graph is rebuilt when the builder changes, as the copy above keyed it on the builder.
            val graphBuilder: androidx.navigation.NavGraphBuilder.() -> Unit =
                androidx.compose.runtime.remember(builder) { { builder.invoke(this) } }
            androidx.navigation.compose.NavHost(
                navController = navController as androidx.navigation.NavHostController,
                startDestination = startDestination,
                modifier = resolvedModifier,
                contentAlignment = resolvedAlignment,
                route = route,
                enterTransition = resolvedEnter,
                exitTransition = resolvedExit,
                popEnterTransition = resolvedPopEnter,
                popExitTransition = resolvedPopExit,
                builder = graphBuilder
            )
        }
    }

    /** NavHost's default enter transition: fade in over 700 ms. */
    private val defaultEnterTransition: NavEnterTransition = {
        androidx.compose.animation.fadeIn(animationSpec = androidx.compose.animation.core.tween(700))
    }

    /** NavHost's default exit transition: fade out over 700 ms. */
    private val defaultExitTransition: NavExitTransition = {
        androidx.compose.animation.fadeOut(animationSpec = androidx.compose.animation.core.tween(700))
    }

    /* Left out of the build: the notification permission sheet, the winning combination header, the state effects host and the toggle row; nothing in the tree calls them, and they name classes that stand nowhere in the tree (rh, yd, vd, vi, ji, sf and others).

    /** Sheet asking the user to enable notifications or to decide later. */
    @JvmStatic
    fun NotificationPermissionContent(
        modifier: t_2, onEnableNotifications: tj.a_2, onDismiss: tj.a_2, composer: o_2, changed: Int
    ) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(1575601147)
        // onDismiss's bits (256 changed, 128 unchanged) are computed only when the caller left
        // that slot at 0.
        var dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or
                (if (composerImpl.h(onEnableNotifications)) 32 else 16)
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onDismiss)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.U()
        } else {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val sizedModifier = androidx.compose.foundation.layout.d_2.r(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 3
            )
            val background = r_2.e
            val cornerRadius = 25f
            val sheetModifier = y3.n_2.b(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.a(
                        sizedModifier, background, o1.f_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                    ),
                    p5.f_2.A(composerImpl, R.dimen.padding_medium), 0.0f, 2
                ),
                true, rh.c_2(context, onEnableNotifications, 1)
            )
            val columnPolicy = g1.v_2.a(g1.k_2.d, r2.d_2.r, composerImpl, 6)
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = r2.a_2.c(composerImpl, sheetModifier)
            val nodeFactory = q3.j.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = q3.j.g
            f2.b_2.B(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = q3.j.f
            f2.b_2.B(composerImpl, columnLocals, setLocals)
            val setHash = q3.j.j
            if (composerImpl.S || composerImpl.O() != columnHash) {
                x0.a_2.i(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = q3.j.d
            f2.b_2.B(composerImpl, columnMaterialized, setModifier)
            val base = r2.q_2.a
            val closeRowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 10f, 0.0f, 0.0f, 13
            )
            val closeRowPolicy = l1_2.a(g1.k_2.b, r2.d_2.o, composerImpl, 6)
            val closeRowHash = composerImpl.T.hashCode()
            val closeRowLocals = composerImpl.l()
            val closeRowMaterialized = r2.a_2.c(composerImpl, closeRowModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composerImpl, closeRowPolicy, setMeasurePolicy)
            f2.b_2.B(composerImpl, closeRowLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != closeRowHash) {
                x0.a_2.i(closeRowHash, composerImpl, closeRowHash, setHash)
            }
            f2.b_2.B(composerImpl, closeRowMaterialized, setModifier)
            // The dismiss bits are forwarded to the close button, and 256 means onDismiss changed
            // and its click lambda must be rebuilt.
            val dismissBits = dirty and 0x380
            p6.c_2.b(null, false, onDismiss, composerImpl, dismissBits or 0x30, 1)
            composerImpl.p(true)
            val title = p6.c_2.B(composerImpl, R.string.alert_notification_title)
            val titleStyle = yd.e_2.j
            val titleModifier = y3.n_2.a(base, rh.b_2.g)
            val textPadding = yd.b_2.q
            u7_2.b(
                title, androidx.compose.foundation.layout.a_2.m(titleModifier, textPadding, 0.0f, 2), 0L, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532
            )
            val subtitle = p6.c_2.B(composerImpl, R.string.alert_notification_subtitle)
            val subtitleStyle = yd.e_2.C
            u7_2.b(
                subtitle,
                androidx.compose.foundation.layout.a_2.l(y3.n_2.a(base, rh.b_2.i), textPadding, yd.b_2.d),
                0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65532
            )
            val noPadding = 0f
            val imageRowModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.n(
                    base, noPadding, p5.f_2.A(composerImpl, R.dimen.padding_big), noPadding,
                    p5.f_2.A(composerImpl, R.dimen.padding_xbig)
                ),
                1.0f
            )
            val imageRowPolicy = l1_2.a(g1.k_2.e, r2.d_2.p, composerImpl, 54)
            val imageRowHash = composerImpl.T.hashCode()
            val imageRowLocals = composerImpl.l()
            val imageRowMaterialized = r2.a_2.c(composerImpl, imageRowModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composerImpl, imageRowPolicy, setMeasurePolicy)
            f2.b_2.B(composerImpl, imageRowLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != imageRowHash) {
                x0.a_2.i(imageRowHash, composerImpl, imageRowHash, setHash)
            }
            f2.b_2.B(composerImpl, imageRowMaterialized, setModifier)
            b2.z2_2.a(
                p3.e_2.D(R.drawable.ic_notification, 0, composerImpl), null,
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.m(base, 100f), 1.0f),
                r_2.i, composerImpl, 3512, 0
            )
            composerImpl.p(true)
            val enableModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 40f, 0.0f, 0.0f, 13)
            val enableText = p6.c_2.B(composerImpl, R.string.button_enableNotifications)
            composerImpl.b0(-1609066005)
            val enableChanged = (dirty and 0x70) == 32
            var rememberedEnable = composerImpl.O()
            val empty = n_2.a
            if (enableChanged || rememberedEnable === empty) {
                rememberedEnable = rh.e_2(0, onEnableNotifications)
                composerImpl.l0(rememberedEnable)
            }
            val onEnableClick = rememberedEnable as tj.a_2
            composerImpl.p(false)
            v1_2.c(
                enableModifier, enableText, 0L, 0L, false, null, null, 0L, false, false, onEnableClick, composerImpl,
                6, 0, 1020
            )
            val laterModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.m(base, 0.0f, 20f, 1), 1.0f
            )
            composerImpl.b0(-1609065871)
            val dismissChanged = dismissBits == 256
            var rememberedDismiss = composerImpl.O()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = rh.e_2(1, onDismiss)
                composerImpl.l0(rememberedDismiss)
            }
            val onLaterClick = rememberedDismiss as tj.a_2
            composerImpl.p(false)
            val clickableLater = androidx.compose.foundation.a_2.d(15, null, laterModifier, onLaterClick, false)
            val laterColor = yd.a_2.a
            val laterText = p6.c_2.B(composerImpl, R.string.button_enableNotificationsLater)
            val laterStyle = yd.e_2.I
            u7_2.b(
                laterText, clickableLater, laterColor, 0L, null, null, 0L, null, m4.k_2(3), 0L, 0, false, 0, 0, null,
                laterStyle, composerImpl, 0, 0, 65016
            )
            composerImpl.p(true)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = eh.e_2(changed, 6, modifier, onEnableNotifications, onDismiss)
        }
    }

    /**
     * Title plus "Sorteo" line for a winning combination.
     */
    @JvmStatic
    fun WinningCombinationHeader(numSequence: String, composer: o_2, changed: Int) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-345999737)
        // Mask 0xb with result 2 means numSequence is unchanged and the force bit is clear, so the
        // body can be skipped.
        if (((changed or (if (composerImpl.f(numSequence)) 4 else 2)) and 0xb) == 2 && composerImpl.D()) {
            composerImpl.U()
        } else {
            val base = r2.q_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val topPadding = 6f
            val titleModifier = y3.n_2.a(
                androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, topPadding, 0.0f, 0.0f, 13), pi.a_2.r
            )
            val title = p6.c_2.B(composerImpl, R.string.results_detail_winningCombination)
            val titleStyle = yd.e_2.m
            u7_2.b(
                title, titleModifier, 0L, 0L, null, null, 0L, null, m4.k_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                composerImpl, 0, 0, 65020
            )
            om.i_2.h(topPadding, composerImpl, 6)
            val drawModifier = y3.n_2.a(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7
                ),
                pi.a_2.s
            )
            val formats = xd.l_2.a
            // "%s" is replaced by numSequence, so "123" gives "Sorteo 123".
            val drawText = km.u_2.V("Sorteo %s", "%s", numSequence)
            val drawStyle = n0_2.a(yd.e_2.c, yd.a_2.f, 0L, null, null, 0L, 0L, null, null, 16777214)
            u7_2.b(
                drawText, drawModifier, 0L, 0L, null, null, 0L, null, m4.k_2(3), 0L, 0, false, 0, 0, null, drawStyle,
                composerImpl, 0, 0, 65020
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = jf.e_2(numSequence, changed, 9)
        }
    }

    /** Launches the effects that react to changes of the host's state. */
    @JvmStatic
    fun HandleStateEffects(host: q0_2, composer: o_2, changed: Int) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-1491579760)
        val dirty = (if (composerImpl.f(host)) 4 else 2) or changed
        if ((dirty and 0xb) == 2 && composerImpl.D()) {
            composerImpl.U()
        } else {
            val state = host.b as ui.c_2
            val controller = host.c as a1.c_2
            val firstKey = state.a
            composerImpl.b0(1786999387)
            // hostBits == 4 means host changed. Each effect lambda is rebuilt when host or the
            // state and controller it captures changed.
            val hostBits = dirty and 0xe
            val firstChanged = (hostBits == 4) or composerImpl.h(controller) or composerImpl.f(state)
            var rememberedFirst = composerImpl.O()
            val empty = n_2.a
            if (firstChanged || rememberedFirst === empty) {
                rememberedFirst = vi.a_2(host, controller, state, null)
                composerImpl.l0(rememberedFirst)
            }
            val firstEffect = rememberedFirst as tj.n_2
            composerImpl.p(false)
            // Each effect restarts when its own key changes: state.a, state.b and state.d.
            f2.b_2.f(composerImpl, firstKey, firstEffect)
            val secondKey = state.b
            composerImpl.b0(1786999550)
            val secondChanged = composerImpl.f(state) or (hostBits == 4)
            var rememberedSecond = composerImpl.O()
            if (secondChanged || rememberedSecond === empty) {
                rememberedSecond = ji.g_2(state, host, null, 26)
                composerImpl.l0(rememberedSecond)
            }
            val secondEffect = rememberedSecond as tj.n_2
            composerImpl.p(false)
            f2.b_2.f(composerImpl, secondKey, secondEffect)
            val thirdKey = state.d
            composerImpl.b0(1786999677)
            val thirdChanged = composerImpl.f(state) or (hostBits == 4) or composerImpl.h(controller)
            var rememberedThird = composerImpl.O()
            if (thirdChanged || rememberedThird === empty) {
                rememberedThird = vi.a_2(state, host, controller, null)
                composerImpl.l0(rememberedThird)
            }
            val thirdEffect = rememberedThird as tj.n_2
            composerImpl.p(false)
            f2.b_2.f(composerImpl, thirdKey, thirdEffect)
            composerImpl.b0(1786999839)
            val fourthChanged = composerImpl.h(controller) or (hostBits == 4)
            var rememberedFourth = composerImpl.O()
            if (fourthChanged || rememberedFourth === empty) {
                rememberedFourth = b_2(controller, host, null, 22)
                composerImpl.l0(rememberedFourth)
            }
            val fourthEffect = rememberedFourth as tj.n_2
            composerImpl.p(false)
            // Keyed on a constant, so this effect starts once and is not restarted by key changes.
            f2.b_2.f(composerImpl, gj.c0_2.a, fourthEffect)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = a1_2(changed, 22, host)
        }
    }

    /** A row with [text] and a switch bound to [activateState]; tapping the row toggles it as well. */
    @JvmStatic
    fun ToggleRow(modifier: t_2, text: String, backgroundColor: Long, activateState: e1_2, composer: o_2, changed: Int) {
        val composerImpl = composer as f2.u_2
        composerImpl.c0(-107921306)
        var dirty: Int
        // Each slot's bits are computed only when the caller passed 0 for that slot. Non-zero
        // caller bits are kept as given.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.e(backgroundColor)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.f(activateState)) 2048 else 1024)
        }
        // 1170 means all four slots report "unchanged" with the force bit clear.
        if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
            composerImpl.U()
        } else {
            composerImpl.b0(-1167248214)
            val stateBits = dirty and 0x1c00
            val effectChanged = stateBits == 2048
            var rememberedEffect = composerImpl.O()
            val empty = n_2.a
            if (effectChanged || rememberedEffect === empty) {
                rememberedEffect = dh.n_2(activateState, null, 3)
                composerImpl.l0(rememberedEffect)
            }
            val effect = rememberedEffect as tj.n_2
            composerImpl.p(false)
            // Keyed on a constant, so it runs once per entry into composition.
            f2.b_2.f(composerImpl, gj.c0_2.a, effect)
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val rowBase = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.a(modifier, backgroundColor, h0_2.a), 1.0f
                ),
                51f
            )
            composerImpl.b0(-1167247988)
            val clickChanged = stateBits == 2048
            var rememberedClick = composerImpl.O()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = bi.j(activateState, 14)
                composerImpl.l0(rememberedClick)
            }
            val onClick = rememberedClick as tj.a_2
            composerImpl.p(false)
            val rowModifier = y3.n_2.a(androidx.compose.foundation.a_2.d(15, null, rowBase, onClick, false), vd.a_2.c)
            val verticalAlignment = r2.d_2.p
            val rowPolicy = l1_2.a(g1.k_2.a, verticalAlignment, composerImpl, 48)
            val rowHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowMaterialized = r2.a_2.c(composerImpl, rowModifier)
            val nodeFactory = q3.j.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composerImpl, rowPolicy, q3.j.g)
            f2.b_2.B(composerImpl, rowLocals, q3.j.f)
            val setHash = q3.j.j
            if (composerImpl.S || composerImpl.O() != rowHash) {
                x0.a_2.i(rowHash, composerImpl, rowHash, setHash)
            }
            f2.b_2.B(composerImpl, rowMaterialized, q3.j.d)
            if (!(1.0f > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero")
            }
            // The text takes weight 1, so it fills the row and the switch keeps its own width.
            val weighted = modifier.l(LayoutWeightElement(1.0f, true))
            val endPadding = 20f
            u7_2.b(
                text,
                y3.n_2.a(
                    androidx.compose.foundation.layout.a_2.o(weighted, 12f, 0.0f, endPadding, 0.0f, 10), vd.a_2.d
                ),
                0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, yd.e_2.J, composerImpl,
                (dirty shr 3) and 0xe, 3120, 55292
            )
            val checked = activateState.value as Boolean
            val switchModifier = y3.n_2.a(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11), vd.a_2.e
            )
            composerImpl.b0(826009172)
            val checkedChanged = stateBits == 2048
            var rememberedChange = composerImpl.O()
            if (checkedChanged || rememberedChange === empty) {
                rememberedChange = sf.m_2(activateState, 7)
                composerImpl.l0(rememberedChange)
            }
            val onCheckedChange = rememberedChange as tj.k_2
            composerImpl.p(false)
            pi.b_2.m(checked, switchModifier, onCheckedChange, composerImpl, 0)
            composerImpl.p(true)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = vd.k_2(modifier, text, backgroundColor, activateState, changed)
        }
    }
    */

    /**
     * Calls [onValid] when every combination has enough numbers and stars and none is in error;
     * otherwise calls [onInvalid] with the message of the last problem found.
     */
    @JvmStatic
    fun validateCombinations(betState: app.betting.CombinationBet, onValid: tj.a_2, onInvalid: tj.k_2, context: android.content.Context) {
        val combinations = betState.combinations
        // An empty list is invalid, and onInvalid receives an empty message.
        val empty = combinations.isEmpty()
        var valid = false
        var message = ""
        if (!empty) {
            val iterator = combinations.iterator()
            valid = true
            while (iterator.hasNext()) {
                val combination = iterator.next() as app.combination.Combination
                val numbers = combination.numbers
                val stars = combination.suns
                // A combination needs at least 5 numbers and 2 stars; a shorter one sets the
                // wrong-values message. Only long enough combinations have their cells checked.
                if (numbers.size >= 5 && stars.size >= 2) {
                    for (number in combination.numbers as Iterable<app.combination.NumberCombination>) {
                        if (number.status.value == app.combination.ConditionType.ERROR) {
                            val error = number.statusType
                            if (error == app.combination.StatusType.WRONG) {
                                message = context.getString(es.valrelor.juegosonce.mobile.R.string.lottery_calvoro_alert_invalidCombination_wrongValues)
                            } else if (error == app.combination.StatusType.REPEATED) {
                                message = context.getString(es.valrelor.juegosonce.mobile.R.string.lottery_calvoro_alert_invalidCombination_repeatedNumbers)
                            }
                            // Any cell in ERROR makes the bet invalid. An error other than WRONG
                            // or REPEATED leaves the previous message unchanged.
                            valid = false
                        }
                    }
                    for (star in stars as Iterable<app.combination.NumberCombination>) {
                        if (star.status.value == app.combination.ConditionType.ERROR) {
                            val error = star.statusType
                            if (error == app.combination.StatusType.WRONG) {
                                message = context.getString(es.valrelor.juegosonce.mobile.R.string.lottery_calvoro_alert_invalidCombination_wrongValues)
                            } else if (error == app.combination.StatusType.REPEATED) {
                                message = context.getString(es.valrelor.juegosonce.mobile.R.string.lottery_calvoro_alert_invalidCombination_repeatedNumbers)
                            }
                            valid = false
                        }
                    }
                    continue
                }
                // Later problems overwrite earlier messages. For example, a repeated number in the
                // first combination and a short second combination report wrong values.
                message = context.getString(es.valrelor.juegosonce.mobile.R.string.lottery_calvoro_alert_invalidCombination_wrongValues)
                valid = false
            }
        }
        if (valid) {
            onValid.invoke()
            return
        }
        onInvalid.invoke(message)
    }

    /** [validateCombinations] under the name the Calvoro click action calls it. */
    @JvmStatic
    fun submit(betState: app.betting.CombinationBet, onValid: tj.a_2, onInvalid: tj.k_2, context: android.content.Context) =
        validateCombinations(betState, onValid, onInvalid, context)

    /* Left out of the build (library copy): Compose foundation's text selection helpers (offset, range and bidi boundary lookups); nothing in the app calls them.
    /** Character offset at the vertical middle of the line under [position], or -1. */
    @JvmStatic
    fun offsetForPosition(state: v0_2, position: Long, viewConfiguration: g2_2?): Int {
        val layoutResult = state.d()
        if (layoutResult != null) {
            val multiParagraph = layoutResult.a.b
            val coordinates = state.c()
            if (coordinates != null) {
                val localPosition = coordinates.v(position)
                val line = lineIndexForPosition(multiParagraph, localPosition, viewConfiguration)
                if (line != -1) {
                    val lineTop = multiParagraph.f(line)
                    // The y is replaced by the middle of the line, so the lookup does not depend
                    // on where in the line's height the touch landed. For example, top 20 and
                    // bottom 44 give 32.
                    return multiParagraph.g(x2.a_2.a(localPosition, (multiParagraph.b(line) + lineTop) / 2.0f, 1))
                }
            }
        }
        return -1
    }

    /** Packed text range spanning the two rectangles, or the empty range when either has none. */
    @JvmStatic
    fun rangeForRects(state: v0_2, startRect: x2.b_2, endRect: x2.b_2, granularity: Int): Long {
        val startRange = rangeForRect(state, startRect, granularity)
        // If either rectangle yields the empty range, the whole result is the empty range.
        if (b4.m0_2.c(startRange)) {
            return b4.m0_2.b
        }
        val endRange = rangeForRect(state, endRect, granularity)
        if (b4.m0_2.c(endRange)) {
            return b4.m0_2.b
        }
        // The start comes from the high half of startRange and the end from the low half of
        // endRange. For example, (3,7) and (12,15) give (3,15).
        val start = (startRange shr 32).toInt()
        val min = Math.min(start, start)
        val end = (endRange and 0xffffffffL).toInt()
        return e0_2.b(min, Math.max(end, end))
    }

    /** Whether the text direction changes at [offset]. */
    @JvmStatic
    fun isBidiBoundary(layoutResult: k0_2, offset: Int): Boolean {
        val multiParagraph = layoutResult.b
        val line = multiParagraph.d(offset)
        // Inside a line, the offset is compared with the character before it. At a line's start or
        // end, offset - 1 may belong to another line, so the two values g and a at the same offset
        // are compared instead.
        if (if (offset != layoutResult.f(line) && offset != multiParagraph.c(line, false))
                layoutResult.a(offset) != layoutResult.a(offset - 1)
            else layoutResult.g(offset) != layoutResult.a(offset)
        ) {
            return true
        }
        return false
    }
    */

    /** Packs the point into an offset: x in the high 32 bits, y in the low 32 bits. */
    @JvmStatic
    fun toOffset(point: PointF): Long {
        val x = point.x
        val y = point.y
        // The mask is needed because a negative y has a sign bit that would extend across the x
        // half. For example, -1f has raw bits 0xBF800000; without the mask, widening it to Long
        // would set all of the upper 32 bits.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /* Left out of the build (library copy): Compose ui's Modifier.alpha; nothing in the app calls it.
    /**
     * Applies alpha through a graphics modifier.
     */
    @JvmStatic
    fun withAlpha(modifier: t_2, alpha: Float): t_2 {
        // An alpha of exactly 1 returns the same modifier with no element added.
        if (alpha == 1.0f) {
            return modifier
        }
        return androidx.compose.ui.graphics.a_2.c(modifier, alpha, null, 520187)
    }
    */

    /* Left out of the build (library copy): Compose ui semantics, kotlin-reflect, Compose foundation text selection and customview-poolingcontainer helpers; nothing in the app calls them.
    /** Whether the summed distances between consecutive nodes are larger horizontally than vertically. */
    @JvmStatic
    fun isLaidOutHorizontally(nodes: ArrayList<*>): Boolean {
        // With fewer than two nodes there is no spacing to compare, so the function returns true.
        if (nodes.size >= 2) {
            val deltas: List<*>
            if (nodes.size <= 1) {
                deltas = hj.x_2.a
            } else {
                // Each consecutive pair contributes its absolute distance, packed x in the high 32
                // bits and y in the low 32 bits. For example, nodes at (0,0), (40,0) and (80,5)
                // give (40,0) and (40,5).
                val distances = ArrayList<x2.a_2>()
                var previous = nodes[0]
                val lastIndex = hj.q_2.X(nodes)
                var i = 0
                while (i < lastIndex) {
                    i++
                    val current = nodes[i]
                    val node = current as p_2
                    val previousNode = previous as p_2
                    val dx = Math.abs(
                        Float.fromBits((previousNode.g().a() shr 32).toInt()) -
                                Float.fromBits((node.g().a() shr 32).toInt())
                    )
                    val dy = Math.abs(
                        Float.fromBits((previousNode.g().a() and 0xffffffffL).toInt()) -
                                Float.fromBits((node.g().a() and 0xffffffffL).toInt())
                    )
                    // The pair is packed the same way as a position: dx in the high half and dy in
                    // the low half.
                    val delta = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    distances.add(x2.a_2(delta))
                    previous = current
                }
                deltas = distances
            }
            val total: Long
            if (deltas.size == 1) {
                total = (hj.p_2.u0(deltas) as x2.a_2).a
            } else {
                // The deltas are combined with x2.a_2.f, starting from the first one.
                if (deltas.isEmpty()) {
                    q4.a_2.d("Empty collection can't be reduced.")
                }
                var accumulator = hj.p_2.u0(deltas)
                val lastIndex = hj.q_2.X(deltas)
                if (1 <= lastIndex) {
                    var i = 1
                    while (true) {
                        val next = (deltas[i] as x2.a_2).a
                        val sum = x2.a_2.f((accumulator as x2.a_2).a, next)
                        accumulator = x2.a_2(sum)
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                total = (accumulator as x2.a_2).a
            }
            val totalX = Float.fromBits((total shr 32).toInt())
            // The result is horizontal only when total y is strictly less than total x. With the
            // example deltas, 80 against 5 gives true. Equal totals count as vertical.
            if (!(Float.fromBits((0xffffffffL and total).toInt()) < totalX)) {
                return false
            }
        }
        return true
    }

    /** Bit 1 of [mask] means the kind filter was left at its default. */
    @JvmStatic
    fun contributedDescriptors(scope: sl.p_2, kindFilter: sl.f_2?, mask: Int): Collection<*> {
        // sl.k_2.b is passed in every case; only the kind filter varies.
        val filter = if ((mask and 1) != 0) sl.f_2.m else kindFilter
        return scope.a(filter, sl.k_2.b)
    }

    /** Index of the line under [position], allowing the touch slop as tolerance, or -1. */
    @JvmStatic
    fun lineIndexForPosition(multiParagraph: b4.n_2, position: Long, viewConfiguration: g2_2?): Int {
        val touchSlop: Float
        if (viewConfiguration != null) {
            touchSlop = viewConfiguration.g()
        } else {
            touchSlop = 0.0f
        }
        // The low 32 bits of position hold y as raw float bits, and the high 32 bits hold x.
        val yBits = (0xffffffffL and position).toInt()
        val line = multiParagraph.e(Float.fromBits(yBits))
        // The slop widens the line on both sides. With slop 8 and a line from 100 to 120, a y from
        // 92 to 128 is accepted. When viewConfiguration is null the slop is 0, so the bounds are
        // exact.
        if (!(Float.fromBits(yBits) < multiParagraph.f(line) - touchSlop) &&
            !(Float.fromBits(yBits) > multiParagraph.b(line) + touchSlop)
        ) {
            val xBits = (position shr 32).toInt()
            // x is accepted from -slop up to multiParagraph.d + slop. A point outside that band
            // returns -1 even when its y matches a line.
            if (!(Float.fromBits(xBits) < -touchSlop) && !(Float.fromBits(xBits) > multiParagraph.d + touchSlop)) {
                return line
            }
        }
        return -1
    }

    /** Returns the listener holder stored in the view's tag, creating it on first use. */
    @JvmStatic
    fun poolingContainerListenerHolder(view: View): w5.a_2 {
        // One holder per view is stored under its tag id and reused on later calls.
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as w5.a_2?
        if (holder == null) {
            holder = w5.a_2()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }
    */

    /* Left out of the build (library copy): Compose foundation text selection, kotlin-reflect delegate, Usercentrics vendor URL and CameraX flash quirk helpers; nothing in the app calls them.
    /**
     * Text range covered by a rectangle in local coordinates, or the empty range before layout or
     * coordinates exist.
     */
    @JvmStatic
    fun rangeForRect(state: v0_2, rect: x2.b_2, granularity: Int): Long {
        val layoutResult = state.d()
        val multiParagraph: b4.n_2?
        if (layoutResult != null) {
            multiParagraph = layoutResult.a.b
        } else {
            multiParagraph = null
        }
        val coordinates = state.c()
        if (multiParagraph != null && coordinates != null) {
            return multiParagraph.h(rect.h(coordinates.v(0L)), granularity, i0_2.b)
        }
        return b4.m0_2.b
    }

    /**
     * Delegate getter: the property is ignored and the value comes from invoke().
     */
    @JvmStatic
    fun yl.l_2.getValue(property: ak.v_2): Any? {
        return invoke()
    }

    /** The vendor URL in the settings' language, else the English one, else the first one. */
    @JvmStatic
    fun selectVendorUrl(vendor: TCFVendor, settings: UsercentricsSettings): VendorUrl? {
        val urls = vendor.x
        // All three candidates are computed up front. The language match is compared with
        // settings.d.
        val localizedUrl = urls.firstOrNull { (it as VendorUrl).a == settings.d } as VendorUrl?
        val englishUrl = urls.firstOrNull { (it as VendorUrl).a == "en" } as VendorUrl?
        val firstUrl = hj.p_2.w0(urls) as VendorUrl?
        if (localizedUrl == null) {
            // English is used before the first URL. An empty URL list gives null.
            if (englishUrl == null) {
                if (firstUrl == null) {
                    return null
                }
                return firstUrl
            }
            return englishUrl
        }
        return localizedUrl
    }

    /**
     * Reads FLASH_INFO_AVAILABLE; any failure or missing value reports no flash.
     */
    @JvmStatic
    fun isFlashAvailable(characteristics: a0.f0_2): Boolean {
        var available: Boolean?
        try {
            val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
            // A BufferUnderflowException while reading the key is caught. It is logged at a lower
            // level when the device has the matching quirk.
            available = (characteristics.b as u.c_2).a(key) as Boolean?
        } catch (e: BufferUnderflowException) {
            if (w.a_2.a.i(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                ak.h0_2.z(
                    "FlashAvailability",
                    String.format(
                        "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                    )
                )
            } else {
                ak.h0_2.B(
                    "FlashAvailability",
                    String.format(
                        "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                        Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                    ),
                    e
                )
            }
            // After the exception the flash is treated as unavailable.
            available = false
        }
        // A missing key is logged, and the function returns false.
        if (available == null) {
            ak.h0_2.c0(
                "FlashAvailability",
                "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
            )
        }
        return if (available != null) available else false
    }
    */
}


/** A NavHost enter transition: a function of the transition scope of back stack entries. */
typealias NavEnterTransition = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition

/** A NavHost exit transition. */
typealias NavExitTransition = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition
