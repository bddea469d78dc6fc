/*
 * Draws one lazy-list entry for a given index. Each kind first builds a flags value from the
 * changed argument and the composer, then either reads items[index] and draws a card, or calls U
 * on the composer instead. Kinds 0 and 1 wrap the click callback and the section in a remembered
 * SectionClickAction, read with O and stored with l0. The third kind remembers a StateAction over
 * the height state and passes the stored float to d_2.g only when it is above zero.
 */
package app.velnolio.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions.StateAction
import app.cards.InstitutionCards
import app.clicks.SectionClickAction
import flowops.FlowUtils
import app.institution.Institution
import app.velnolio.model.VelnolioSectionModel
import f2.u_2
import f2.O
import f2.R
import f2.U
import f2.b0
import f2.d
import f2.f
import f2.g
import f2.h
import f2.l0
import f2.p
import o4.a

/**
 * Item content for lazy lists, chosen by kind. In kinds 0 and 1, state is the click callback and
 * items holds VelnolioSectionModel values. In the other kind, state is a height MutableState and
 * items holds Institution values.
 */
internal class LazyItemContent(
    private val items: List<*>,
    private val state: Any,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Fixes the kind to 1. GridItemsBuilder calls the primary constructor with kind 0 instead.
     */
    constructor(items: ArrayList<*>, onClick: (Any?) -> Unit) : this(items, onClick, 1)

    override fun invoke(itemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val scope = itemScope as j1.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val onClick = state as (Any?) -> Unit
                // Changed flags for the item scope and index
                var flags = if ((changed and 6) == 0) {
                    (if ((composer as u_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // When bits 0x30 of changed are clear, the index bits come from d(index): 32 if it
                // returns true, 16 otherwise. For example, changed 0 with f(scope) false gives
                // flags 2, then 18 or 34.
                if ((changed and 0x30) == 0) {
                    flags = flags or if ((composer as u_2).d(index)) 32 else 16
                }
                // 0x93 keeps the bits 1, 2, 16 and 128, and the card is requested unless exactly
                // 146 remains. For example, flags 18 masks to 18, so shouldCompose is true.
                val shouldCompose = (flags and 0x93) != 146
                val composerImpl = composer as u_2
                // The low bit of flags is passed separately. When R returns false, no card is
                // drawn and U is called instead.
                if (composerImpl.R(flags and 1, shouldCompose)) {
                    // The element at index must be a VelnolioSectionModel, or the cast throws
                    // ClassCastException.
                    val section = items[index] as VelnolioSectionModel
                    val name = section.product
                    val description = section.prize
                    val imageUrl = section.img
                    val available = section.new
                    val id = section.cost
                    // This b0 call and the p(false) after the remember step bracket the cached
                    // click action, each kind with its own key.
                    composerImpl.b0(-1238578996)
                    // Kotlin's Boolean `or` does not short-circuit, so both h(onClick) and
                    // f(section) run every time.
                    val inputsChanged = composerImpl.h(onClick) or composerImpl.f(section)
                    var remembered = composerImpl.O()
                    // A new SectionClickAction is built and stored with l0 when either check
                    // returned true or O returned the f2.n_2.a marker. Otherwise the earlier
                    // action is reused.
                    if (inputsChanged || remembered === f2.n_2.a) {
                        remembered = SectionClickAction(7, onClick, section)
                        composerImpl.l0(remembered)
                    }
                    val onSectionClick = remembered as () -> Unit
                    composerImpl.p(false)
                    FlowUtils.rascaCard(name, description, imageUrl, available, id, onSectionClick, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            // Follows the same steps as kind 0, but with its own b0 key and the two-argument
            // SectionClickAction constructor.
            1 -> {
                val scope = itemScope as j1.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val onClick = state
                var flags = if ((changed and 6) == 0) {
                    (if ((composer as u_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or if ((composer as u_2).d(index)) 32 else 16
                }
                val shouldCompose = (flags and 0x93) != 146
                val composerImpl = composer as u_2
                if (composerImpl.R(flags and 1, shouldCompose)) {
                    val section = items[index] as VelnolioSectionModel
                    val name = section.product
                    val description = section.prize
                    val imageUrl = section.img
                    val available = section.new
                    val id = section.cost
                    composerImpl.b0(-202440714)
                    val inputsChanged = composerImpl.h(onClick) or composerImpl.f(section)
                    var remembered = composerImpl.O()
                    if (inputsChanged || remembered === f2.n_2.a) {
                        // state stays typed Any for the h comparison and is cast to a function
                        // only here, when the action is built.
                        remembered = SectionClickAction(onClick as (Any?) -> Unit, section)
                        composerImpl.l0(remembered)
                    }
                    val onSectionClick = remembered as () -> Unit
                    composerImpl.p(false)
                    FlowUtils.rascaCard(name, description, imageUrl, available, id, onSectionClick, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            else -> {
                // This kind's scope is a foundation lazy scope, not j1.j, but its flag steps match
                // the other kinds.
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val heightState = state as MutableState<*>
                var flags = if ((changed and 6) == 0) {
                    (if ((composer as u_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or if ((composer as u_2).d(index)) 32 else 16
                }
                val shouldCompose = (flags and 0x93) != 146
                val composerImpl = composer as u_2
                if (composerImpl.R(flags and 1, shouldCompose)) {
                    val institution = items[index] as Institution
                    // A stored value of 0 or below leaves the plain Modifier. For example, 0f
                    // gives compare 0, so no d_2.g call is made.
                    val compare = (heightState.value as o4.f_2).a.compareTo(0f)
                    var modifier: Modifier = Modifier
                    if (compare > 0) {
                        modifier = androidx.compose.foundation.layout.d_2.g(modifier, (heightState.value as o4.f_2).a)
                    }
                    composerImpl.b0(155320996)
                    var remembered = composerImpl.O()
                    // Unlike kinds 0 and 1, no input is compared, so a new StateAction is built
                    // only when O returns the f2.n_2.a marker.
                    if (remembered === f2.n_2.a) {
                        remembered = StateAction(heightState, 14)
                        composerImpl.l0(remembered)
                    }
                    val onMeasured = remembered as (Any?) -> Unit
                    composerImpl.p(false)
                    // 384 is passed as institutionCard's changed argument.
                    InstitutionCards.institutionCard(modifier, institution, onMeasured, composerImpl, 384)
                } else {
                    composerImpl.U()
                }
            }
        }
    }
}
