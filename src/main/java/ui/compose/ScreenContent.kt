package ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutines3.DividerComposables
/* Left out of the build (used only by REQUEST and DELEGATE_2 below):
import dialog.DialogRenderer
import sheet.SheetRenderer
*/

/**
 * Each factory binds a modifier and a confirm callback, returning a composable body for one
 * renderer.
 */
object ScreenContent {

    /**
     * The incoming Int is ignored; every renderer always receives the same value from f2.b_2.E(1).
     */
    val DELEGATE: (Modifier, () -> Unit) -> (Composer, Int) -> Unit = { modifier, onConfirm ->
        { composer, _ ->
            DividerComposables.render(modifier, onConfirm, composer, f2.b_2.E(1))
        }
    }

/* Left out of the build (REQUEST and DELEGATE_2: read nowhere in the tree; call DialogRenderer.render and SheetRenderer.render in this form, which stand nowhere in the tree):
    val REQUEST : (Modifier, () -> Unit) -> (Composer, Int) -> Unit = { modifier, onConfirm ->
        { composer, _ ->
            DialogRenderer.render(modifier, onConfirm, composer, f2.b_2.E(1))
        }
    }

    val DELEGATE_2: (Modifier, () -> Unit) -> (Composer, Int) -> Unit = { modifier, onConfirm ->
        { composer, _ ->
            SheetRenderer.render(modifier, onConfirm, composer, f2.b_2.E(1))
        }
    }
*/
}
