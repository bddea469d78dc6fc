/*
 * Handles each w2.t_2 event for a number field and keeps four states and a NumberCombination in
 * step. While isEditing is true, b() true clears the edit and ends with onValidNumberEntered. b()
 * false refills an empty field from lastValidValue and ends with onInvalidNumberEntered. While not
 * editing, a() true accepts the number, except that a lone "-" is reset with no callback. a()
 * false normalises or restores the number and ends with onInvalidNumberEntered.
 */
package app.game

import android.content.Context
import app.combination.NumberCombination
import app.util3.CompatUtils
import g4.a
import g4.b
import w2.a
import w2.b

class InputError(
    val combination: NumberCombination,
    val context: Context,
    val hasMoreThanOneMainValue: Boolean,
    val onValidNumberEntered: (NumberCombination) -> Unit,
    val onInvalidNumberEntered: (NumberCombination) -> Unit,
    val colorSpec: w2.q_2?,
    val isEditing: f2.e1_2<Boolean>,
    val lastValidValue: f2.e1_2<String>,
    val editingValue: f2.e1_2<String>,
    val textFieldValue: f2.e1_2<g4.x_2>,
    val showError: f2.e1_2<Boolean?>,
) : (w2.t_2) -> Unit {

    override fun invoke(p1: w2.t_2) {
            if (isEditing.value) {
                if ((p1 as w2.u_2).b()) {
                    lastValidValue.value = combination.number
                    if (editingValue.value.isNotEmpty()) {
                        // Announced only when there was text to remove, and it uses that text
                        // before it is cleared below.
                        CompatUtils.announce(context, "Editando valor ${editingValue.value} se ha eliminado")
                    }
                    editingValue.value = ""
                    textFieldValue.value = g4.x_2("", b4.e0_2.b(0, 0), 4)
                    // With more than one main value the combination keeps its number; with one, it
                    // is emptied before onValidNumberEntered.
                    if (!hasMoreThanOneMainValue) {
                        combination.number = ""
                    }
                    onValidNumberEntered(combination)
                } else {
                    // Refills only an empty field; text already typed is left as it is.
                    if (editingValue.value.isEmpty()) {
                        editingValue.value = lastValidValue.value
                        val v = lastValidValue.value.length
                        textFieldValue.value = g4.x_2(lastValidValue.value, b4.e0_2.b(v, v), 4)
                    }
                    onInvalidNumberEntered(combination)
                }
            } else {
                (p1 as w2.u_2).let {
                    if(it.a()){
                        // Move the cursor to the end of the current text
                        val cursorPosition = textFieldValue.value.a.b.length
                        textFieldValue.value =
                            g4.x_2.a(textFieldValue.value, null, b4.e0_2.b(cursorPosition, cursorPosition), 5)
                    }
                    // showError mirrors a() directly, true or false, on every non-editing event.
                    showError.value = it.a()
                    if (it.a()) {
                        // A lone "-" is not accepted: the field is emptied and no callback runs.
                        if (editingValue.value == "-") {
                            lastValidValue.value = combination.number
                            editingValue.value = ""
                            textFieldValue.value = g4.x_2("", b4.e0_2.b(0, 0), 4)
                        } else {
                            lastValidValue.value = combination.number
                            editingValue.value = combination.number
                            onValidNumberEntered(combination)
                        }
                    } else {
                        // Drops leading zeros by parsing: "007" becomes "7". Empty and "-" skip
                        // the parse. A multi-value combination then falls back to lastValidValue,
                        // while a single-value one is left as it is.
                        if (combination.number.isNotEmpty() && combination.number != "-") {
                            combination.number = combination.number.toInt().toString()
                        } else if (hasMoreThanOneMainValue) {
                            combination.number = lastValidValue.value
                            editingValue.value = lastValidValue.value
                            textFieldValue.value =
                                g4.x_2(lastValidValue.value, 0L, 6)
                        }
                        onInvalidNumberEntered(combination)
                    }
                    // isEditing was false when this branch was entered, so w2.q_2.b runs on a
                    // non-null colorSpec only if that value changed during this call.
                    if (isEditing.value) {
                        colorSpec?.let { focus -> w2.q_2.b(focus) }
                    }
                }
            }
        }
}
