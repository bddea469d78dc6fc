/*
 * Bundles a ServiceClient and a Logger2 into one immutable holder.
 */
package app.logging

import app.lottery.ui3.ServiceClient
import app.log.Logger2

public class LoggerHolder(
    public final val client: ServiceClient,
    public final val logger: Logger2,
) {
    companion object
}
