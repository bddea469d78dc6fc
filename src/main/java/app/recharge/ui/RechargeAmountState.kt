package app.recharge.ui

/**
 * The amount part of the recharge state as the recharge button's reference (ReceiverFunctionLambda
 * kind 0) reads and writes it: the amount and whether it is being edited, the input error, whether
 * the amount may be recharged, the PayPal request under way, and the card amount waiting for the
 * bank's page. RechargeBalanceViewModel draws it from its UiState and writes it back there.
 */
data class RechargeAmountState(
    val amount: Float,
    val isEditingAmount: Boolean,
    val error: InputError?,
    val isAmountValid: Boolean,
    val isPaypalLoading: Boolean,
    val redsysAmount: Float?,
)
