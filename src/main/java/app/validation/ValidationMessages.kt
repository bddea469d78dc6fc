package app.validation

import android.content.Context
import es.valrelor.juegosonce.mobile.R

class ValidationMessages(val context: Context) {

    companion object {
        @JvmStatic
        fun addIfTrue(message: String, list: ArrayList<String>, condition: Boolean) {
            if (condition)
                list.add(message)
        }
    }

    fun buildErrorMessage(fieldNameResId: Int, errorType: Int?): String? {
        // Null errorType means the field is valid, so no message is produced.
        if (errorType != null) {
            // Any error other than the number error is reported with the empty-field text.
            val stringResId = if (errorType == R.string.error_validation_number)
                R.string.error_validation_numberWithName
            else
                R.string.error_validation_emptyFieldWithName

            return context.getString(stringResId, context.getString(fieldNameResId))
        }

        return null
    }
}
