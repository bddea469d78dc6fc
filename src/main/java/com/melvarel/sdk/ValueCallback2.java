/*
 * Single-method callback that receives one untyped value.
 */
package com.melvarel.sdk;

public interface ValueCallback2 {
    void onValue(Object obj);
}
