/*
 * Callback adapter for a loaded cache: it runs upgradeEntries on the value for its key, replaces a
 * null result with a new empty instance of the expected type, and forwards the result to the next
 * callback.
 */
package com.melvarel.sdk;

public final class InstanceCallback implements ValueCallback2 {
    public final String key;
    public final Class type;
    public final ValueCallback2 next;

    public InstanceCallback(InAppCache cache, String key, Class type, ValueCallback2 next) {
        this.key = key;
        this.type = type;
        this.next = next;
    }

    @Override
    public final void onValue(Object entries) {
        Class type = this.type;
        Object upgraded = InAppCache.upgradeEntries(entries, this.key);
        ValueCallback2 next = this.next;
        // Nothing stored yet: hand over an empty instance of the expected type
        if (upgraded == null) {
            try {
                next.onValue(type.newInstance());
                return;
            } catch (Exception e) {
                SdkManager.instance.getClass();
                return;
            }
        }
        next.onValue(upgraded);
    }
}
