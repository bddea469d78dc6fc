/*
 * Holds the arguments of one header composable call and, when invoked with a composer, calls that
 * composable again with them. Each public constructor packs a different composable's arguments
 * into the same generic slots and sets index: 0 for HeaderTopBar, 1 for HeaderTopBarContent and 2
 * for GameHeader. invoke reads index, casts every slot back to the type its constructor stored
 * there and forwards the call. A slot's meaning therefore depends entirely on which constructor
 * built the instance.
 */
package app.header

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import f2.updateChangedFlags
import app.actions.GameAction
import app.game.GameHeader
import app.header.bar.HeaderTopBar
import app.header.bar.HeaderTopBarContent
import app.model.GameItem
import app.screens.ScreenAction
import app.screens.ScreenCallback
import app.toolbar.CollapsingToolbarScaffoldState
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Bloque de recomposición compartido por varias cabeceras; [index] indica
 * qué función se vuelve a llamar con los argumentos guardados.
 */
class HeaderLambda private constructor(
    val index: Int,
    val number: Int,
    val enabled: Boolean,
    val checked: Boolean,
    val expanded: Boolean,
    val visible: Boolean,
    val subject: Any?,
    val label: Any?,
    val payload: Serializable,
    val action: () -> Unit,
    val argument: Any?,
    val callback: Lambda<*>,
    val state: Any?,
    val function: Function<*>,
    val leadingAction: () -> Unit,
    val trailingAction: () -> Unit,
    val changed: Int,
    val changedExtra: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Packs GameHeader's arguments with index 2: the items go to subject and label, the first
     * GameAction to payload, the screen actions to action and argument, the callbacks to callback
     * and state, and the second GameAction to function.
     */
    constructor(
        number: Int, enabled: Boolean, checked: Boolean, expanded: Boolean, visible: Boolean,
        item: GameItem, otherItem: GameItem, action: GameAction, screenAction: ScreenAction,
        otherScreenAction: ScreenAction, callback: ScreenCallback, otherCallback: ScreenCallback,
        otherAction: GameAction, leadingAction: () -> Unit, trailingAction: () -> Unit,
        changed: Int, changedExtra: Int
    ) : this(2, number, enabled, checked, expanded, visible, item, otherItem, action, screenAction,
        otherScreenAction, callback, otherCallback, otherAction, leadingAction, trailingAction,
        changed, changedExtra)

    /**
     * Packs HeaderTopBar's arguments with index 0. callback must be a kotlin Lambda instance, or
     * the cast throws ClassCastException at construction.
     */
    constructor(
        model: HeaderViewModel, title: String, enabled: Boolean, titles: Pair<*, *>,
        leadingAction: () -> Unit, trailingAction: () -> Unit, checked: Boolean, action: () -> Unit,
        expanded: Boolean, callback: () -> Unit, visible: Boolean, scaffoldState: CollapsingToolbarScaffoldState,
        argument: () -> Unit, content: ComposableLambda, number: Int, changed: Int, changedExtra: Int
    ) : this(0, number, enabled, checked, expanded, visible, model, title, titles, action, argument,
        callback as Lambda<*>, scaffoldState, content, leadingAction, trailingAction, changed, changedExtra)

    /**
     * Packs HeaderTopBarContent's arguments with index 1. userLogged goes to subject and height to
     * argument, and callback has the same Lambda requirement as above.
     */
    constructor(
        title: String, titles: Pair<*, *>, userLogged: Boolean?, leadingAction: () -> Unit,
        trailingAction: () -> Unit, content: ComposableLambda, enabled: Boolean, height: Float?,
        checked: Boolean, number: Int, callback: () -> Unit, expanded: Boolean, action: () -> Unit,
        visible: Boolean, scaffoldState: CollapsingToolbarScaffoldState, changed: Int, changedExtra: Int
    ) : this(1, number, enabled, checked, expanded, visible, userLogged, title, titles, action, height,
        callback as Lambda<*>, scaffoldState, content, leadingAction, trailingAction, changed, changedExtra)

    /**
     * The second argument is converted to Int but not used. The flags passed on come from the
     * stored changed values instead.
     */
    override fun invoke(p1: Any?, p2: Any?) {

        when (index) {

            0 -> {

                val composer = p1 as Composer
                (p2 as Number).toInt()
                val model = subject as HeaderViewModel
                val title = label as String
                val titles = payload as Pair<*, *>
                val scaffoldState = state as CollapsingToolbarScaffoldState
                val onArgument = argument as () -> Unit
                val content = function as ComposableLambda
                // For HeaderTopBar, number supplies the first flag word with its lowest bit set
                // and changed supplies the second. changedExtra is passed through as the defaults
                // mask.
                val changedFlags = updateChangedFlags(number or 1)
                val extraFlags = updateChangedFlags(changed)
                val defaults = changedExtra

                HeaderTopBar(model, title, enabled, titles, leadingAction, trailingAction, checked, action,
                    expanded, callback as () -> Unit, visible, scaffoldState, onArgument, content, composer,
                    changedFlags, extraFlags, defaults)

            }

            1 -> {

                val composer = p1 as Composer
                (p2 as Number).toInt()
                val title = label as String
                val titles = payload as Pair<*, *>
                val userLogged = subject as Boolean?
                val content = function as ComposableLambda
                val height = argument as Float?
                val scaffoldState = state as CollapsingToolbarScaffoldState
                // Index 1 sets the lowest bit of changed before passing it through
                // updateChangedFlags. changedExtra goes through the same helper without that bit.
                val changedFlags = updateChangedFlags(changed or 1)
                val extraFlags = updateChangedFlags(changedExtra)

                HeaderTopBarContent(title, titles, userLogged, leadingAction, trailingAction, content, enabled,
                    height, checked, number, callback as () -> Unit, expanded, action, visible, scaffoldState,
                    composer, changedFlags, extraFlags)

            }

            else -> {

                val composer = p1 as Composer
                (p2 as Number).toInt()
                val item = subject as GameItem
                val otherItem = label as GameItem
                val gameAction = payload as GameAction
                val screenAction = action as ScreenAction
                val otherScreenAction = argument as ScreenAction
                val screenCallback = callback as ScreenCallback
                val otherCallback = state as ScreenCallback
                val otherAction = function as GameAction
                // Any index other than 0 or 1 lands here, so an instance from the GameHeader
                // constructor always takes this branch. Its flags are prepared as in branch 1.
                val changedFlags = updateChangedFlags(changed or 1)
                val extraFlags = updateChangedFlags(changedExtra)

                GameHeader(number, enabled, checked, expanded, visible, item, otherItem, gameAction, screenAction,
                    otherScreenAction, screenCallback, otherCallback, otherAction, leadingAction, trailingAction,
                    composer, changedFlags, extraFlags)

            }
        }

    }
}
