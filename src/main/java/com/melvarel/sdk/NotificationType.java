/*
 * Kinds of notification: push, inAppMessage and inAppContent. NotificationEvent maps legacy
 * Booleans onto the first two.
 */
package com.melvarel.sdk;

public enum NotificationType{
    push,
    inAppMessage,
    inAppContent
}
