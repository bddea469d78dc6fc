/*
 * Receives an attribution read from the Adjust SDK and passes it to the named callback in the
 * bridge's web view, through the attribution helper also used for attribution changes.
 */
package app.adjust.callbacks;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.webbridge.AdjustBridgeInstance;
import com.adjust.sdk.webbridge.AdjustBridgeUtil;

public final class AttributionReadCallback implements OnAttributionReadListener {

    public final AdjustBridgeInstance bridge;
    public final String callbackName;

    public AttributionReadCallback(AdjustBridgeInstance bridge, String callbackName) {
        this.bridge = bridge;
        this.callbackName = callbackName;
    }

    @Override
    public void onAttributionRead(final AdjustAttribution attribution) {
        AdjustBridgeUtil.execAttributionCallbackCommand(bridge.webView, callbackName, attribution);
    }
}
