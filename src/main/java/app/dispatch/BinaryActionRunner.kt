package app.dispatch

import app.dispatch.b_2
/* Left out of the build (Compose foundation and Usercentrics consent SDK internals): imports of kinds 0, 3 and 4 only
import app.dispatch.k0_2
import app.dispatch.t0_2
import app.dispatch.u0_2
import com.usercentrics.tcf.core.model.gvl.Vendor
*/
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel
import ge.p2_2
import kotlin.jvm.internal.i_2

/**
 * Bound-reference function of two arguments; kind picks the branch and receiver is the bound
 * object.
 */
class BinaryActionRunner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : i_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
/* Left out of the build (Compose foundation internals: the focusable node's focus-change handler, kind 0):
            0 -> {
                val previous = p1 as w2.t_2
                val current = p2 as w2.t_2
                val node = this.receiver as t0_2
                // Focus changes are handled only while the node is attached.
                if (node.s) {
                    val focused = (current as w2.u_2).b()
                    // Work runs only when the focus flag actually changes, not on every state
                    // update.
                    if (focused != (previous as w2.u_2).b()) {
                        val onFocusChange = node.w
                        onFocusChange?.invoke(focused)
                        if (focused) {
                            // On gaining focus a coroutine starts and the current pinnable is
                            // looked up and pinned, so the item stays composed while focused.
                            sm.e0_2.A(node.y0(), null, k0_2(node, null, 2), 3)
                            val pinnableHolder = kotlin.jvm.internal.y()
                            q3.f_2.t(node, ActionRunner(1, pinnableHolder, node))
                            val pinned = pinnableHolder.a as k1.d0_2?
                            pinned?.a()
                            node.y = pinned
                            val coordinates = node.z
                            if (coordinates != null && coordinates.V0().s) {
                                val observer: u0_2? = node.O0()
                                observer?.K0(node.z)
                            }
                        } else {
                            // Losing focus unpins and clears the observer so the focused item can
                            // be disposed.
                            val pinned = node.y
                            pinned?.b()
                            node.y = null
                            val observer: u0_2? = node.O0()
                            observer?.K0(null)
                        }
                        q3.f_2.o(node)
                        val interactionSource = node.v
                        if (interactionSource != null) {
                            if (focused) {
                                // Any previous focus interaction is ended before a new one starts,
                                // so a source never holds two open focus events.
                                val focus = node.x
                                if (focus != null) {
                                    node.N0(interactionSource, e1.e_2(focus))
                                    node.x = null
                                }
                                val interaction = e1.d_2()
                                node.N0(interactionSource, interaction)
                                node.x = interaction
                            } else {
                                val focus = node.x
                                if (focus != null) {
                                    node.N0(interactionSource, e1.e_2(focus))
                                    node.x = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
*/
            1 -> {
                val firstValue = (p1 as Number).toInt()
                val secondValue = (p2 as Number).toInt()
                db.d_2.b(this.receiver as db.d_2, firstValue, secondValue)
                return Unit
            }
            2 -> {
                val email = p1 as String
                val second = p2 as String
                val viewModel = this.receiver as EmailSentViewModel
                val uiState = viewModel.uiState
                val current = (uiState.value as dg.f_2).b
                // Marks loading while keeping the current second field before the request starts.
                uiState.value = dg.f_2(true, current)
                val repository = viewModel.repository
                val request = cg.b_2(email, second, repository, null, 0)
                val flow = e0.g_2.v(p2_2(request), repository.c as fe.b_2)
                // Runs in the view model's scope, so it is cancelled when the view model is
                // cleared.
                sm.e0_2.A(androidx.lifecycle.w0_2.i(viewModel), sm.n0_2.b, b_2(flow, null, viewModel, 18), 2)
                return Unit
            }
/* Left out of the build (Usercentrics consent SDK internals: the TCF model's vendor-list steps, kinds 3 and 4):
            3 -> {
                // Ignores the vendor list and returns the model unchanged.
                val model = p1 as fd.e_2
                p2 as fd.b_2
                return model
            }
            4 -> {
                val model = p1 as fd.e_2
                val vendorList = p2 as fd.b_2
                val restrictions = model.C
                // A vendor list is stored on restrictions only if none was set earlier.
                if (restrictions.d == null) {
                    restrictions.d = vendorList
                }
                model.s.h(hj.q_2.Y(arrayOf(1, 3, 4, 5, 6)))
                val vectors = LinkedHashMap<String, kd.l_2>()
                vectors["legIntPurposes"] = model.z
                vectors["purposes"] = model.y
                for (entry in vectors.entries) {
                    val key = entry.key
                    val vector = entry.value
                    val apply = bg.t0_2(vendorList, vector, key, restrictions, model)
                    var id = 1
                    // Vector ids are 1-based and run through the vector's max id inclusive.
                    while (id <= vector.b) {
                        apply.invoke(vector.a(id), id)
                        id++
                    }
                }
                val vendorConsents = model.A
                val vendors = vendorList.b
                val vendorIds: List<*>?
                if (vendors != null) {
                    val ids = ArrayList<Int>(vendors.size)
                    for (entry in vendors.entries) {
                        ids.add((entry.value as Vendor).o)
                    }
                    vendorIds = hj.p_2.Y0(ids)
                } else {
                    vendorIds = null
                }
                // Throws if the vendor list has no vendors, since the null result is forced.
                vendorConsents.e(vendorIds!!)
                return model
            }
*/
            else -> {
                val selector = p1 as String
                val args = arrayOfNulls<Any>(1)
                val url = p2 as String
                val tree = ho.d_2.a
                val message = "containSelector: " + selector
                args[0] = t.t_2.f("url: ", url)
                tree.r0(message, *args)
                val entries = we.k_2.values()
                val length = entries.size
                var i = 0
                // Search stops at the first entry whose quote-stripped name equals the selector;
                // the found index is not used.
                while (i < length && km.u_2.V(entries[i].a, "'", "") != selector) {
                    i++
                }
                return Unit
            }
        }
    }
}
