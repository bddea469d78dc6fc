package com.melvarel.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

// Left out of the build (another version's callback hub, whose SetInfo case stands nowhere in the tree):
// import app.callbacks.MessageBuilderHolder;
import app.callbacks.MultiTypeHolder;
// Left out of the build (another version's notification helper, which stands nowhere in the tree):
// import compat.NotificationHelper;
import app.consent2.ConsentHelper;
import androidx.core.content.ContextCompat;
import app.navigation.CustomTabsLauncher;

import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;

import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Entry point for the Melvarel SDK on Android.
 */
public final class SdkManager {
	public static String sdkToken;

	public static final SdkManager instance;

	static {
		// The session is assigned before the instance is published, so getSession on instance
		// never builds one during class setup.
		SdkManager manager = new SdkManager();
		// Left out of the build (another version's SDK session LazyItemContent, which stands nowhere in the tree):
// 		manager.session = new LazyItemContent();
		instance = manager;
	}

	public static String userId = "";
	public static String userEmail = "";
	public static String deviceId = "";
	public static String encryptionKey = "";

	public static String appToken = "";

	public static int logLevel = 1;

	public boolean isStarted;
	public boolean isPaused;

	public static boolean isInitialized = false;
	public static boolean isRegistered = false;
	public static boolean isDebug = false;

	public static String pushToken = "";

	public static boolean isOptedIn = false;

	public static boolean isLocationEnabled = false;

	public static String lastEventName = "";
	public static String lastEventValue = "";
	public static long lastSyncTime = 0L;

	public OnceJuegosApplication application;

	public static boolean isSending = false;


	// Left out of the build (another version's members, read only by getSettings and getEventQueue below; ActivityTracker names InAppCacheLoader and InAppCache names text.TextBuilder, which stand nowhere in the tree):
// 	public ActivityTracker sdkSettings;
// 	public InAppCache eventQueue;
	// Left out of the build (another version's member, called nowhere in the tree; names the SDK session LazyItemContent, which stands nowhere in the tree):
// 	public LazyItemContent session;
	public ConsentHelper pushActionHelper;
	public MultiTypeHolder actionDispatcher;

	// Left out of the build (another version's member, called nowhere in the tree; names SMNotificationActivity, which stands nowhere in the tree):
// 	/**
// 	 * By default it is {@link SMNotificationActivity}.
// 	 */
// 	public static Class<?> notificationActivityClass = SMNotificationActivity.class;


	public static AGConnectOptionsBuilder newAgConnectOptionsBuilder(){
		return new AGConnectOptionsBuilder();
	}

	public static HmsInstanceId getHmsInstanceId(Context context){
		return HmsInstanceId.getInstance(context);
	}

	public static HuaweiApiAvailability getHuaweiApiAvailability(){
		return HuaweiApiAvailability.getInstance();
	}

    /**
     * True when Huawei Mobile Services are usable and Google Play Services are not.
     */
    public static boolean isPushServiceAvailable(OnceJuegosApplication app){
        boolean isHmsAvailable = false, isGmsAvailable = false;

        // Result codes 3, 1 and 9 mean the services cannot be used
        try {
            // A result code of 3, 1 or 9 marks the service unusable; any other code counts as
            // available.
            isHmsAvailable = !Arrays.asList(new Integer[]{
                    3,
                    1,
                    9
            }).contains(getHuaweiApiAvailability().isHuaweiMobileServicesAvailable(app));
        }catch (NoClassDefFoundError | Exception unused){}

        try {
            isGmsAvailable = !Arrays.asList(new Integer[]{
                    3,
                    1,
                    9
            }).contains(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app));
        }catch (NoClassDefFoundError | Exception unused){}

        // Google Play Services wins when both are present; only an HMS-only device yields true.
        return isHmsAvailable && !isGmsAvailable;
    }


    /////////////////////////////////////////////////////////////////
	////////////////////////// PUSH /////////////////////////////////
	/////////////////////////////////////////////////////////////////

    // Left out of the build (another version's member, called nowhere in the tree; names MessageRegistry, compat.NotificationHelper and the activity base TimerHelper, which stand nowhere in the tree):
//     public MessageRegistry registry;
//     public NotificationHelper notificationHelper;

