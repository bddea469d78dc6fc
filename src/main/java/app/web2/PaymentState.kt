/*
 * The three steps of a card payment that the web client tracks.
 */
package app.web2

/**
 * Written from its caller ([GameWebClient]): where the web view stands in a card payment, as the
 * client follows it from the pages it loads (the top-up page, the card gateway, the payment's OK page).
 */
enum class PaymentState {
    /**
     * The entries are declared in the order a payment goes through them.
     */
    NOT_STARTED,
    STARTED,
    FINISHED
}
