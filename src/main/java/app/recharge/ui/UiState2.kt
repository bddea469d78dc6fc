/*
 * Holds a name, two optional Float amounts and a lastLogin string. equals and copy come from these
 * four properties as in any data class, while hashCode and toString are written by hand.
 */
package app.recharge.ui

data class UiState2(
    val name: String,
    val totalBalance: Float?,
    val weeklyReload: Float?,
    val lastLogin: String,
) {
    // countdown, logoutDone and nativeRecharge are always unset, yet still counted in hashCode and toString
    override fun hashCode(): Int {
        // Each step multiplies by 31, and the extra factor on name leaves an empty slot. A null
        // amount adds 0, and 0f also hashes to 0, so null and 0f totalBalance share a hash though
        // equals tells them apart. Each false adds 1237.
        var result = name.hashCode() * 31 * 31
        result = (result + (totalBalance?.hashCode() ?: 0)) * 31
        result = (result + (weeklyReload?.hashCode() ?: 0)) * 31
        result = (result + lastLogin.hashCode()) * 31
        result = (result + false.hashCode()) * 31
        return result + false.hashCode()
    }

    override fun toString(): String =
        "UiState(name=$name, countdown=null, totalBalance=$totalBalance, weeklyReload=$weeklyReload, lastLogin=$lastLogin, logoutDone=false, nativeRecharge=false)"
}