//     public final void handleNotificationIntent(Intent intent , TimerHelper caller){
//         String notificationId = intent.getStringExtra("NotificationId");
//         // Skips intents without a notification id and intents relaunched from the recents list, so
//         // an old notification tap is not handled twice.
//         if(!(notificationId == null || notificationId.equals("")|| (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY )){



// 			// Built lazily from the application, so application must be set before the first
// 			// notification intent.
// 			if (notificationHelper == null)
// 				notificationHelper = new NotificationHelper(application);

// 			// Clear notification if any
// 			notificationHelper.notificationManager.cancel(notificationId, 0);

// 			Bundle extras = intent.getExtras();
// 			try {
// 				PushMessage push;
// 				PushButton button = null;

// 				if(extras != null){
// 					push = new PushMessage(extras);
// 					String buttonId = extras.getString("buttonId", "");

// 					// The in-app display happens only for a tap on the body; a button tap always
// 					// sends the opened event instead.
// 					if(extras.getBoolean("DisplayMessage") && buttonId.equals("")) {
// 						CustomTabsLauncher.displayMessage(caller, push);
// 					} else {
// 						getActionDispatcher().sendEvent(application, new PushOpenedEvent(push.tag, push.mode, push.properties));
// 					}


// 					// A button id that matches no entry in buttons2 leaves button null and
// 					// triggers no action.
// 					if(!buttonId.equals("") && push.buttons2 != null){
// 						for (PushButton b:push.buttons2) {
// 							if (b.buttonId.equals(buttonId)) {
// 								button = b;
// 								break;
// 							}
// 						}

// 						if (button != null) {
// 							if (button.type == LinkType.deeplink) {
// 								ClickButtonEvent event = new ClickButtonEvent(buttonId, button.text, push.tag, NotificationType.push, push.properties, button.params);
// 								getActionDispatcher().sendEvent(application, event);
// 							} else {
// 								ConsentHelper.handleButtonClick(caller, button, push);
// 							}
// 						}

// 					} else if(push.mainButton != null && push.mainButton.type != LinkType.deeplink){

// 						ConsentHelper.handleButtonClick(caller, push.mainButton, push);

// 					} else if(push.mainButton != null) {
// 						ClickButtonEvent event = new ClickButtonEvent("", "", push.tag, NotificationType.push, push.properties, null);
// 						getActionDispatcher().sendEvent(application, event);
// 					}
// 				}


// 				// Clearing extras keeps a later redelivery of this intent from being processed
// 				// again.
// 				intent.replaceExtras((Bundle)null);
// 			} catch (Exception ignore) {

// 			}

// 		}
//     }





	/////////////////////////////////////////////////////////////////
	////////////////////////////////// INTERNAL /////////////////////
	/////////////////////////////////////////////////////////////////

	public final HashMap filterChangedValues(HashMap initialArrayList){
		// Keeps only entries whose value differs from the stored preference; an unchanged map
		// yields an empty result.
		HashMap<String, String> filteredProperties = new HashMap<>();

		ConsentHelper actionHelper = getPushActionHelper();

		for(Map.Entry<String, String> entry : ((Map<String, String>)initialArrayList).entrySet()){
			// A null value throws here, since equals is called on it.
			if(!entry.getValue().equals(actionHelper.getPreferenceString(application, entry.getKey())))
				filteredProperties.put(entry.getKey(), entry.getValue());
		}

		return filteredProperties;
	}

	// Left out of the build (another version's member, called nowhere in the tree; names ResultItem, MessageBuilderHolder, InAppCacheLoader (through ActivityTracker) and text.TextBuilder (through InAppCache), which stand nowhere in the tree):
// 	public final void sendSetInfo() {
// 		MultiTypeHolder dispatcher = getActionDispatcher();
// 		// Non-retryable internal event sent with version 4.0.
// 		ResultItem event = new ResultItem("SetInfo", null, new MessageBuilderHolder(this, 24));
// 		event.version = 4.0;
// 		event.retryable = false;
// 		event.type = EventType.SetInfo;
// 		event.internal = true;
// 		dispatcher.sendEvent(application, event);
// 	}

// 	public final InAppCache getEventQueue(){
// 		if (eventQueue == null) {
// 			eventQueue = new InAppCache();
// 		}
// 		return eventQueue;
// 	}

