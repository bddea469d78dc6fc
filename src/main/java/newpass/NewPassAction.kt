/*
 * Gives the two SingletonPair values the action type and readable names, so screens pass
 * NewPassActions constants to the view model's onAction.
 */
package newpass

/**
 * An action of the new-password screen: [NewPassActions.UPDATE_PASSWORD] or
 * [NewPassActions.RECOVER_PASSWORD] (the two [SingletonPair] instances).
 */
interface NewPassAction

/**
 * The new-password screen's actions by name: the first sends the new password, the second asks
 * for a recovery.
 */
object NewPassActions {
    @JvmField
    val UPDATE_PASSWORD: NewPassAction = SingletonPair.first

    @JvmField
    val RECOVER_PASSWORD: NewPassAction = SingletonPair.second
}
