/*
 * Base for SDK messages with empty id, name and tag, no properties and push mode by default, plus
 * a helper that turns a timestamp string into epoch milliseconds.
 */
package com.melvarel.sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

public abstract class SdkMessage {
    public String id = "";
    public String name = "";
    public String tag = "";
    public Hashtable properties = null;
    public NotificationType mode = NotificationType.push;

    // Accepts epoch milliseconds or a UTC date with or without milliseconds; 0 when unparsable
    public static long parseTimestamp(String timestamp) {
        Date date;
        try {
            // A plain number is taken as milliseconds directly, so "1500" gives 1500; a null input
            // fails every step and gives 0.
            return Long.parseLong(timestamp);
        } catch (Exception e) {
            // Both patterns are read as UTC; the one with milliseconds is tried first, and the
            // first that parses wins.
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = f.parse(timestamp);
            } catch (Exception e2) {
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    date = f.parse(timestamp);
                } catch (Exception e3) {
                    SdkManager.instance.getClass();
                    date = null;
                }
            }
            return date != null ? date.getTime() : 0L;
        }
    }
}
