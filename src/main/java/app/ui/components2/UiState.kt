package app.ui.components2

/**
 * Null countdown, balance or weekly reload means the value is not available.
 */
data class UiState(
    val name: String,
    val countdown: Int?,
    val balance: Float?,
    val weeklyReload: Float?,
    val lastLogin: String,
    val logoutDone: Boolean,
    val nativeRecharge: Boolean,
    // The signed-in user's profile as the logged area's view model loads it (the account's state,
    // phone and email); empty until it is loaded.
    val status: String = "",
    val phone: String = "",
    val email: String = "",
)
{
    /** The personal area before anything is loaded: no name, no amounts, no last login. */
    constructor() : this("", null, null, null, "", false, false)

    companion object {
        /**
         * copy in the form the personal area's Java jobs call it (copy$default without the last
         * field): a set bit i of [mask] keeps field i of [state] (0 name, 1 countdown, 2 balance,
         * 3 weekly reload, 4 last login, 5 logout done), a clear one takes the argument; the
         * native recharge flag is kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: UiState,
            name: String?,
            countdown: Int?,
            balance: Float?,
            weeklyReload: Float?,
            lastLogin: String?,
            logoutDone: Boolean,
            mask: Int,
        ): UiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return UiState(
                if (keep(0)) state.name else name ?: "",
                if (keep(1)) state.countdown else countdown,
                if (keep(2)) state.balance else balance,
                if (keep(3)) state.weeklyReload else weeklyReload,
                if (keep(4)) state.lastLogin else lastLogin ?: "",
                if (keep(5)) state.logoutDone else logoutDone,
                state.nativeRecharge,
                state.status,
                state.phone,
                state.email,
            )
        }
    }
}
