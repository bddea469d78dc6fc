/*
 * Records one password-rule outcome in the shared PasswordRuleStore and then, after a half-second
 * pause, announces that rule's status through accessibility. caseIndex selects both the rule and
 * whether it is marked met or unmet. Each branch writes to the store before the delay, so anything
 * reading the store sees the new value before the announcement is spoken. announce must run in a
 * coroutine because of the delay, and cancelling it during the wait leaves the store updated with
 * nothing announced.
 */
package app.callbacks3

import android.content.Context
import app.rules.PasswordRuleStore
import app.util3.announceForAccessibility
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.delay

/**
 * Milliseconds to wait between updating the store and announcing; every branch passes this same
 * 500 to delay.
 */
private const val REQUIREMENT_UPDATE_DELAY = 500L

/**
 * Actualiza la regla [PasswordRule] de la contraseña de registro y anuncia
 * su estado por accesibilidad.
 */
class PasswordRequirementAnnouncer(
    private val caseIndex: Int,
    private val context: Context,
) {
    suspend fun announce() {
        // Even indices 2, 4, 6 and 8 mark NUMCHARS, LOWERCASE, UPPERCASE and DIGITS as met, and
        // the next odd index marks the same rule unmet. 0 marks SYMBOLS unmet, and any index
        // outside 0..9, such as 10 or -1, marks SYMBOLS met.
        when (caseIndex) {
            0 -> {
                PasswordRuleStore.put(PasswordRule.SYMBOLS, false)
                // The delay suspends without blocking the thread, and the rule value is already
                // stored by the time it starts.
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_symbols),
                    context.getString(R.string.semantics_register_pass_req_uncompleted),
                )
            }

            1 -> {
                // Index 1 is the only branch that touches PERSONAL_DATA, and it only sets it to
                // true; no status resource is looked up for it.
                PasswordRuleStore.put(PasswordRule.PERSONAL_DATA, true)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_personal),
                    "",
                )
            }
            2 -> {
                PasswordRuleStore.put(PasswordRule.NUMCHARS, true)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_numchars),
                    context.getString(R.string.semantics_register_pass_req_completed),
                )
            }
            3 -> {
                PasswordRuleStore.put(PasswordRule.NUMCHARS, false)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_numchars),
                    context.getString(R.string.semantics_register_pass_req_uncompleted),
                )
            }

            4 -> {
                PasswordRuleStore.put(PasswordRule.LOWERCASE, true)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_lower),
                    context.getString(R.string.semantics_register_pass_req_completed),
                )
            }

            5 -> {
                PasswordRuleStore.put(PasswordRule.LOWERCASE, false)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_lower),
                    context.getString(R.string.semantics_register_pass_req_uncompleted),
                )
            }

            6 -> {
                PasswordRuleStore.put(PasswordRule.UPPERCASE, true)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_upper),
                    context.getString(R.string.semantics_register_pass_req_completed),
                )
            }

            7 -> {
                PasswordRuleStore.put(PasswordRule.UPPERCASE, false)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_upper),
                    context.getString(R.string.semantics_register_pass_req_uncompleted),
                )
            }

            8 -> {
                PasswordRuleStore.put(PasswordRule.DIGITS, true)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_digit),
                    context.getString(R.string.semantics_register_pass_req_completed),
                )
            }

            9 -> {
                PasswordRuleStore.put(PasswordRule.DIGITS, false)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_digit),
                    context.getString(R.string.semantics_register_pass_req_uncompleted),
                )
            }

            else -> {
                // Every caseIndex not matched above lands here, so an unexpected index still
                // reports SYMBOLS as met.
                PasswordRuleStore.put(PasswordRule.SYMBOLS, true)
                delay(REQUIREMENT_UPDATE_DELAY)
                announceRequirement(
                    context.getString(R.string.semantics_register_pass_req_symbols),
                    context.getString(R.string.semantics_register_pass_req_completed),
                )
            }
        }
    }

    /**
     * Builds one sentence from the semantics_register_pass_req format, with the rule name and
     * status as its two arguments, then passes it to announceForAccessibility with the same
     * context.
     */
    private fun announceRequirement(
        name: String,
        completedStatus: String,
    ) {
        val accessibilityText = context.getString(
            R.string.semantics_register_pass_req,
            name,
            completedStatus,
        )
        announceForAccessibility(context, accessibilityText)
    }
}