// 	public final ActivityTracker getSettings(){
// 		if (sdkSettings == null) {
// 			sdkSettings = new ActivityTracker();
// 		}
// 		return sdkSettings;
// 	}

	// Left out of the build (another version's member, called nowhere in the tree; names compat.NotificationHelper, which stands nowhere in the tree):
// 	public final HashMap collectDeviceInfo(){
// 		HashMap<String,String> properties = new HashMap<>();

// 		// FirstLaunch
// 		properties.put( "FirstLaunch", "false" );

// 		// SMLocationPermission

// 		Context context = application;

// 		int applicationTarget = 0;

// 		String permission = "android.permission.ACCESS_FINE_LOCATION";

// 		final PackageManager pm = context.getPackageManager();

// 		try {
// 			ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(),0);

// 			applicationTarget = applicationInfo.targetSdkVersion;

// 		} catch (Exception ignore) {
// 		}

// 		// Below target 23 location permission is taken as granted, as runtime permissions did not
// 		// apply.
// 		boolean hasLocationPermission = (!(applicationTarget > 22) || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);

// 		properties.put( "SMLocationPermission", hasLocationPermission ? "true" : "false");


// 		// NotificationAllowedByOS

// 		NotificationManager helper = new NotificationHelper(application).notificationManager;
// 		boolean isNotificationAllowed = false;
// 		if (helper.areNotificationsEnabled()) {
// 			NotificationChannel channel = helper.getNotificationChannel("SMChannel001");
// 			// Allowed unless the SMChannel001 channel exists and is set to no importance; a
// 			// missing channel still counts as allowed.
// 			isNotificationAllowed = !(channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE);
// 		}

// 		properties.put( "NotificationAllowedByOS", isNotificationAllowed ? "true" : "false");

// 		// SDKVersion

// 		properties.put( "SMSDKVersion", "4.7.1" );

// 		// SMSystemVersion

// 		properties.put( "SMSystemVersion", Build.VERSION.RELEASE );

// 		// TZ

// 		properties.put( "SMTimeZone", TimeZone.getDefault().getDisplayName(Locale.ENGLISH) );

// 		// SMCountry

// 		properties.put( "SMCountry", application.getResources().getConfiguration().getLocales().get(0).toString() );

// 		return properties;
// 	}

// Left out of the build (another version's member, called nowhere in the tree; names the SDK session LazyItemContent, which stands nowhere in the tree):

// 	public final LazyItemContent getSession(){
// 		if(session == null){
// 			session = new LazyItemContent();
// 		}
// 		return session;
// 	}

	public final ConsentHelper getPushActionHelper(){
		if (pushActionHelper == null) {
			pushActionHelper = new ConsentHelper();
		}
		return pushActionHelper;
	}


	public final MultiTypeHolder getActionDispatcher(){
		if (actionDispatcher == null) {
			// Created on first use; every caller shares this one dispatcher.
			actionDispatcher = new MultiTypeHolder(22,false);
		}
		return actionDispatcher;
	}

	// Left out of the build (another version's member, called nowhere in the tree; names the dispatcher's event as the readable BaseEvent, which this version's dispatcher does not take (it takes c0_2)):
// 	public final void trackEvent(BaseEvent event) {
// 		try {
// 			if (event.type == EventType.UserCustomEvent) {
// 				if (event.properties != null) {
// 					SharedPreferences prefs = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
// 					SharedPreferences.Editor prefsEditor = prefs.edit();

// 					// Custom events whose properties all match the stored SMEventParams values are
// 					// dropped and never sent.
// 					boolean nothingChanged = true;
// 					for (Map.Entry<String, String> entry : ((Map<String,String>)event.properties).entrySet()) {
// 						String oldValue = prefs.getString(entry.getKey(), "");
// 						if (!entry.getValue().equals(oldValue)) {
// 							nothingChanged = false;
// 							prefsEditor.putString(entry.getKey(), entry.getValue());
// 						}
// 					}
// 					// Returning here also skips the apply, so no write occurs for an unchanged
// 					// event.
// 					if (nothingChanged)
// 						return;
// 					prefsEditor.apply();
// 				}

// 			}
// 			// Any exception, including a null property value, is swallowed and the event is lost.
// 			getActionDispatcher().sendEvent(application, event);
// 		} catch (Exception ignore) {

// 		}
// 	}
}
