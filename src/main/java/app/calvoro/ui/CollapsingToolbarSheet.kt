/*
 * Shows a modal bottom sheet whose body is a collapsing toolbar layout driven by a view model's
 * uiState. collapsingToolbarSheet resolves the view model, toolbar state and container colour, and
 * reads screen height and orientation from the Configuration. It keeps three remembered states (an
 * expanded flag starting true, a toolbar height starting at the minimum height, a maximum height
 * starting at 0) plus a shared collapsedHeight cell, and hands them to keyed effects and to
 * SheetContentLambda. bottomSheetContent puts a toolbar and a body in a scaffold whose scrolling
 * depends on isFixed, and sheetLayout draws the header body and a logo sized from the toolbar
 * state.
 */
package app.calvoro.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import compositionlocals.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import ak.h0_2
import app.sheet.a4_2
import es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar.CollapsingToolbarViewModel
import f2.e1_2
import kotlin.jvm.internal.Ref
import app.dispatch4.i1_2
import f2.A
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.W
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

/**
 * Height applied to the toolbar modifier by bottomSheetContent in both the fixed and the non-fixed
 * case.
 */
val toolbarHeight: Float = 105f

/**
 * changed and changed1 pack 3 bits per parameter above bit 0, and defaults has one bit per
 * defaulted parameter: bit 4 (value 4) nulls toolbarState and bit 0x1000 replaces containerColor.
 */
