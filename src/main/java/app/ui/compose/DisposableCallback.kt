package app.ui.compose

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
/* Left out of the build (another version's cases): the names of the cases left out below.
import androidx.compose.foundation.lazy.LazyListState
*/
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
/* Left out of the build (another version's cases): the names of the cases left out below.
import androidx.compose.runtime.State
*/
import androidx.compose.ui.unit.Dp
/* Left out of the build (another version's cases): the names of the cases left out below.
import androidx.core.view.ViewCompat
*/
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.feed.events.FeedEventSink
import app.feed.model.HeaderScrolled
/* Left out of the build (another version's cases): the names of the cases left out below.
import app.home.ui.SavedScrollPosition
import app.navigation.TransitionNavigator
*/
import app.theme.ThemeDimens
/* Left out of the build (another version's cases): the names of the cases left out below.
import app.ui.input.ListenerHolder
import app.ui.items.ItemEntry
import app.ui.items.ItemListener
import app.ui.items.ItemRegistry
import app.ui.items.ItemsHolder
import app.ui.items.ItemsOwner
import app.ui.items.TrackedItem
import app.ui.layout.ViewHolderState
import app.util.ClickHandlerFactory
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
*/
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import kotlin.jvm.internal.Ref

/**
 * One dispose action chosen by tag; target and callback are cast to the types that tag expects, so
 * a wrong pairing fails with ClassCastException at dispose time.
 */
class DisposableCallback(private val tag: Int, private val target: Any?, private val callback: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (tag) {
            // Saves the scroll offset into the int state so it can be restored later.
            0 -> (callback as MutableIntState).intValue = (target as ScrollState).value
            1 -> {
                val model = target as VelnolioViewModel
                // The ScrollState is read through the ref at dispose time, so whichever state it
                // holds at that moment is saved.
                model.sectionIndex.value = ((callback as Ref.ObjectRef<*>).element as ScrollState).value
            }
            /* Left out of the build (another version's case: tag 2, a view holder's insets listeners released on last use; constructed nowhere in the tree; names ViewHolderState that stand nowhere in the tree):
            2 -> {
                val holder = target as ViewHolderState
                val view = callback as View
                // The listeners are detached only when the last user releases them; earlier
                // disposals just decrement the count.
                if (--holder.accessCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.listener)
                }
            }
            */
            /* Left out of the build (another version's case: tag 3, a listener holder's removal; constructed nowhere in the tree; names ListenerHolder that stand nowhere in the tree):
            3 -> (target as ListenerHolder).listeners.remove(callback)
            */
            4 -> (target as LifecycleOwner).lifecycle.removeObserver(callback as LifecycleObserver)
            5 -> {
                // A press still in progress is cancelled so interaction observers do not keep a
                // stuck pressed state.
                val pressState = target as MutableState<PressInteraction.Press?>
                val press = pressState.value
                if (press != null) {
                    val cancel = PressInteraction.Cancel(press)
                    (callback as MutableInteractionSource?)?.tryEmit(cancel)
                    pressState.value = null
                }
            }
            /* Left out of the build (another version's case: tag 6, a click handler's removal from its factory; constructed nowhere in the tree; names ClickHandlerFactory.handlers that stand nowhere in the tree):
            6 -> (target as ClickHandlerFactory).handlers.remove(callback as (Any?) -> Unit)
            */
            // Reports whether the header spacing is still above the scrolled threshold when the
            // effect leaves.
            7 -> (target as FeedEventSink).invoke(
                HeaderScrolled((callback as MutableState<Dp>).value > ThemeDimens.scrolledThreshold)
            )
            // Does the same removal as tag 4.
            8 -> (target as LifecycleOwner).lifecycle.removeObserver(callback as LifecycleObserver)
            9 -> (target as Context).applicationContext.unregisterComponentCallbacks(callback as ComponentCallbacks)
            // Does the same unregistration as tag 9. Both go through the application context.
            10 -> (target as Context).applicationContext.unregisterComponentCallbacks(callback as ComponentCallbacks)
            11 -> (target as View).viewTreeObserver.removeOnGlobalLayoutListener(callback as ViewTreeObserver.OnGlobalLayoutListener)
            /* Left out of the build (another version's case: tag 12, the feed list's saved scroll position; constructed nowhere in the tree; names SavedScrollPosition that stand nowhere in the tree):
            12 -> {
                val listState = target as LazyListState
                val index = listState.firstVisibleItemIndex
                val offset = listState.firstVisibleItemScrollOffset
                val model = callback as FeedViewModel
                // Stores the first visible item and offset under "ResultModule", replacing any
                // earlier entry for that key.
                model.pendingGames.put("ResultModule", SavedScrollPosition(index, offset))
            }
            */
            13 -> (target as NavBackStackEntry).lifecycle.removeObserver(callback as LifecycleEventObserver)
            /* Left out of the build (another version's case: tag 14, marking back stack entries' transitions complete; constructed nowhere in the tree; names TransitionNavigator that stand nowhere in the tree):
            14 -> {
                // Every entry in the list is marked complete, so none is left waiting on a
                // transition.
                for (entry in (target as State<List<NavBackStackEntry>>).value) {
                    (callback as TransitionNavigator).state.markTransitionComplete(entry)
                }
            }
            */
            15 -> (target as Lifecycle).removeObserver(callback as LifecycleObserver)
            /* Left out of the build (another version's case: tag 16, an item registry's listener removal; constructed nowhere in the tree; names ItemRegistry, ItemListener that stand nowhere in the tree):
            16 -> {
                val registry = target as ItemRegistry
                val listener = callback as ItemListener
                registry.listeners.remove(listener)
            }
            */
            /* Left out of the build (another version's case: tag 17, an items owner's child removal; constructed nowhere in the tree; names ItemsOwner that stand nowhere in the tree):
            17 -> {
                val owner = target as ItemsOwner
                owner.children.remove(callback as ItemsOwner)
            }
            */
            /* Left out of the build (another version's case: tag 18, an items owner's current entry removal; constructed nowhere in the tree; names ItemsOwner, ItemsHolder.current, ItemEntry that stand nowhere in the tree):
            18 -> {
                val owner = target as ItemsOwner
                // With no current entry, nothing is removed.
                val entry = (callback as ItemsHolder).current.value as ItemEntry?
                if (entry != null) {
                    owner.items.remove(entry.item)
                }
            }
            */
            /* Left out of the build (another version's case: the default case, an items owner's tracked item removal; with it left out the default case does nothing; constructed nowhere in the tree; names ItemsOwner, TrackedItem that stand nowhere in the tree):
            else -> (target as ItemsOwner).items.remove(callback as TrackedItem)
            */
        }
    }
}
