/*
 * Runs one-argument callbacks chosen by the integer a. Each branch casts p0 and receiver to the
 * types that branch expects and returns Unit, so a mismatched pair fails with ClassCastException.
 * Branch 2 handles LoggedPersonalAreaViewModel actions by ModeFlags and launches their suspend
 * work in viewModelScope. The last branch forwards a Context to WebViewViewModel, and any a
 * outside 0..2 lands there.
 */
package v1

import android.content.Context
import androidx.lifecycle.viewModelScope
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import params.AnalyticsParams
import app.flow.FlowOperator
import kotlinx.coroutines.launch
import sm.e0_2
import sm.n0_2
import app.ui.components2.ExcludedMode
import app.ui.components2.ModeFlags
import app.ui.components2.PendingMode
import app.ui.components2.RegularMode

// Bound function references; [a] selects which target is invoked.
public class d_2(
    public val a: Int,
    private val receiver: Any,
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (a) {
            0 -> {
                // The ancestor lookup may yield null, and the request is built and passed on only
                // when an ancestor is found.
                val offset = (p0 as x2.a_2).a
                val node = receiver as f_2
                val ancestor = q3.f_2.i(node, w1.g_2.a) as w1.f_2?
                if (ancestor != null) {
                    val request = e_2(node, offset)
                    e0_2.A(node.y0(), null, ki.a_2(node, ancestor, request, null, 25), 3)
                }
                return Unit
            }

            1 -> {
                val callback = p0 as (Any?) -> Any?
                (receiver as r1.a_2).b.a(callback)
                return Unit
            }

            2 -> {
                val action = p0 as ModeFlags
                val viewModel = receiver as LoggedPersonalAreaViewModel
                val repository = viewModel.sessionRepository
                val state = viewModel.state

                // Each arm matches one ModeFlags value; any other value falls through with no
                // effect.
                if (action == ModeFlags.LOAD) {
                    val uiState = viewModel.getState()
                    val userProfile = repository.userProfile

                    // A missing profile or name becomes an empty string rather than null.
                    state.value = uiState.copy(
                        name = userProfile?.name ?: ""
                    )

                    // The three launches start in this order, but each runs in its own coroutine,
                    // so this code does not wait for loadData or collectData to finish before it
                    // continues.
                    viewModel.viewModelScope.launch { (viewModel::loadData)(true) }

                    val data = viewModel.dataSource.fetch()
                    viewModel.viewModelScope.launch(n0_2.b) { (viewModel::collectData)(data) }

                    viewModel.viewModelScope.launch { (viewModel::loadData)(false) }

                    // Reads getState() again instead of reusing uiState, so the copy starts from
                    // the state as it is now, not from the snapshot taken before the name update.
                    state.value = viewModel.getState().copy(
                        lastLogin = repository.lastLogin
                    )
                } else if (action == ModeFlags.REFRESH) {
                    viewModel.viewModelScope.launch { (viewModel::loadData)(true) }
                } else if (action == ModeFlags.LOGOUT) {
                    viewModel.analytics.logEvent(
                        name = "mi_perfil",
                        arguments = e0.g_2.u(*arrayOf(
                            AnalyticsParams.of(viewModel.analytics, "screen", "menu"),
                            Pair("action", "cerrar_sesion")
                        )),
                        useGameSpecificPrefix = true
                    )

                    val manager = viewModel.walletManager

                    val uiFlow = FlowOperator { manager.clear() }
                    viewModel.viewModelScope.launch(n0_2.b) { (viewModel::collectFlow)(uiFlow) }
                } else if (action == ModeFlags.OPEN_PROFILE) {
                    val user = repository.userProfile
                    if (user != null) {
                        val verificationState = user.verificationState
                        // The verification check comes first: a user in state PO whose isExcluded
                        // is true still gets PendingMode, and a null profile sets no mode at all.
                        if (verificationState == "PO" || verificationState == "PR") {
                            viewModel.setMode(PendingMode)
                        } else if (user.isExcluded) {
                            viewModel.setMode(ExcludedMode)
                        } else {
                            viewModel.setMode(RegularMode)
                        }
                    }
                }
                return Unit
            }

            else -> {
                val context = p0 as Context
                val viewModel = receiver as WebViewViewModel
                viewModel.viewModelScope.launch { (viewModel::handleContext)(context) }
                return Unit
            }
        }
    }
}
