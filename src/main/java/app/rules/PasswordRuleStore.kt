/*
 * Keeps one shared map from each password rule to the state last announced for it.
 */
package app.rules

import app.callbacks3.PasswordRule

/**
 * Which password rules were last announced as met: the registration form's requirement announcer
 * writes each rule's state here, and the form's validation effect reads it to announce only changes.
 */
object PasswordRuleStore {
    /** The last announced state of each rule; a rule never announced has no entry. */
    val reported = HashMap<PasswordRule, Boolean>()

    fun put(rule: PasswordRule, met: Boolean) {
        // Overwrites any earlier entry, so only the latest state per rule is kept.
        reported[rule] = met
    }
}
