/*
 * Turns a picked date into a day/month/year string and passes it to the callback.
 */
package app.util3

import android.app.DatePickerDialog
import android.widget.DatePicker

class DateSetListener(
    private val callback: (String) -> Unit
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        pickerDialog: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // Months arrive zero-based, so March comes in as 2 and needs the +1; no zero padding is
        // added.
        callback("${day}/${month + 1}/${year}")
    }
}
