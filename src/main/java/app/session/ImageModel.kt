package app.session

/**
 * The base of the wrapped purchase and booking requests (PurchaseActive, PurchasePassive,
 * PassiveBooking).
 */
abstract class ImageModel
