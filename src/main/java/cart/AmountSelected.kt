package cart

/**
 * The cart total the user chose to pay, as the cart screen's amount callback hands it on: the
 * CheckUserState event (the cart's onEvent starts submitAmount's checks with it).
 */
typealias AmountSelected = CheckUserState
