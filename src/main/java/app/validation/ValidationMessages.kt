/*
 * Turns the first register step's field errors into readable messages for the user. Each field has
 * a name string and an optional error resource id; buildErrorMessage chooses one of two templates
 * from the error and fills in the localized field name. buildValidationErrorMessages runs this
 * over every field and keeps only the fields that produce a message.
 */
package app.validation

import android.content.Context
import app.register.RegisterPersonalUiState
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

class ValidationMessages(val context: Context) {

    companion object {
        @JvmStatic
        fun addIfTrue(message: String, list: ArrayList<String>, condition: Boolean) {
            if (condition)
                list.add(message)
        }
    }

    fun buildErrorMessage(fieldNameResId: Int, errorType: Int?): String? {
        if (errorType != null) {
            // The error id only chooses the template: the number error gives the number wording,
            // and any other non-null id gives the empty-field wording.
            val stringResId = if (errorType == R.string.error_validation_number)
                R.string.error_validation_numberWithName
            else
                R.string.error_validation_emptyFieldWithName

            // For example, errorName set to the number error gives the number template with the
            // localized name label inserted.
            return context.getString(stringResId, context.getString(fieldNameResId))
        }

        // Null means the field passed, which lets listOfNotNull drop it.
        return null
    }

    /**
     * The messages of the first register step's fields that fail validation, in screen order; a
     * missing treatment counts as an empty field.
     */
    fun buildValidationErrorMessages(state: RegisterPersonalUiState): PersistentList<String> =
        listOfNotNull(
            if (state.treatmentError) buildErrorMessage(R.string.commons_treatment, R.string.error_validation_emptyField) else null,
            buildErrorMessage(R.string.commons_name, state.errorName),
            buildErrorMessage(R.string.commons_firstSurname, state.errorFirstSurname),
            buildErrorMessage(R.string.commons_secondSurname, state.errorSecondSurname),
            buildErrorMessage(R.string.commons_dni, state.errorDni),
            buildErrorMessage(R.string.register_birthday, state.birthDayError),
            buildErrorMessage(R.string.commons_email, state.errorEmail),
            buildErrorMessage(R.string.commons_repeatEmail, state.errorRepeatEmail),
            buildErrorMessage(R.string.commons_password, state.errorPass),
            buildErrorMessage(R.string.commons_repeatPassword, state.errorConfirmPass)
        ).toPersistentList()
}
