/*
 * Lays out the app header. Header resolves defaulted arguments, reads the view model's UI state,
 * starts an effect tied to the login flag, then hands everything to HeaderScaffold. HeaderScaffold
 * picks a toolbar height from the screen height and wraps the toolbar and body in a collapsing
 * scaffold. Both functions open a restart group, build a change mask and skip when nothing
 * changed. Each then registers a HeaderRestartLambda so the composer can rerun it with the same
 * arguments.
 */
package app.header

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.effects.EffectBlock
import app.header.bar.rememberHeaderState
import app.scaffold.CollapsingToolbarScaffold
import app.scaffold.rememberCollapsingToolbarScaffoldState
import app.toolbar.ScrollStrategy
import app.ui.theme.AppDimens
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import androidx.lifecycle.viewmodel.compose.getCurrent

const val minHeight = 30f
/**
 * Toolbar height cap in dp, used when the screen is too short for the full header.
 */
const val midHeight = 70f
/**
 * Full toolbar height cap in dp; it is also the height tested against the screen size.
 */
const val maxHeight = 140f

/**
 * Cabecera: cuando se usan los valores por defecto obtiene el [HeaderViewModel]
 * con Hilt, `visible` pasa a false y se crea un [FocusRequester] nuevo.
 */
fun Header(model: HeaderViewModel, config: HeaderConfig, titles: Pair<*, *>, height: Float,
           onBack: () -> Unit, extra: Int, visible: Boolean,
           focusRequester: FocusRequester, content: ComposableLambda,
           composer: Composer, changed: Int, defaults: Int
) {

    var visibleValue = visible

    composer.startRestartGroup(346643882)

    // Only titles, height, onBack and extra are compared with their previous values here. Each
    // gets one of two bit patterns, depending on the composer's answer.
    val dirty = changed or 2 or
        (if (composer.changed(titles)) 256 else 128) or
        (if (composer.changed(height)) 2048 else 1024) or
        (if (composer.changedInstance(onBack)) 16384 else 8192) or
        (if (composer.changed(extra)) 131072 else 65536)

    // Bit 0x40 of defaults means visible was not supplied; bit 0x80 means focusRequester was not
    // supplied.
    val visibleDefault = defaults and 0x40

    var dirtyWithVisible: Int
    if (visibleDefault != 0) {
        dirtyWithVisible = dirty or 0x180000
    } else {
        dirtyWithVisible = dirty or (if (composer.changed(visible)) 1048576 else 524288)
    }

    var requester = focusRequester
    // A focusRequester slot the caller already filled is kept. A defaulted requester is never
    // compared and gets the same value as an unchanged one.
    if ((changed and 0x1c00000) == 0) {
        dirtyWithVisible = dirtyWithVisible or
            (if ((defaults and 0x80) == 0 && composer.changed(focusRequester)) 8388608 else 4194304)
    }

    val headerModel: HeaderViewModel
    // Skips the whole body when the masked bits match and the composer may skip. The passed model
    // is then reused for the restart scope.
    if ((0xb6db6db and dirtyWithVisible) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        headerModel = model
    } else {
        composer.startDefaults()
        var params: Int
        // With the lowest changed bit set and defaults still valid, defaults were applied on an
        // earlier pass, so the passed model, visible and requester are kept. Mask 0xfe3ffff1
        // clears the low bits and the focusRequester slot.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            params = dirtyWithVisible and 0xe.inv()
            if ((defaults and 0x80) != 0) {
                params = dirtyWithVisible and 0xfe3ffff1.toInt()
            }
            headerModel = model
        } else {
            composer.startReplaceableGroup(1890788296)
            // Here the model argument is replaced by one from the nearest ViewModelStoreOwner,
            // built through a Hilt factory. Without an owner, an IllegalStateException is thrown.
            val owner = LocalViewModelStoreOwner.getCurrent(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = createHiltViewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Creation extras come from the owner when it provides defaults; otherwise empty
            // extras are used.
            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val created = viewModel(HeaderViewModel::class.java, owner, factory, extras, composer)
            var defaultVisible = false
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            headerModel = created as HeaderViewModel
            params = dirtyWithVisible and 0xe.inv()
            if (visibleDefault == 0) {
                defaultVisible = visible
            }
            if ((defaults and 0x80) != 0) {
                requester = FocusRequester()
                params = dirtyWithVisible and 0xfe3ffff1.toInt()
            }
            // visible becomes false when defaulted and keeps the passed value otherwise. A
            // defaulted focusRequester is replaced with a new one.
            visibleValue = defaultVisible
        }
        composer.endDefaults()

        val uiState     = headerModel.getUiState()

        // The effect restarts whenever userLogged changes, and EffectBlock receives both the state
        // and the model.
        LaunchedEffect(uiState.userLogged, EffectBlock(uiState, headerModel, null, 27), composer, 0)

        val userLogged = uiState.userLogged
        val countdown = uiState.countdown
        // The call mask moves each slot into HeaderScaffold's parameter order. Height's changed
        // bit 2048 shifts left three to 16384, onBack's 16384 shifts right three to 2048, and
        // titles' 256 becomes 32. Content's slot is set to a fixed 0x30000.
        val shifted = params shl 3

        // reordena los bits de cambio al orden de parámetros de HeaderScaffold
        HeaderScaffold(config, titles, userLogged, onBack, height, content, extra, countdown,
            requester, visibleValue, composer,
            (params shr 3 and 0x1c7e) or (0xe000 and shifted) or 0x30000 or (0x380000 and shifted) or
                (shifted and 0xe000000) or (params shl 9 and 0x70000000))
    }

    // The restart scope stores the resolved model, visible value and requester, not the raw
    // arguments.
    composer.endRestartGroup()?.updateScope(
        HeaderRestartLambda(headerModel, config, titles, height, onBack, extra, visibleValue, requester,
            content, changed, defaults)
    )

}

