package com.melvarel.sdk;

/**
 * Display mode of a Push Notification.
 */
public enum NotificationDisplayMode {

    /**
     * Hidden maps from pushType -1, NotificationOnly from 0, ShowInApp from 1.
     */
    Hidden,
    NotificationOnly,
    ShowInApp

}
