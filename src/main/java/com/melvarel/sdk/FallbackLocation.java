/*
 * Plays two roles, chosen by the kind field. As a LocationResult it forwards provider, status,
 * precision and timestamp to a wrapped result, with fixed fallbacks when nothing is wrapped. As a
 * RequestCallback it turns a JSON array into in-app content (kind 0) or into in-app messages (any
 * other kind). The content path rebuilds the InAppCache, persists it and announces counts per
 * category. The message path sends a received event for each message, merges the messages into the
 * queue and announces the array. Both paths announce through a local broadcast and a session
 * LiveData, and both catch their failures.
 */
package com.melvarel.sdk;

import app.callbacks.MultiTypeHolder;
import app.consent2.ConsentHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import broadcast.LocalBroadcaster;

import estimation.Estimator;
import estimation.FitStrategy;

import positioning.FeedRepository;
import positioning.LocationResult;
import positioning.Precision;
import positioning.Provider;
import positioning.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public final class FallbackLocation implements LocationResult, RequestCallback {
    /**
     * Kind 0 selects the in-app content path of onJsonReceived and onError, and every other value
     * selects the message path. The constructors set 3, 2 or a value chosen by the caller.
     */
    public final int kind;
    /**
     * Holds a FeedRepository, a loader or an Estimator, depending on the constructor. Each read
     * casts it, so the cast must match the constructor used.
     */
    public final Object location;
    /**
     * Holds the wrapped LocationResult, the Context used by onJsonReceived, or an Estimator,
     * depending on the constructor.
     */
    public final Object source;
    /**
     * getTimestamp returns this when no source is wrapped, and -1 makes it throw. The callback
     * paths pass it to the loader's m call instead.
     */
    public long fallbackTimestamp;

    /**
     * Wraps a location result together with its feed repository. timestamp is the fallback used
     * when location is null.
     */
    public FallbackLocation(LocationResult location, FeedRepository repository, long timestamp) {
        this.kind = 3;
        this.source = location;
        this.location = repository;
        this.fallbackTimestamp = timestamp;
    }

    /**
     * Callback form: the loader and context are kept until the JSON arrives, and kind picks the
     * content or the message path.
     */
    public FallbackLocation(androidx.appcompat.view.menu.d_2 loader, Context context, long timestamp, int kind) {
        this.kind = kind;
        this.location = loader;
        this.source = context;
        this.fallbackTimestamp = timestamp;
    }

    /**
     * Both slots hold new Estimator instances, and fallbackTimestamp keeps its default of 0.
     */
    public FallbackLocation() {
        this.kind = 2;
        FitStrategy strategy = FitStrategy.Lsq2;
        this.source = new Estimator();
        this.location = new Estimator();
    }

    @Override
    public void onError(int i, Exception exc) {
        // Neither branch passes the error code or the exception anywhere.
        switch (this.kind) {
            case 0:
                SdkManager sdkManager = SdkManager.instance;
                return;
            default:
                SdkManager sdkManager2 = SdkManager.instance;
                return;
        }
    }

    @Override
    public FeedRepository getLocation() {
        return (FeedRepository) this.location;
    }

    @Override
    public long getTimestamp() {
        // The wrapped result's timestamp comes first. With no wrapped result, a fallback of 5000
        // is returned as it is, while -1 throws IllegalStateException.
        LocationResult result = (LocationResult) this.source;
        if (result != null) {
            return result.getTimestamp();
        }
        long timestamp = this.fallbackTimestamp;
        if (timestamp != -1) {
            return timestamp;
        }
        throw new IllegalStateException("No timestamp is available.");
    }

    /**
     * This getter and the two that follow return the wrapped result's value, or the UNKNOWN
     * constant when source is null.
     */
    @Override
    public Provider getProvider() {
        LocationResult result = (LocationResult) this.source;
        return result != null ? result.getProvider() : Provider.UNKNOWN;
    }

    @Override
    public Status getStatus() {
        LocationResult result = (LocationResult) this.source;
        return result != null ? result.getStatus() : Status.UNKNOWN;
    }

    @Override
    public Precision getPrecision() {
        LocationResult result = (LocationResult) this.source;
        return result != null ? result.getPrecision() : Precision.UNKNOWN;
    }

    @Override
    public void onJsonReceived(String json) {
        switch (this.kind) {
            case 0:
                SdkManager sdkManager = SdkManager.instance;
                InAppCacheLoader inAppCacheLoader = (InAppCacheLoader) this.location;
                Context context = (Context) this.source;
                // This call runs before the payload is checked, so it happens even for a null or
                // empty payload.
                inAppCacheLoader.m(context, this.fallbackTimestamp);
                // Null or empty JSON leaves the existing cache and its observers untouched.
                if (json != null && !json.equals("")) {
                    ArrayList newContents = new ArrayList<>();
                    InAppCache inAppCache = SdkManager.instance.getEventQueue();
                    // Maps each category to the number of batch items that carry it. For example,
                    // items with categories a, b and a give {a=2, b=1}.
                    HashMap categoryCounts = new HashMap();
                    inAppCache.getClass();
                    // Images already downloaded are reused for the new contents
                    HashMap cachedImages = new HashMap();
                    // Indexes by tag the bitmap of every cached item, so a preloaded image keeps
                    // its picture when the same tag comes back in the new batch.
                    for (Map.Entry entry : inAppCache.contents.entrySet()) {
                        Iterator it = ((ArrayList) entry.getValue()).iterator();
                        while (it.hasNext()) {
                            InAppContent messagePush2 = (InAppContent) it.next();
                            Bitmap bitmap = messagePush2.image;
                            if (bitmap != null) {
                                cachedImages.put(messagePush2.tag, bitmap);
                            }
                        }
                    }
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        int length = jsonArray.length();
                        int i = 0;
                        while (i < length) {
                            // The InAppContent constructor catches its own parse errors. A
                            // malformed element is therefore still added, with the fields read
                            // before the failure. Only errors from the array itself reach the
                            // outer catch.
                            InAppContent messagePush = new InAppContent(jsonArray.get(i).toString());
                            newContents.add(messagePush);
                            if (categoryCounts.containsKey(messagePush.category)) {
                                String category = messagePush.category;
                                categoryCounts.put(category, Integer.valueOf(((Integer) categoryCounts.get(category)).intValue() + 1));
                            } else {
                                categoryCounts.put(messagePush.category, 1);
                            }
                            // Only preloaded image items are fetched. An item whose type failed to
                            // parse has a null type and is not fetched.
                            if (InAppMessageType.Image.equals(messagePush.type) && messagePush.preload) {
                                if (cachedImages.containsKey(messagePush.tag)) {
                                    messagePush.image = (Bitmap) cachedImages.get(messagePush.tag);
                                } else {
                                    // The download is asynchronous and is given the item's name
                                    // (its body text). InAppImageCallback later sets the bitmap on
                                    // this item and persists the cache again.
                                    new ConsentHelper().openUrl(messagePush.name, new InAppImageCallback(inAppCacheLoader, messagePush, context));
                                }
                            }
                            i++;
                        }
                        cachedImages.clear();
                        // The old contents are replaced only once the whole batch has parsed.
                        inAppCache.contents = new HashMap<>();
                        // The map is emptied before grouping, so items that are missing from the
                        // new payload drop out of the cache.
                        inAppCache.groupContents(newContents);
                        try {
                            ((ConsentHelper) inAppCache.getStorage()).getClass();
                            // Persists a shallow copy of the grouped map under
                            // SMInAppContentCache. A failure here is caught and does not stop the
                            // broadcast that follows.
                            ConsentHelper.launchEvent(context, "SMInAppContentCache", new HashMap(inAppCache.contents));
                        } catch (Exception e) {
                            SdkManager sdkManager2 = SdkManager.instance;
                        }
                        Intent intent = new Intent("SMReceivedInAppContent");
                        // Receivers get the counts per category, not the items themselves.
                        intent.putExtra("SMDataInAppContents", categoryCounts);
                        SdkManager sdkManager3 = SdkManager.instance;
                        try {
                            // NoClassDefFoundError is caught as well, so the LiveData update below
                            // still runs when the broadcast cannot be sent.
                            LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                        } catch (Exception | NoClassDefFoundError e) {
                            SdkManager sdkManager4 = SdkManager.instance;
                        }
                        LazyItemContent session = sdkManager3.getSession();
                        // The session's content LiveData is created on first use and then receives
                        // the same counts as the broadcast.
                        if (((SingleEventLiveData) session.contentsLiveData) == null) {
                            session.contentsLiveData = LazyItemContent.createLiveData();
                        }
                        ((SingleEventLiveData) session.contentsLiveData).post(categoryCounts);
                    } catch (Exception e) {
                        SdkManager sdkManager5 = SdkManager.instance;
                    }
                }
                return;
            default:
                SdkManager sdkManager6 = SdkManager.instance;
                androidx.appcompat.view.menu.d_2 loader = (InAppCacheLoader) this.location;
                Context context2 = (Context) this.source;
                loader.m(context2, this.fallbackTimestamp);
                // As in the content path, m has already run by the time the payload is checked.
                if (json != null && !"".equals(json)) {
                    ArrayList listMessages = new ArrayList<SdkMessage>();
                    try {
                        JSONArray jsonArray2 = new JSONArray(json);
                        // One slot per element, filled in step with listMessages so that both hold
                        // the same order.
                        InAppMessage[] inAppMessages = new InAppMessage[jsonArray2.length()];
                        for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                            InAppMessage message = new InAppMessage(jsonArray2.get(i2).toString());
                            listMessages.add(message);
                            inAppMessages[i2] = message;
                            // The event sender is created lazily on the loader and reused for
                            // every later message in this and future batches.
                            MultiTypeHolder holder = (MultiTypeHolder) loader.b;
                            if (holder == null) {
                                loader.b = new MultiTypeHolder(22, false);
                            }
                            ((MultiTypeHolder) loader.b).sendEvent(context2, new PushReceivedEvent(message.messageId, NotificationType.inAppMessage, message.properties));
                        }
                        SdkManager sdkManager7 = SdkManager.instance;
                        // Messages are merged into the queue only after a received event has been
                        // sent for each of them.
                        sdkManager7.getEventQueue().mergeMessages(context2, listMessages);
                        Intent intent2 = new Intent("SMReceivedInAppMessage");
                        // Receivers get the InAppMessage array, and the same array is then posted
                        // to the session's messages LiveData.
                        intent2.putExtra("SMDataInAppMessages", inAppMessages);
                        try {
                            LocalBroadcaster.getInstance(context2).sendBroadcast(intent2);
                        } catch (Exception | NoClassDefFoundError e) {
                            SdkManager sdkManager9 = SdkManager.instance;
                        }
                        LazyItemContent session2 = sdkManager7.getSession();
                        if (((SingleEventLiveData) session2.messagesLiveData) == null) {
                            session2.messagesLiveData = LazyItemContent.createLiveData();
                        }
                        ((SingleEventLiveData) session2.messagesLiveData).post(inAppMessages);
                    } catch (Exception e) {
                        SdkManager sdkManager8 = SdkManager.instance;
                    }
                }
                return;
        }
    }
}