/**
 * Estructura plegable de la cabecera; usa la altura media si la pantalla
 * no tiene sitio para la altura completa.
 */
fun HeaderScaffold(
    config: HeaderConfig, titles: Pair<*, *>, userLogged: Boolean?, onBack: () -> Unit, height: Float,
    content: ComposableLambda, extra: Int, countdown: Int, focusRequester: FocusRequester, visible: Boolean,
    composer: Composer, changed: Int
) {

    composer.startRestartGroup(-1609415982)

    // Each slot is compared only when the caller left its three bits at zero; otherwise the
    // caller's bits are kept.
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(config)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(titles)) 32 else 16)
    if ((changed and 0x380) == 0) dirty = dirty or (if (composer.changed(userLogged)) 256 else 128)
    if ((changed and 0x1c00) == 0) dirty = dirty or (if (composer.changedInstance(onBack)) 2048 else 1024)
    if ((changed and 0xe000) == 0) dirty = dirty or (if (composer.changed(height)) 16384 else 8192)
    if ((changed and 0x70000) == 0) dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    if ((changed and 0x380000) == 0) dirty = dirty or (if (composer.changed(extra)) 1048576 else 524288)
    if ((changed and 0x1c00000) == 0) dirty = dirty or (if (composer.changed(countdown)) 8388608 else 4194304)
    if ((changed and 0xe000000) == 0) dirty = dirty or (if (composer.changed(focusRequester)) 67108864 else 33554432)
    if ((changed and 0x70000000) == 0) dirty = dirty or (if (composer.changed(visible)) 536870912 else 268435456)

    if ((dirty and 0x5b6db6db) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {

        val headerState = rememberHeaderState(composer.consume(LocalContext), composer)
        val screenHeight = composer.consume(LocalConfiguration).screenHeightDp.toFloat()

        // altura extra recibida en píxeles, pasada a dp
        val extraHeight = with(composer.consume(LocalDensity)) { extra.toDp() }.value
        val collapsedHeight = maxHeight

        val isCompact: Boolean
        // Extra arrives in pixels and was converted to dp, so 100px at density 2 adds 50dp. A
        // 160dp screen with a 24dp inset and no extra gives 160 < 164, so the header is compact
        // and the toolbar is capped at 70dp instead of 140dp.
        if (screenHeight < AppDimens.topInset(composer) + (extraHeight + collapsedHeight))
            isCompact = true
        else
            isCompact = false

        val scaffoldState = rememberCollapsingToolbarScaffoldState(composer)
        val modifier = Modifier.fillMaxSize().semantics(false, HeaderSemantics.Scaffold)
        val toolbarModifier = Modifier.heightIn(max = (if (isCompact) midHeight else collapsedHeight).dp)
        val toolbarAction = NoOpAction.EmptyScaffoldAction
        // The toolbar body receives the compact flag, scaffold state, requester and header state.
        // The scaffold body forwards content with the scaffold scope.
        val toolbar = composableLambda(composer, -913248784, true,
            HeaderToolbarLambda(isCompact, scaffoldState, titles, config, focusRequester, visible, userLogged,
                height, countdown, onBack, headerState))
        val body = composableLambda(composer, 939416594, true, HeaderScaffoldLambda(content, 0))

        CollapsingToolbarScaffold(modifier, scaffoldState, ScrollStrategy.ExitUntilCollapsed, false,
            toolbarModifier, false, false, toolbarAction, toolbar, body, composer, 905970048, 232)
    }

    composer.endRestartGroup()?.updateScope(
        HeaderRestartLambda(config, titles, userLogged, onBack, height, content, extra, countdown,
            focusRequester, visible, changed)
    )

}
