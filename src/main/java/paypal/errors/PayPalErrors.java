/*
 * Holds two shared ApiException2 constants, each built from a numeric code, 0 or 1, and a message.
 */
package paypal.errors;

import app.config2.ApiException2;

public abstract class PayPalErrors {
    public static final ApiException2 UNKNOWN_ERROR = new ApiException2(0,"An unknown error occurred. Contact developer.paypal.com/support.");
    public static final ApiException2 MISSING_PAYER_DATA_ERROR = new ApiException2(1,"Result did not contain the expected data. Payer ID or Order ID is null.");
}