fun collapsingToolbarSheet(
    model: CollapsingToolbarViewModel?,
    showToolbar: Boolean,
    toolbarState: mn.j?,
    gameName: String,
    initialFocusRequester: w2.q_2,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    theme: Theme,
    modalBottomSheetState: a4_2,
    sheetContent: n2.b_2,
    footer: n2.b_2,
    containerColor: Long,
    content: n2.b_2,
    composer: f2.o_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as f2.u_2
    composerImpl.c0(-1360990532)
    // When the caller leaves the model slot zero it becomes 2, the value the skip test expects
    // there, so such a zero slot never blocks skipping by itself.
    var dirty = if ((changed and 0xe) == 0) changed or 2 else changed
    if ((changed and 0x70) == 0) {
        // Each slot takes one of two values: the smaller (16 here) sets the bit that 306783378
        // expects, while the larger (32) leaves that bit clear and makes the full body run. The
        // same pattern repeats for every parameter below.
        dirty = dirty or (if (composerImpl.g(showToolbar)) 32 else 16)
    }
    val stateDefault = defaults and 4
    var state = toolbarState
    // A defaulted toolbarState gets slot 0x180, which still matches the skip test; once defaults
    // are evaluated, state is set to null so a fresh toolbar state is built.
    if (stateDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(toolbarState)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(gameName)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.f(initialFocusRequester)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.h(onDismiss)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.h(onAction)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.f(theme)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.f(modalBottomSheetState)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.h(sheetContent)) 536870912 else 268435456)
    }
    // In changed1 the 0x70 slot is forced to 0x30 when bit 0x800 of defaults is set; otherwise it
    // is filled from a call on the constant false, not from any parameter.
    var dirty1 = if ((defaults and 0x800) != 0) {
        changed1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        changed1 or (if (composerImpl.g(false)) 32 else 16)
    } else {
        changed1
    }
    dirty1 = if ((changed1 and 0x380) == 0) {
        // containerColor takes 256 only when bit 0x1000 of defaults is clear and e(containerColor)
        // is true; a defaulted colour always takes 128.
        dirty1 or (if ((defaults and 0x1000) == 0 && composerImpl.e(containerColor)) 256 else 128)
    } else {
        dirty1
    }
    var color = containerColor
    var viewModel: CollapsingToolbarViewModel?
    // Skip when none of the inputs changed since the last composition.
    if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.U()
        viewModel = model
    } else {
        composerImpl.W()
        val dirtyDefaults: Int
        // With bit 0 of changed set and A() false, defaults are not evaluated again: the passed
        // model is kept, and state and color keep what the caller gave.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.U()
            dirtyDefaults = dirty and 0xe.inv()
            viewModel = model
        } else {
            // On this path the view model comes from the current ViewModelStoreOwner and its
            // factory, with the owner's defaultViewModelCreationExtras when it implements
            // HasDefaultViewModelProviderFactory and n6.a_2.b otherwise; the model argument is not
            // used here.
            composerImpl.b0(1890788296)
            val owner = o6.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = vn.d_2.w(owner, composerImpl)
            composerImpl.b0(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                n6.a_2.b
            }
            val created = h0_2.b0(CollapsingToolbarViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            viewModel = created as CollapsingToolbarViewModel
            dirtyDefaults = dirty and 0xe.inv()
            if (stateDefault != 0) {
                state = null
            }
            if ((defaults and 0x1000) != 0) {
                color = yd.a_2.J
            }
        }
        composerImpl.q()
        // uiState is read once per pass, and that same object feeds both the login effect key and
        // SheetContentLambda.
        val value = viewModel!!.uiState.value
        composerImpl.b0(-322351132)
        // A toolbar state is built here when none was passed or the default set state to null.
        val scaffoldState = state ?: a0.f_2.F0(composerImpl)
        composerImpl.p(false)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        // screenHeightDp is converted to Float and handed to the expand effect and to the sheet
        // content.
        val screenHeight = (composerImpl.j(localConfiguration) as Configuration).screenHeightDp.toFloat()
        val configuration = composerImpl.j(localConfiguration) as Configuration
        composerImpl.b0(-322350932)
        val configurationChanged = composerImpl.f(configuration)
        // The landscape flag is stored in the slot returned by O(). It is recomputed from
        // configuration.orientation only when f(configuration) is true or the slot still equals
        // empty; otherwise the stored flag is reused.
        var landscape = composerImpl.O()
        val empty = f2.n_2.a
        if (configurationChanged || landscape === empty) {
            landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            composerImpl.l0(landscape)
        }
        val isLandscape = landscape as Boolean
        composerImpl.p(false)
        val expandedScreen = xd.c_2.x(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context, composerImpl)
        val minHeight = Ref.FloatRef()
        val baseHeight: Float
        val spacing: Float
        // Portrait uses 100, or 150 when expandedScreen holds true, and landscape always uses 30,
        // with yd.b_2.t added in every case. For example, portrait on a non-expanded screen gives
        // 100 plus yd.b_2.t.
        if (!isLandscape) {
            baseHeight = if (!(expandedScreen.value as Boolean)) 100f else 150f
            spacing = yd.b_2.t
        } else {
            baseHeight = 30f
            spacing = yd.b_2.t
        }
        minHeight.element = baseHeight + spacing
        // The key is only whether isUserLogged is non-null, so a switch between true and false
        // keeps the same key. SuspendLambdaGroup gets the view model and the selector 21.
        f2.b_2.f(composerImpl, value.isUserLogged != null, app.tasks.SuspendLambdaGroup(viewModel, null, 21))
        composerImpl.b0(-322350462)
        var expandedState = composerImpl.O()
        // Created once with true; later passes reuse the stored state instead of resetting it.
        if (expandedState === empty) {
            expandedState = f2.b_2.x(true)
            composerImpl.l0(expandedState)
        }
        val toolbarExpanded = expandedState as e1_2
        var heightState = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -322350391)
        // Starts at the minimum height computed on the first pass; later changes to minHeight do
        // not reset it.
        if (heightState === empty) {
            val initialHeight = minHeight.element
            heightState = f2.b_2.x(o4.f_2(initialHeight))
            composerImpl.l0(heightState)
        }
        val toolbarHeightState = heightState as e1_2
        var maxHeightState = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -322350306)
        // The maximum height state starts at 0 and is created only once.
        if (maxHeightState === empty) {
            maxHeightState = f2.b_2.x(o4.f_2(0f))
            composerImpl.l0(maxHeightState)
        }
        val maxToolbarHeight = maxHeightState as e1_2
        composerImpl.p(false)
        // A new cell is set to 0 on every pass and handed to both effects and to
        // SheetContentLambda, so all of them share one float.
        val collapsedHeight = Ref.FloatRef()
        collapsedHeight.element = 0f
        // Keyed on showToolbar. The lambda receives the orientation, scaffold state, screen
        // height, the shared collapsedHeight cell, and the expanded and maximum-height states.
        f2.b_2.f(
            composerImpl,
            showToolbar,
            ExpandEffectLambda(
                isLandscape,
                showToolbar,
                scaffoldState,
                screenHeight,
                collapsedHeight,
                toolbarExpanded,
                maxToolbarHeight,
                null
            )
        )
        // Keyed on isLandscape, and it shares minHeight, collapsedHeight and the same two states
        // with the expand effect.
        f2.b_2.f(
            composerImpl,
            isLandscape,
            app.passive.tasks.OrientationEffect(isLandscape, minHeight, collapsedHeight, maxToolbarHeight, toolbarExpanded, null)
        )
        val density = composerImpl.j(i1_2.h) as o4.c_2
        // Taking min and max keeps minBound at or below maxBound whichever is larger. With
        // minHeight 110 and the maximum still 0, the bounds are 0 and 110; with a maximum of 400
        // they become 110 and 400.
        val minBound = Math.min(minHeight.element, (maxToolbarHeight.value as o4.f_2).a)
        val maxBound = Math.max(minHeight.element, (maxToolbarHeight.value as o4.f_2).a)
        composerImpl.b0(-322349309)
        // Boolean or, unlike ||, runs all three calls on every pass. The lambda is rebuilt
        // whenever any of them returns true or the slot still equals empty, so it holds the
        // current density and bounds.
        val boundsChanged = composerImpl.f(density) or composerImpl.c(minBound) or composerImpl.c(maxBound)
        var heightLambda = composerImpl.O()
        if (boundsChanged || heightLambda === empty) {
            heightLambda = HeightChangeLambda(density, minBound, maxBound, toolbarHeightState)
            composerImpl.l0(heightLambda)
        }
        val onHeightChange = heightLambda as Function1<*, *>
        composerImpl.p(false)
        // Width fraction is 1.0 on an expanded screen and null otherwise.
        val sheetWidthFraction: Float? = if (expandedScreen.value as Boolean) 1.0f else null
        val cornerRadius = 15f
        val sheetShape = o1.f_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
        // The last flag word forwards the modalBottomSheetState slot of dirtyDefaults (0xe000000)
        // as 0x1c00 by shifting right 15. That is the slot for the fourth argument, where
        // modalBottomSheetState is passed; the rest is the fixed 0x36001006.
        te.r0_2.a(
            n2.c_2.b(composerImpl, -1360466759, app.header.ComposableLambdaGroup(sheetContent, 1)),
            null,
            sheetWidthFraction,
            modalBottomSheetState,
            sheetShape,
            0L,
            0L,
            0L,
            true,
            n2.c_2.b(
                composerImpl,
                -217747342,
                SheetContentLambda(
                    showToolbar,
                    onAction,
                    onDismiss,
                    value,
                    theme,
                    scaffoldState,
                    isLandscape,
                    gameName,
                    initialFocusRequester,
                    color,
                    minHeight,
                    content,
                    screenHeight,
                    footer,
                    onHeightChange,
                    toolbarHeightState,
                    density,
                    minBound,
                    maxBound,
                    collapsedHeight,
                    toolbarExpanded,
                    maxToolbarHeight
                )
            ),
            composerImpl,
            0x36001006 or ((dirtyDefaults shr 15) and 0x1c00),
            226
        )
    }
    // The stored lambda repeats this call with the resolved viewModel, state and color and the
    // original changed, changed1 and defaults words; it is stored on both the skipped and the full
    // path.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = CollapsingToolbarSheetLambda(
            viewModel,
            showToolbar,
            state,
            gameName,
            initialFocusRequester,
            onDismiss,
            onAction,
            theme,
            modalBottomSheetState,
            sheetContent,
            footer,
            color,
            content,
            changed,
            changed1,
            defaults
        )
    }
}

