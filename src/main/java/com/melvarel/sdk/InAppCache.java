/*
 * In-memory store for in-app messages keyed by message id, in-app content grouped by category,
 * queued events and push settings, backed by files and shared preferences. loadCaches reads the
 * three object files, substitutes empty collections when a file is missing or unreadable, then
 * prunes old messages if a day has passed since the last pruning. mergeMessages and clearExpired
 * change the message map and write it back through saveMessages, while flags such as
 * messagesLoaded and eventsLoaded record which parts have been read. ConsentHelper is created
 * lazily through getStorage and reached through its static methods.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.consent.lambda.SortComparator;

import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication;

import app.consent2.ConsentHelper;

import text.TextBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InAppCache {
    public HashMap messages = new HashMap();
    public HashMap contents = new HashMap();
    public CopyOnWriteArrayList events = new CopyOnWriteArrayList();
    public final ConcurrentLinkedQueue pendingEvents = new ConcurrentLinkedQueue();
    public ArrayList loadCallbacks = new ArrayList();
    public ArrayList pendingCallbacks = new ArrayList();
    public boolean messagesLoaded = false;
    public boolean loadingMessages = false;
    public boolean ready = false;
    public boolean busy = false;
    public boolean eventsLoaded = false;
    public Bundle settings;
    /**
     * The six preference keys copied into the settings bundle by readSettings.
     */
    public final String[] preferenceKeys = new String[]{"aps", "btn", "mainAction", "pushMedia", "pushType", "sm"};
    public final int clearPeriod;
    public ConsentHelper storage;

    public InAppCache() {
        // Chosen once from SdkManager.isRegistered at construction: 4 when registered, 3
        // otherwise; the field is final, so a later registration does not change it.
        this.clearPeriod = SdkManager.isRegistered ? 4 : 3;
    }

    // Converts caches written by older versions into the current collection and message types
    public static Object upgradeEntries(Object entries, String key) {
        // Event caches stored as a plain ArrayList are wrapped in a CopyOnWriteArrayList to match
        // the events field; other keys and null input pass through unchanged.
        if (key.equals("SMEventsCache") && entries instanceof ArrayList) {
            entries = new CopyOnWriteArrayList((ArrayList) entries);
        } else if (key.equals("SMInAppMessagesCache")) {
            HashMap messages = (HashMap) entries;
            if (messages != null && !messages.isEmpty()) {
                // Only the first value is checked; if it is not an InAppMessage, the whole map is
                // converted on that basis, every value being cast to InAppMessageBase and wrapped
                // in a new InAppMessage.
                Object firstValue = messages.get(messages.keySet().toArray()[0]);
                if (!(firstValue instanceof InAppMessage)) {
                    HashMap upgraded = new HashMap();
                    entries = upgraded;

                    String messageKey;
                    for (Iterator it = messages.keySet().iterator(); it.hasNext(); upgraded.put(messageKey, new InAppMessage((InAppMessageBase) messages.get(messageKey)))) {
                        messageKey = (String) it.next();
                    }
                }
            }
        }
        return entries;
    }

    public final void groupContents(ArrayList list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            InAppContent content = (InAppContent) iterator.next();
            // New categories get an empty list; a content item added twice appears twice in its
            // list.
            if (!this.contents.containsKey(content.category)) {
                this.contents.put(content.category, new ArrayList());
            }

            ((ArrayList) this.contents.get(content.category)).add(content);
        }

        iterator = this.contents.entrySet().iterator();

        // Every category list is re-sorted, including those that existed before this call, not
        // only the ones just extended.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Collections.sort((List) entry.getValue(), new SortComparator(2));
        }

    }

    public final void mergeMessages(Context context, ArrayList messagesList) {
        if (this.clearPeriod != 2) {
            long now = System.currentTimeMillis();

            // For ids already present the stored receivedTime, shown and closed values are carried
            // over so a refresh does not reset them; new ids all get the same now value. Messages
            // are only added or replaced here, never removed.
            for (Iterator it = messagesList.iterator(); it.hasNext();) {
                InAppMessage msg = (InAppMessage) it.next();
                if (this.messages.containsKey(msg.messageId)) {
                    InAppMessage existing = (InAppMessage) this.messages.get(msg.messageId);
                    Objects.requireNonNull(existing);
                    msg.receivedTime = existing.receivedTime;
                    msg.shown = existing.shown;
                    msg.closed = existing.closed;
                } else {
                    msg.receivedTime = now;
                }
                this.messages.put(msg.messageId, msg);
            }
            // The merged map is written back after every merge, even when nothing changed.
            this.saveMessages(context);
        }
    }

    public final void clearExpired(Context context) {
        long now = System.currentTimeMillis();
        int period = clearPeriod;
        long periodDuration = 0;
        // The value from TextBuilder.ordinal picks the retention span: case 2 is one day, 3 seven
        // days, 4 thirty days, 5 ninety days; any other value leaves 0.
        switch (TextBuilder.ordinal(period)) {
            case 2:
                periodDuration = 1000L * 60L * 60L * 24L;
                break;
            case 3:
                periodDuration = 1000L * 60L * 60L * 24L * 7L;
                break;
            case 4:
                periodDuration = 1000L * 60L * 60L * 24L * 30L;
                break;
            case 5:
                periodDuration = 1000L * 60L * 60L * 24L * 90L;
        }

        // With a span of 0 the cutoff is 0, so only messages with their own expiration are
        // removed. Example: a seven-day span is 604,800,000 ms, and a message with no expiration
        // received longer ago than that is dropped.
        long expirationCutoff = periodDuration > 0L ? now - periodDuration : 0L;
        boolean removed = false;
        Iterator iterator = this.messages.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, InAppMessage> entry = (Map.Entry) iterator.next();
            InAppMessage msg = entry.getValue();
            long exp = msg.expiration;
            // A positive expiration replaces the age rule; negative expiration values match
            // neither rule and are kept.
            boolean expiredWithExpiration = exp > 0L && exp < now;
            boolean expiredWithoutExpiration = exp == 0L && msg.receivedTime < expirationCutoff;
            if (expiredWithExpiration || expiredWithoutExpiration) {
                // Removing through the iterator avoids a ConcurrentModificationException on the
                // HashMap.
                iterator.remove();
                removed = true;
            }
        }
        // The file is rewritten only when something was removed, but the clear time below is
        // recorded every time.
        if (removed) {
            this.saveMessages(context);
        }

        ConsentHelper helper = getStorage();
        String lastClearTime = String.valueOf(now);
        helper.getClass();
        ConsentHelper.putPreferenceString(context, "SMLastClearTime", lastClearTime);
    }


    public final ConsentHelper getStorage() {
        if (this.storage == null) {
            this.storage = new ConsentHelper();
        }
        return this.storage;
    }

    public final boolean isClearDue(Context context) {
        getStorage().getClass();
        String lastClearTime = ConsentHelper.getPreferenceString(context, "SMLastClearTime");
        // Due when no clear time is stored or more than 86,400,000 ms, one day, have passed since
        // it; the stored value is the millisecond string written by clearExpired.
        return TextUtils.isEmpty(lastClearTime) || System.currentTimeMillis() - Long.parseLong(lastClearTime) > 86400000L;
    }

    public final void loadCaches(OnceJuegosApplication application) {
        SdkManager.instance.getClass();
        Context context = application;
        // Messages must be loaded before the due check below, since clearExpired walks this map.
        this.messages = (HashMap) InAppCache.this.readCache(application, "SMInAppMessagesCache", HashMap.class);
        this.messagesLoaded = true;

        this.contents = (HashMap) InAppCache.this.readCache(context, "SMInAppContentCache", HashMap.class);
        this.ready = true;

        this.events = (CopyOnWriteArrayList) this.readCache(context, "SMEventsCache", CopyOnWriteArrayList.class);
        this.eventsLoaded = true;
        try {
            this.settings = InAppCache.this.readSettings(context);
        } catch (Exception e) {
            this.settings = null;
            SdkManager.instance.getClass();
        }

        if (InAppCache.this.isClearDue(context)) {
            InAppCache.this.clearExpired(context);
        }
    }

    /**
     * Returns the deserialized object for key after upgradeEntries, or a new empty instance of
     * type when the file is absent or reading fails; a failing newInstance leaves null.
     */
    public final Object readCache(Context context, String key, Class type) {
        Object result = null;

        try {
            getStorage().getClass();
            Object stored = null;

            try {
                File file = context.getFileStreamPath(key);
                // A missing file is not an error: stored stays null and the empty instance is
                // used.
                if (file != null && file.exists()) {
                    FileInputStream fileStream = context.openFileInput(key);
                    ObjectInputStream objectStream = new ObjectInputStream(fileStream);
                    stored = objectStream.readObject();
                    objectStream.close();
                    fileStream.close();
                }
            } catch (OutOfMemoryError e) {
                SdkManager.instance.getClass();
            } catch (Exception e) {
                SdkManager.instance.getClass();
            }

            result = upgradeEntries(stored, key);
        } catch (Exception e) {
            SdkManager.instance.getClass();
        }

        if (result == null) {
            try {
                result = type.newInstance();
            } catch (Exception e) {
                SdkManager.instance.getClass();
            }
        }

        return result;
    }

    public final Bundle readSettings(Context context) {
        Bundle sett = this.settings;
        // A bundle already held in settings is returned as is; otherwise one is built from
        // preferences but not stored here, since loadCaches assigns it.
        if (sett == null) {
            getStorage().getClass();
            SharedPreferences pref = ConsentHelper.getPreferences(context);
            sett = new Bundle();
            String[] keys = this.preferenceKeys;

            for (int index = 0; index < keys.length; ++index) {
                String preferenceKey = keys[index];
                sett.putString(preferenceKey, pref.getString(preferenceKey, ""));
            }

            // Each key defaults to an empty string; an empty aps value makes the whole result
            // null, meaning no push settings.
            if (Objects.equals(sett.getString("aps"), "")) {
                sett = null;
            }
        }

        return sett;
    }

    public final void saveEvents(Context context) {
        try {
            // Nothing is passed on until loadCaches has read the events, so the empty initial list
            // is not handed over in place of the stored one.
            if (this.eventsLoaded) {

                ConsentHelper helper = getStorage();
                // A snapshot is handed over, so later changes to the live list are not part of
                // this save.
                ArrayList eventsCopy = new ArrayList(this.events);
                helper.getClass();
                ConsentHelper.launchEvent(context, "SMEventsCache", eventsCopy);
            }
        } catch (Exception e) {
            SdkManager.instance.getClass();
        }
    }

    public final void saveMessages(Context context) {
        try {
            ConsentHelper helper = this.getStorage();
            HashMap messagesCopy = new HashMap(this.messages);
            helper.getClass();
            ConsentHelper.launchEvent(context, "SMInAppMessagesCache", messagesCopy);
        } catch (Exception e) {
            SdkManager.instance.getClass();
        }

    }
}
