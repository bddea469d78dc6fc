package es.valrelor.juegosonce.mobile.core.data.user

/**
 * The signed-in user's orders (purchases paid from the wallet), newest first. Read by Moshi's
 * Kotlin reflection adapter.
 */
data class GetUserOrdersResponse(
    val orders: List<UserOrderResponse> = emptyList(),
)

/**
 * One order: its electronic reference, the amount paid in euros and when (dd/MM/yyyy HH:mm:ss).
 */
data class UserOrderResponse(
    val electronicReferenceId: String,
    val amount: Double,
    val date: String?,
)
