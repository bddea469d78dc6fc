package helpers

/**
 * The passive screen's delete-number callback (PassiveScreenActions.onDeleteNumber): the adapted
 * reference to PassiveViewModel.clearBookingCode(true), DeepLinkHandler with a non-zero index.
 */
typealias DeleteNumberAction = app.navigation3.DeepLinkHandler
