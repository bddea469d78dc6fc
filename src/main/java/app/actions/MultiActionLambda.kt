/*
 * Bundles several one-argument UI callbacks in a single class, with id choosing how target, args
 * and tag are cast and used. The callbacks cover accessibility semantics for combinations and
 * tabs, consent tracking, expanding and scrolling list rows, coupon editing, cart updates and
 * recording measured text sizes. Each branch casts its argument and fields to the types it
 * expects. A mismatched id and field set therefore fails with ClassCastException when invoked.
 */
package app.actions

import adapters.ScrollController
import adapters.SelectionAdapter
import androidx.recyclerview.widget.RecyclerView
import app.betting.Series
import app.callbacks.appendAndBuild
import app.codec.TextLayoutResultInfo
import app.combination.Combination
import app.combination.CombinationStatus
import app.combination.IndexCallbackAction
import app.consent.lambda.SwitchLambda
import app.consent5.ConsentController
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
import app.lottery.IndexedCallbackAction
import app.lottery.ui3.JalnoViaUtils
import passive.game.content.DelayedFocusCoroutine
import passive.game.content.PassiveGameContentScreenLayoutParams
import app.passive.ui.PassiveScreenActions
import config.AppConfig
import coroutines.Launchers
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import kotlin.jvm.internal.Lambda
import lists.CombinationList
import state.ValueList
import tracking.TrackerState
import tracking.UiAction
import tracking.UiHolder
import units.FormValue
import units.ProductFormState

class MultiActionLambda : Lambda<Any>, Function1<Any?, Any?> {

    @JvmField val id: Int
    @JvmField val tag: Int
    @JvmField val target: Any?
    @JvmField val args: Any?

    constructor(tag: Int, target: String, args: (Any?) -> Any?) : super(1) {
        this.id = 8
        this.tag = tag
        this.target = target
        this.args = args
    }

    constructor(target: ConsentController, tag: Int, args: (Any?) -> Any?) : super(1) {
        this.id = 1
        this.target = target
        this.tag = tag
        this.args = args
    }

    constructor(target: Any?, tag: Int, args: Any?, id: Int) : super(1) {
        this.id = id
        this.target = target
        this.tag = tag
        this.args = args
    }

    /**
     * Same fields as the previous constructor; only the parameter order of args and tag differs.
     */
    constructor(target: Any?, args: Any?, tag: Int, id: Int) : super(1) {
        this.id = id
        this.target = target
        this.args = args
        this.tag = tag
    }

