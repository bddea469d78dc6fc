// Facade for androidx.compose.ui.platform's composition locals (CompositionLocals.kt, in its declaration order) under the shrinker's name r3.i1_2.
package r3

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

@Suppress("DEPRECATION")
object i1_2 {
    @JvmField val a = LocalAccessibilityManager
    @JvmField val d = LocalAutofillManager
    @JvmField val e = LocalClipboardManager
    @JvmField val f = LocalClipboard
    @JvmField val g = LocalGraphicsContext
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val k = LocalFontFamilyResolver
    @JvmField val l = LocalHapticFeedback
    @JvmField val m = LocalInputModeManager
    @JvmField val n = LocalLayoutDirection
    @JvmField val p = LocalSoftwareKeyboardController
    @JvmField val q = LocalTextToolbar
    @JvmField val r = LocalUriHandler
    @JvmField val s = LocalViewConfiguration
    @JvmField val t = LocalWindowInfo
    @JvmField val v = LocalScrollCaptureInProgress
}
