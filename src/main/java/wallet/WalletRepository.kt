package wallet

/** The cart's wallet repository under the name the cart imports (the providers build it). */
typealias WalletRepository = app.user.UserSessionDependencies
