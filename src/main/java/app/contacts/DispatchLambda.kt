package app.contacts

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.dispatch.ReferenceInvoke
import app.header.HeaderUiState
/* Left out of the build (another version's: the imports of kinds 22 and 23, which are left out below):
import app.lottery.LaunchAction
import app.lottery.PagerHolder
*/
import app.passive.ui.PassiveScreenActions
import app.actions.ScheduledAction
import app.callbacks3.ToggleStateAction
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import java.io.File

/**
 * Single function object whose behaviour is picked by kind; each branch casts target to the type
 * that branch expects, so a mismatched pair throws ClassCastException on invoke rather than at
 * construction.
 */
class DispatchLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ReferenceInvoke).invoke()
                Unit
            }
            /* Left out of the build (library internals, constructed with these kinds nowhere in the tree: 1 and 2 Compose ui's text input (its view's input method manager, a BaseInputConnection over g4.a0_2); 3 to 6 the consent SDK (its storage folder, its start state h9 and options a6, not served)):
            1 -> ((target as a0.u1_2).a as View).context.getSystemService("input_method") as InputMethodManager
            2 -> BaseInputConnection((target as g4.a0_2).a_3, false)
            3 -> {
                // Returns the "usercentrics" subdirectory of the given directory, created with
                // mkdirs so later file writes can assume it exists; mkdirs returning false is
                // ignored.
                val file = File(target as File, "usercentrics")
                a0.f_2.Z()
                file.mkdirs()
                file
            }
            4 -> {
                h9.c0_2.b(target as h9.i0_2)
                Unit
            }
            5 -> {
                (target as h9.n0_2).invoke()
                Unit
            }
            6 -> {
                (target as a6.b_2).invoke()
                Unit
            }
            */
            7 -> {
                (target as ScheduledAction).invoke()
                Unit
            }
            8 -> (target as Array<*>).iterator()
            9 -> (target as Iterable<*>).iterator()
            10 -> (target as StepRegisterTwoViewModel).validateForm()
            /* Left out of the build (library internals, constructed with these kinds nowhere in the tree: 11 kotlin-reflect's JvmBuiltins settings; 12 to 14 the shrunk j3.d_2, j3.g_2 and ja.a_2 (a client's socket factory), which stand nowhere in the tree):
            11 -> {
                // The factory in f is consumed once: after the first call it is cleared, so a
                // second invoke on the same settings throws the AssertionError.
                val settings = target as ik.i_2
                val factory = settings.f
                if (factory == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val result = factory.invoke() as ik.h_2
                settings.f = null
                result
            }
            12 -> (target as j3.d_2).d
            13 -> (target as j3.g_2).K0()
            14 -> (target as ja.a_2).c().socketFactory
            */
            15 -> {
                val viewModel = target as HeaderViewModel
                // Copies the current header state with userLogged set to true and publishes it as
                // the new state value; other fields are kept.
                val updated: HeaderUiState = viewModel.uiState.value.copy(isUserLogged = true)
                viewModel.uiState.value = updated
                Unit
            }
            16 -> {
                (target as ToggleStateAction).invoke()
                Unit
            }
            /* Left out of the build (library internals, constructed with these kinds nowhere in the tree: 17 Compose foundation's lazy layout (i1.d0_2); 18 and 19 kotlin-reflect (jk, am, sl, kk); 20 the consent SDK's settings copy (kl, gk), not served):
            // True only when n is at least 2.
            17 -> (target as i1.d0_2).c().n > 1
            18 -> ((target as jk.l0_2).b as (Any?) -> Any?).invoke(am.g_2.a) as sl.n_2
            19 -> {
                val reference = target as kk.j
                reference.a_3.i(reference.b).i()
            }
            20 -> {
                val source = (target as kl.g_2).a_3
                val copy = kl.k_2()
                // Builds a fresh kl.k_2 and copies every non-static kl.j field from the source,
                // rewrapping each value in a new kl.j owned by the copy.
                val declaredFields = kl.k_2::class.java.declaredFields
                for (field in declaredFields) {
                    // skip static fields
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        val property = field.get(source) as? kl.j
                        if (property != null) {
                            val name = field.name
                            name.startsWith("is")
                            val kClass = kl.k_2::class
                            val fieldName = field.name
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                val first = Character.toUpperCase(capitalized[0])
                                val rest = capitalized.substring(1)
                                capitalized = first.toString() + rest
                            }
                            val getterName = "get" + capitalized
                            kotlin.jvm.internal.q_2(kClass, fieldName, getterName)
                            val value = property.a
                            // A null or non-kl.j field value is skipped, so that field keeps
                            // whatever the new instance set.
                            field.set(copy, kl.j(0, value, copy))
                        }
                    }
                }
                // Appends p and q to the copied list, then sets the flag before wrapping the copy.
                copy.j(copy.e() + listOf(gk.m_2.p, gk.m_2.q))
                copy.a = true
                kl.g_2(copy)
            }
            */
            21 -> {
                (target as PassiveScreenActions).onClickRandom.invoke()
                Unit
            }
            /* Left out of the build (constructed with these kinds nowhere in the tree: 22 and 23 another version's, over app.lottery.PagerHolder and LaunchAction, which stand nowhere in the tree; 24 and 25 kotlin-reflect (mk, zl); 26 toolbar-compose's state (mn, not served); 27 the consent SDK's UI variant; 28 and the last kind Compose ui's layout nodes (o3, h2, q3)); unknown kinds now return Unit:
            22 -> (target as PagerHolder).pagerState.currentPage
            23 -> {
                (target as LaunchAction).invoke()
                Unit
            }
            24 -> (target as mk.q0_2).q.value as List<*>
            25 -> (target as zl.p0_2).b()
            26 -> mn.j(target as mn.o_2, 0)
            27 -> {
                // Maps the stored variant name to a code: SECOND_LAYER 1, FULL 2, SHEET 3,
                // POPUP_CENTER 4, POPUP_BOTTOM 5; any other name throws.
                var variant = 2
                var ordinal = 0
                val settings = (target as nb.b_2).a_3
                val storage = settings.b
                val stored = storage.a.getString("ui_variant", null)
                if (stored != null) {
                    val name = p.b0_2.q(stored)
                    if (name != null) {
                        // the stored value is read once and then removed
                        storage.a("ui_variant")
                        if (name == "SECOND_LAYER") {
                            variant = 1
                        } else if (name != "FULL") {
                            if (name == "SHEET") {
                                variant = 3
                            } else if (name == "POPUP_CENTER") {
                                variant = 4
                            } else {
                                if (name != "POPUP_BOTTOM") {
                                    throw IllegalArgumentException(
                                        "No enum constant com.usercentrics.sdk.models.settings.PredefinedUIVariant.$name"
                                    )
                                }
                                variant = 5
                            }
                        }
                        ordinal = variant
                    }
                }
                // ordinal stays 0 when nothing usable was stored, which yields the "predefined"
                // string instead.
                if (ordinal != 0) {
                    com.google.android.gms.internal.mlkit_common.a_2.B(ordinal)
                } else {
                    "predefined"
                }
            }
            28 -> {
                val node = target as o3.e0_2
                // Calls l on c only while g holds false; a null c is skipped.
                if (!(node.g.value as Boolean)) {
                    val tmp = node.c
                    tmp?.l()
                }
                Unit
            }
            else -> {
                val owner = (target as o3.m1_2).a()
                val layoutNode = owner.a
                val count = ((layoutNode.o() as h2.b_2).b as h2.e_2).c
                // Runs only when the recorded count s differs from the current child count.
                if (owner.s != count) {
                    val set = owner.f
                    val elements = set.c
                    val metadata = set.a
                    // metadata is grouped in 8-byte words, one control byte per slot; lastIndex is
                    // the last word to scan.
                    val lastIndex = metadata.size - 2
                    // walk the occupied slots of the set and mark each entry
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips words whose eight control bytes all mark unoccupied slots.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Full words hold 8 slots; the final word (i == lastIndex) may
                                // yield fewer, which ends the scan.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element at index i*8+j gets d set to true.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as o3.e0_2).d = true
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Requests a new pass with the node's g set unless K.e is already true;
                    // otherwise requests one only when q() is false.
                    if (layoutNode.g != null) {
                        if (!layoutNode.K.e) {
                            q3.h0_2.V(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.q()) {
                        q3.h0_2.X(layoutNode, false, 7)
                    }
                }
                Unit
            }
            */
            else -> Unit
        }
    }
}