    override fun invoke(p1: Any?): Any = when (this.id) {
        0 -> {
            val scope = p1 as SemanticsScope
            // A position label is passed only when the list holds more than one combination. Tag 0
            // in a list of three gives 1, and in a list of one gives null.
            SemanticsModifiers.setContentDescription(
                scope,
                JalnoViaUtils.combinationDescription(
                    this.target as Combination,
                    if ((this.args as CombinationList).size > 1) this.tag + 1 else null
                )
            )
            Unit
        }
        1 -> {
            val uiHolder = p1 as UiHolder
            val controller = this.target as ConsentController
            val consentState = uiHolder.model.consent
            // Tag 0 means the variant is derived from the consent status ordinal, mapping 0 to 3,
            // 1 to 2, 2 to 5 and 3 to 4, and any higher ordinal throws. A non-zero tag is used as
            // the variant directly.
            val variant = if (this.tag == 0) {
                when (consentState.status.type.ordinal) {
                    0 -> 3
                    1 -> 2
                    2 -> 5
                    3 -> 4
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                this.tag
            }
            val tracker = controller.services.tracker.value as TrackerState
            tracker.analytics.setProperty("ui_variant", com.google.android.gms.internal.mlkit_common.a_2.B(variant))
            (this.args as Function1<UiAction, Unit>)(
                UiAction(uiHolder, controller.services.appConfig.value as AppConfig)
            )
            Unit
        }
        2 -> {
            val expanded = p1 as Boolean
            val adapter = this.target as SelectionAdapter
            // tag is the adapter position; it is added to or removed from expandedPositions to
            // match the new state.
            if (expanded) {
                adapter.expandedPositions.add(this.tag)
            } else {
                adapter.expandedPositions.remove(this.tag)
            }
            if (expanded) {
                // Only an expansion reports the row's on-screen y position to onItemExpanded;
                // collapsing just rebinds the row below.
                val coords = IntArray(2)
                (this.args as RecyclerView.ViewHolder).itemView.getLocationOnScreen(coords)
                adapter.onItemExpanded.invoke(coords[1])
            }
            adapter.notifyItemChanged(this.tag)
            Unit
        }
        3 -> {
            val targetY = (p1 as Number).toInt()
            val controller = this.target as ScrollController
            // The scroll request callback runs before the list is measured and scrolled.
            controller.onScrollRequested.invoke()
            val recyclerView = this.args as RecyclerView
            val coords = IntArray(2)
            recyclerView.getLocationOnScreen(coords)
            // Scrolls so that targetY ends up tag pixels below the list's top on screen. For
            // example, targetY 900, list top 200 and tag 100 give a scroll of 600.
            recyclerView.smoothScrollBy(0, targetY - coords[1] - this.tag)
            Unit
        }
        4 -> {
            val number = p1 as String
            (this.target as PassiveScreenActions).modifiedCoupon(
                this.tag,
                number,
                null,
                CombinationStatus.EDITING
            )
            val screenActions = this.args as PassiveGameContentScreenLayoutParams
            // After the coupon at index tag is marked EDITING with the new number, a
            // DelayedFocusCoroutine is launched in the layout's coroutine scope.
            Launchers.launch(screenActions.coroutineScope, null, DelayedFocusCoroutine(screenActions, null, 0), 3)
            Unit
        }
        5 -> {
            val isLoading = p1 as Boolean
            val controller = this.target as CalvoroViewModel
            // Only a loading state swaps the cart entry. removeAt followed by add at the same
            // index replaces the product at tag with the Series and keeps its position, and it
            // throws if tag is out of range.
            if (isLoading) {
                val repository = controller.cartRepository
                val artifactType = this.args as Series
                val productList = repository.cart.productList
                val index = this.tag
                productList.removeAt(index)
                productList.add(index, artifactType)
            }
            // This update runs for both values, so the edit dialog is always closed.
            controller.uiState.value = controller.currentState().copy(isLoading = isLoading, showEditDialog = false)
            Unit
        }
        6 -> {
            val scope = p1 as SemanticsScope
            val desc = this.target as String
            SemanticsModifiers.setContentDescription(scope, desc)
            SemanticsModifiers.onClick(
                scope,
                "Navegar a la pestaña $desc",
                IndexedCallbackAction(this.args as SwitchLambda, this.tag, 0)
            )
            Unit
        }
        7 -> {
            val layoutResult = p1 as TextLayoutResultInfo
            val valueList = this.target as ValueList
            val formState = this.args as ProductFormState
            // Takes the upper 32 bits of the packed size, converts them with toDp and stores the
            // result at position tag of the value list.
            val textResult = formState.toDp((layoutResult.size shr 32).toInt())
            val formValue = FormValue(textResult)
            valueList.set(this.tag, formValue)
            Unit
        }
        else -> {
            val scope = p1 as SemanticsScope
            val index = this.tag
            // Tag is zero-based, so tag 0 is announced as combination 1; target is inserted into
            // the middle of the click label.
            SemanticsModifiers.setContentDescription(scope, "Editar combinación ${index + 1}")
            SemanticsModifiers.onClick(
                scope,
                appendAndBuild(
                    StringBuilder("Editar combinación desde el primer número. O navega a siguiente "),
                    this.target as String,
                    " escuchar de nuevo la combinación"
                ),
                IndexCallbackAction(this.args as (Any?) -> Any?, index, 0)
            )
            Unit
        }
    }
}
