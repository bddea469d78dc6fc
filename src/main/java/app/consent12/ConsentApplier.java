/*
 * Base for applying a user's consent choice to one target. Subclasses supply apply, a name and a
 * logger, and reportFailure logs an exception under that name.
 */
package app.consent12;

import logging.Logger;

public abstract class ConsentApplier {

    public abstract String consentName();
    public abstract Logger logger();
    public abstract boolean apply(boolean userConsent, boolean isFirstLayer);

    public final void reportFailure(Exception e) {
        logger().logError("Failed to apply consent to " + consentName(), e);
    }
}
