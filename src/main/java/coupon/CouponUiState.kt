package coupon

import sueldazo.SueldazoModel

/**
 * The sueldazo screen's state as its view model builds it (twelve values in this order): the
 * coupon [model] and the [selectedOption] (the model's first option, or null), the chosen
 * [selectedIndex] and [message], four flags that start off, whether a user is signed in
 * ([isLoggedIn]), the last [error] (null while none) and two more flags that start off.
 * No screen reads the state by name yet: only [model], [selectedOption] and [isLoggedIn] are known
 * from the view model.
 */
data class CouponUiState(
    val model: SueldazoModel,
    val selectedOption: Any?,
    val selectedIndex: Int,
    val message: String,
    val isLoading: Boolean,
    val showOptions: Boolean,
    val showDetail: Boolean,
    val showError: Boolean,
    val isLoggedIn: Boolean,
    val error: Any?,
    val isAddingToCart: Boolean,
    val isAdded: Boolean,
)
