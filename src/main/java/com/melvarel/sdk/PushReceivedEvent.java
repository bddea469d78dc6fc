/*
 * Event for a received push; it adds no fields and only fixes the type to PushReceived, the
 * no-argument form passing nulls.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

public final class PushReceivedEvent extends NotificationEvent {

  public PushReceivedEvent() {
    this(null, null, null);
  }

  public PushReceivedEvent(String name, NotificationType mode, Hashtable properties) {
    super(name, mode, properties);
    this.type = EventType.PushReceived;
  }
}
