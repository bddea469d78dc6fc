// Facade for android.view.inputmethod.InputConnection under the renamer's name textinput.BatchInputConnection.
package textinput

typealias BatchInputConnection = android.view.inputmethod.InputConnection
