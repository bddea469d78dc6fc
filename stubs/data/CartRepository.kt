// Facade: data is an invented package for kotlinx.coroutines.flow; CartRepository is SafeFlow (a
// flow over a suspend block), as app.data.BlockFlow.
package data

typealias CartRepository = app.data.BlockFlow
