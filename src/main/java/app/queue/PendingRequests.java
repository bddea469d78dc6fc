/*
 * A single list created at class load and shared by every user of pendingItems.
 */
package app.queue;

import java.util.ArrayList;

public abstract class PendingRequests {
   public static final ArrayList pendingItems = new ArrayList<>();
}
