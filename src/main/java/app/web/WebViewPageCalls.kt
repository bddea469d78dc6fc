/*
 * Adapts a call that carries its own Composer and bit masks into the composable showWebPage. The
 * defaults mask decides, one parameter at a time, whether the passed value or a fallback is used.
 */
package app.web

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import r2.composeCall

/**
 * The composer form of [showWebPage], as the webview route's content calls it: the same
 * parameters, then the composer, its two changed masks and the defaults mask (a set bit i leaves
 * parameter i to showWebPage's default; a null callback is its default too). [onSelection] is the
 * route's hook for a selector and value the page reports; the page of this tree reports none.
 */
fun showWebPage(
    title: String?,
    url: String?,
    paddingValues: PaddingValues,
    canBack: Boolean,
    canClose: Boolean,
    canReload: Boolean,
    callback: () -> Unit,
    callback2: () -> Unit,
    onSelection: Function2<*, *, *>?,
    onUrlChanged: ((String) -> Unit)?,
    onNavigate: ((String) -> Any?)?,
    onFlowCompleted: (() -> Unit)?,
    onRefresh: (() -> Unit)?,
    onResultBack: (() -> Unit)?,
    onDetailBack: (() -> Unit)?,
    onPendingUrl: ((String?) -> Unit)?,
    onSecondaryAction: (() -> Unit)?,
    onPrimaryAction: () -> Unit,
    openTransfer: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Bit i stands for parameter i in declaration order, counting from zero. For example, defaults
    // = 40 (binary 101000) sets bits 3 and 5, so canBack and canReload fall back to false whatever
    // was passed.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    composeCall(composer) {
        // canClose, the two plain callbacks, onPrimaryAction and openTransfer ignore the mask.
        // Each optional callback falls back to a no-op both when its bit is set and when it is
        // null. onNavigate's result is dropped so that it fits a callback returning Unit.
        showWebPage(
            title = title,
            url = url,
            paddingValues = paddingValues,
            canBack = if (isDefault(3)) false else canBack,
            canClose = canClose,
            canReload = if (isDefault(5)) false else canReload,
            callback = callback,
            callback2 = callback2,
            onUrlChanged = onUrlChanged.takeUnless { isDefault(9) } ?: {},
            onNavigate = onNavigate?.takeUnless { isDefault(10) }?.let { navigate -> { route: String -> navigate(route); Unit } } ?: {},
            onFlowCompleted = onFlowCompleted.takeUnless { isDefault(11) } ?: {},
            onRefresh = onRefresh.takeUnless { isDefault(12) } ?: {},
            onResultBack = onResultBack.takeUnless { isDefault(13) } ?: {},
            onDetailBack = onDetailBack.takeUnless { isDefault(14) } ?: {},
            onPendingUrl = onPendingUrl.takeUnless { isDefault(15) } ?: {},
            onSecondaryAction = onSecondaryAction.takeUnless { isDefault(16) } ?: {},
            onPrimaryAction = onPrimaryAction,
            openTransfer = openTransfer,
        )
    }
}
