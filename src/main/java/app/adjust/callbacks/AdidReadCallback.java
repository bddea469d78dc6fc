/*
 * Receives the Adjust device identifier when the SDK reads it and forwards that string, through
 * AdjustBridgeUtil, to the named callback in the bridge's web view.
 */
package app.adjust.callbacks;

import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.webbridge.AdjustBridgeInstance;
import com.adjust.sdk.webbridge.AdjustBridgeUtil;

public final class AdidReadCallback implements OnAdidReadListener {

    public final AdjustBridgeInstance bridge;
    public final String callbackName;

    public AdidReadCallback(AdjustBridgeInstance bridge, String callbackName) {
        this.bridge = bridge;
        this.callbackName = callbackName;
    }

    @Override
    public void onAdidRead(final String adid) {
        AdjustBridgeUtil.execSingleValueCallback(bridge.webView, callbackName, adid);
    }
}
