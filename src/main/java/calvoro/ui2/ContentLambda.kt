package calvoro.ui2

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.content.ContentHelper
/* Left out of the build (another version's kind 0: its only import):
import app.home.ui.ComposeScreens
*/

/**
 * Recomposes one of two composables with the captured arguments:
 *  - kind 0: [ComposeScreens.ContentBox]
 *  - kind 1: [ContentHelper.AppNotAvailableScreen]
 */
class ContentLambda : (Composer, Int) -> Unit {
    /**
     * kind 0 holds a modifier and change callback; kind 1 holds title and message strings.
     */
    private val kind: Int
    private val firstArg: Any?
    private val secondArg: Any?
    private val flag: Boolean
    /**
     * Holds the default mask for kind 1 and the int value for kind 0.
     */
    private val scaleBits: Int

    /**
     * @param defaults default-argument mask forwarded to the screen
     */
    constructor(
        title: String,
        message: String,
        flag: Boolean,
        changed: Int,
        defaults: Int,
    ) {
        // The changed argument is dropped; invoke always uses a fixed mask.
        this.kind = 1
        this.firstArg = title
        this.secondArg = message
        this.flag = flag
        this.scaleBits = defaults
    }

    constructor(
        modifier: Modifier,
        value: Int,
        flag: Boolean,
        onChange: Function1<Any?, Unit>,
        changed: Int,
    ) {
        // The same fields are reused, so firstArg and secondArg must be cast by kind when read.
        this.kind = 0
        this.firstArg = modifier
        this.scaleBits = value
        this.flag = flag
        this.secondArg = onChange
    }

    /**
     * The outer flags are ignored in favour of the fixed mask for each kind.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val changed = updateChangedFlags(if (kind == 0) 0xC01 else 1)
        /* Left out of the build (another version's case: kind 0, a content box with a modifier, a value and a change
           callback; constructed nowhere in the tree (nothing constructs ContentLambda); names
           app.home.ui.ComposeScreens.ContentBox that stands nowhere in the tree):
        if (kind == 0) {
            ComposeScreens.ContentBox(firstArg as Modifier, scaleBits, flag, secondArg as Function1<Any?, Unit>, composer, changed)
        } else {
        */
            // scaleBits goes in last here, as the default-argument mask, not as a value.
            ContentHelper.AppNotAvailableScreen(firstArg as String, secondArg as String, flag, composer, changed, scaleBits)
        /* (the else branch's close, left out with kind 0 above):
        }
        */
    }
}
