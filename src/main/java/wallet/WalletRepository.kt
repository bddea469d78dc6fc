package wallet

/** The cart view model's name for the wallet access that the wiring builds. */
typealias WalletRepository = app.user.UserSessionDependencies