/**
 * Casts the state's value to o4.f_2 and returns its a field; any other stored type throws
 * ClassCastException.
 */
fun readDp(stateDp: e1_2): Float = (stateDp.value as o4.f_2).a

/**
 * dirty holds ten slots, from onDismiss to focusRequester, one of which is filled from the
 * constant false; dirty1 holds containerColor and content.
 */
fun bottomSheetContent(
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    uiState: UiState,
    theme: Theme,
    uiModifier: r2.t_2,
    toolbarState: mn.j,
    isFixed: Boolean,
    gameName: String,
    focusRequester: w2.q_2,
    containerColor: Long,
    content: n2.b_2,
    composer: f2.o_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as f2.u_2
    composerImpl.c0(-1987707692)
    // The first slot takes 2 or 4, and only 2 passes the skip test.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(onAction)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(uiState)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(theme)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.f(uiModifier)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.f(toolbarState)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.g(isFixed)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.g(false)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.f(gameName)) 67108864 else 33554432)
    }
    dirty = if ((changed and 0x70000000) == 0) {
        dirty or (if (composerImpl.f(focusRequester)) 536870912 else 268435456)
    } else {
        dirty
    }
    var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (composerImpl.e(containerColor)) 4 else 2) else changed1
    dirty1 = if ((changed1 and 0x70) == 0) dirty1 or (if (composerImpl.h(content)) 32 else 16) else dirty1
    // Skip when none of the inputs changed since the last composition.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.U()
    } else {
        composerImpl.W()
        // No parameter has a default here, so this branch only calls U() and then goes on to build
        // the layout.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.U()
        }
        composerImpl.q()
        // isFixed picks both the scroll strategy (Fixed or ExitUntilCollapsed) and how
        // toolbarHeight is applied to the toolbar modifier.
        val scrollStrategy = if (isFixed) mn.e0_2.Fixed else mn.e0_2.ExitUntilCollapsed
        val modifier = r2.q_2.a
        val height = toolbarHeight
        val toolbarModifier = if (isFixed) SizeKt.g(modifier, height) else SizeKt.b(height, 1, modifier)
        val toolbar = n2.c_2.b(
            composerImpl,
            1246000498,
            ToolbarContentLambda(toolbarState, onDismiss, onAction, uiState, theme, gameName, focusRequester, containerColor)
        )
        val body = n2.c_2.b(composerImpl, 1072735764, app.header.ComposableLambdaGroup(content, 3))
        // Shifting by 12 moves the uiModifier slot (0xe000) to 0xe and the toolbarState slot
        // (0x70000) to 0x70. Those match their places as the first two arguments of a0.f_2.G, and
        // 0x36000000 is added as a fixed part.
        val shifted = dirty shr 12
        a0.f_2.G(
            uiModifier,
            toolbarState,
            scrollStrategy,
            false,
            toolbarModifier,
            false,
            false,
            ToolbarScaffoldDefaults.snapConfig,
            toolbar,
            body,
            composerImpl,
            (shifted and 0xe) or 0x36000000 or (shifted and 0x70),
            232
        )
    }
    // Repeats the call with the same arguments and the original change words.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = BottomSheetContentLambda(
            onDismiss,
            onAction,
            uiState,
            theme,
            uiModifier,
            toolbarState,
            isFixed,
            gameName,
            focusRequester,
            containerColor,
            content,
            changed,
            changed1
        )
    }
}

