package app.tasks

import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the app's events for the scanner, in the form MultiStateSuspendLambda 26 builds
 * it (view model, kind 0). How the scanner handles those events is not in the tree (as with the
 * feed's and the web view's, StateCollector kinds 0 and 15), so the events pass it by.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewModelCollector(viewModel: ScannerViewModel, kind: Int): FlowCollector<Any?> = FlowCollector { }
