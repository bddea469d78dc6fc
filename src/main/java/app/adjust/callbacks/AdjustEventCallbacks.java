/*
 * Implements ten Adjust SDK listener interfaces in one object, so each asynchronous SDK answer is
 * pushed back into the web view: SDK version, attribution, event and session results, deferred
 * deeplink, enabled flag and advertising ids. Every method hands its payload to an
 * AdjustBridgeUtil helper with the same bridge web view and callbackName. One instance therefore
 * serves one JavaScript callback, and registering it for several listeners sends all of their
 * answers to that callback.
 */
package app.adjust.callbacks;

import android.net.Uri;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnAmazonAdIdReadListener;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnGoogleAdIdReadListener;
import com.adjust.sdk.OnIsEnabledListener;
import com.adjust.sdk.OnSdkVersionReadListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.adjust.sdk.webbridge.AdjustBridgeInstance;
import com.adjust.sdk.webbridge.AdjustBridgeUtil;

public final class AdjustEventCallbacks implements
        OnSdkVersionReadListener,
        OnAttributionChangedListener,
        OnEventTrackingSucceededListener,
        OnEventTrackingFailedListener,
        OnSessionTrackingSucceededListener,
        OnSessionTrackingFailedListener,
        OnDeferredDeeplinkResponseListener,
        OnIsEnabledListener,
        OnGoogleAdIdReadListener,
        OnAmazonAdIdReadListener {

    /**
     * The bridge supplies both the target web view and the deferred-deeplink flag read in
     * launchReceivedDeeplink.
     */
    public final AdjustBridgeInstance bridge;
    public final String callbackName;

    public AdjustEventCallbacks(AdjustBridgeInstance bridge, String callbackName) {
        this.bridge = bridge;
        this.callbackName = callbackName;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri uri) {
        // The deeplink is reported in its string form; a null uri would throw here before the flag
        // is returned.
        AdjustBridgeUtil.execSingleValueCallback(bridge.webView, callbackName, uri.toString());
        // The returned boolean tells the Adjust SDK whether to open the deferred deeplink itself,
        // so the bridge setting decides this only after the web side has been notified.
        return bridge.isOpeningDeferredDeeplinkEnabled;
    }

    @Override
    public void onAmazonAdIdRead(final String adid) {
        AdjustBridgeUtil.execSingleValueCallback(bridge.webView, callbackName, adid);
    }

    @Override
    public void onAttributionChanged(final AdjustAttribution attribution) {
        // Attribution changes use the same helper as AttributionReadCallback, so both listeners
        // deliver attribution through one path.
        AdjustBridgeUtil.execAttributionCallbackCommand(bridge.webView, callbackName, attribution);
    }

    @Override
    public void onEventTrackingFailed(final AdjustEventFailure eventFailure) {
        AdjustBridgeUtil.execEventFailureCallbackCommand(bridge.webView, callbackName, eventFailure);
    }

    @Override
    public void onEventTrackingSucceeded(final AdjustEventSuccess eventSuccess) {
        AdjustBridgeUtil.execEventSuccessCallbackCommand(bridge.webView, callbackName, eventSuccess);
    }

    @Override
    public void onGoogleAdIdRead(final String googleAdId) {
        AdjustBridgeUtil.execSingleValueCallback(bridge.webView, callbackName, googleAdId);
    }

    @Override
    public void onIsEnabledRead(final boolean isEnabled) {
        // The boolean is sent as the text "true" or "false" through the same single-value helper
        // used for the ids.
        AdjustBridgeUtil.execSingleValueCallback(bridge.webView, callbackName, Boolean.toString(isEnabled));
    }

    @Override
    public void onSdkVersionRead(String sdkVersion) {
        AdjustBridgeUtil.execSingleValueCallback(bridge.webView, callbackName, sdkVersion);
    }

    @Override
    public void onSessionTrackingFailed(final AdjustSessionFailure sessionFailure) {
        AdjustBridgeUtil.execSessionFailureCallbackCommand(bridge.webView, callbackName, sessionFailure);
    }

    @Override
    public void onSessionTrackingSucceeded(final AdjustSessionSuccess sessionSuccess) {
        AdjustBridgeUtil.execSessionSuccessCallbackCommand(bridge.webView, callbackName, sessionSuccess);
    }
}