/**
 * There is no skip check: every call rebuilds the body and the logo box.
 */
fun sheetLayout(
    columnScope: mn.k_2,
    sheetState: mn.j,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    uiState: UiState,
    theme: Theme,
    gameName: String,
    focusRequester: w2.q_2,
    containerColor: Long,
    composer: f2.o_2,
    changed: Int
) {
    val composerImpl = composer as f2.u_2
    composerImpl.c0(1605721529)
    val toolbarProgress = sheetState.a
    // The logo height is g() × 26 + 54, so 0 gives 54, 0.5 gives 67 and 1 gives 80.
    val imageHeight = toolbarProgress.g() * 26 + 54
    val progress = toolbarProgress.g()
    val density = composerImpl.j(i1_2.h) as o4.c_2
    // The body lambda receives g() as its sheetOffset, together with the local density.
    te.v1_2.v(
        n2.c_2.b(
            composerImpl,
            37995341,
            SheetBodyLambda(theme, focusRequester, gameName, onDismiss, uiState, progress, density, containerColor, onAction)
        ),
        composerImpl,
        6
    )
    // The logo's bottom padding is 10 × (1 − g()): 10 at 0 and 0 at 1.
    val remaining = 1 - toolbarProgress.g()
    val modifier = r2.q_2.a
    val logoModifier = y3.n_2.a(modifier, SemanticsLambdas.logo)
    val alignment = r2.d_2.i
    val paddedModifier = PaddingKt.o(columnScope.a(logoModifier, alignment, alignment), 0.0f, 0.0f, 0.0f, 10 * remaining, 7)
    val boxModifier = paddedModifier.l(mn.x_2())
    val measurePolicy = g1.p_2.d(r2.d_2.a, false)
    // The box is emitted step by step. The code calls k(constructor) when S is true and o0()
    // otherwise, then stores the measure policy, local map and materialized modifier through the
    // q3.j setters. hashCode is written through setCompositeKeyHash only when S is true or the
    // stored value differs.
    val hashCode = composerImpl.T.hashCode()
    val localMap = composerImpl.l()
    val materialized = r2.a_2.c(composerImpl, boxModifier)
    val constructor = q3.j.b
    composerImpl.e0()
    if (composerImpl.S) {
        composerImpl.k(constructor)
    } else {
        composerImpl.o0()
    }
    f2.b_2.B(composerImpl, measurePolicy, q3.j.g)
    f2.b_2.B(composerImpl, localMap, q3.j.f)
    val setCompositeKeyHash = q3.j.j
    if (composerImpl.S || composerImpl.O() != hashCode) {
        x0.a_2.i(hashCode, composerImpl, hashCode, setCompositeKeyHash)
    }
    f2.b_2.B(composerImpl, materialized, q3.j.d)
    val imageModifier = SizeKt.g(modifier, imageHeight)
    // The painter comes from theme.logoResId and is sized by imageModifier, so the logo follows
    // imageHeight.
    vj.a_2.u(p3.e_2.D(theme.logoResId, 0, composerImpl), null, imageModifier, null, null, 0.0f, composerImpl, 56, 120)
    composerImpl.p(true)
    // Repeats the call with the same arguments and the saved changed word.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = SheetLayoutLambda(
            columnScope,
            sheetState,
            onDismiss,
            onAction,
            uiState,
            theme,
            gameName,
            focusRequester,
            containerColor,
            changed
        )
    }
}
