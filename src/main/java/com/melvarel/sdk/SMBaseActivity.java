/*
 * Base activity for SDK screens that show a notification. setupLayout applies the SM theme, runs
 * onCreate and sets the content view. It then reads the "Notification" extra through
 * setupActionBar and resolves the primary text and disabled colors. inflateMenu then adds one menu
 * item for each notification button. onStop broadcasts a dismiss event, then passes null to the
 * session's event live data before the base stop.
 */
package com.melvarel.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import appbar.AppBar;
import broadcast.LocalBroadcaster;

import es.valrelor.juegosonce.mobile.R;

/**
 * Base activity of the SDK screens that display a notification.
 */
public abstract class SMBaseActivity extends TimerHelper{

	public InAppMessageBase notification;

	public int textColorPrimary;
	public int disabledColor;

	public Menu menu;

	public final boolean handleMenuItem(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Broadcasts that the notification is dismissed.
	 */
	@Override
	public final void onStop() {
		Intent i = new Intent("SMEventWillDismissNotification");


		// Exceptions and NoClassDefFoundError from the broadcast are swallowed, so a failed
		// broadcast does not keep the rest of onStop from running.
		try {
			LocalBroadcaster.getInstance(this).sendBroadcast(i);
		} catch (Exception ignored) {
		} catch (NoClassDefFoundError ignored) {
		}


		LazyItemContent session = SdkManager.instance.getSession();
		if (session.eventLiveData == null) {
			session.eventLiveData = LazyItemContent.newEventLiveData();
		}
		((SingleEventLiveData) session.eventLiveData).i(null);
		super.onStop();
	}

	public void setupActionBar() {
		AppBar actionBar = getAppBar();
		notification = (InAppMessageBase)getIntent().getSerializableExtra("Notification");

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUp(true);
		}

		if(notification != null){
			setTitle(notification.id);
		}
	}

	public final void setupLayout(int resource, Bundle savedInstanceState) {
		this.setTheme(R.style.Theme_SMTheme);
		// onCreate runs after setTheme, so the SM theme is in place when the content view is
		// inflated.
		super.onCreate(savedInstanceState);
		this.setContentView(resource);
		setupActionBar();

		TypedValue outValue = new TypedValue();
		this.getTheme().resolveAttribute(android.R.attr.textColorPrimary, outValue, true);
		// A resource id of 0 means the attribute resolved to a literal color held in data.
		// Otherwise the color is looked up through its resource id.
		if (outValue.resourceId == 0) {
			this.textColorPrimary = outValue.data;
		} else {
			this.textColorPrimary = this.getResources().getColor(outValue.resourceId, this.getTheme());
		}

		this.disabledColor = this.getResources().getColor(R.color.sm_disabled, this.getTheme());
	}

	public final void inflateMenu(int resource, Menu menu) {
		if (menu != null) {
			MenuInflater inflater = this.getMenuInflater();
			inflater.inflate(resource, menu);
		}

		if ( notification != null && menu != null && notification.buttons != null ) {
			PushButton[] buttons = notification.buttons;

			// Each item's id and order equal its button index. For example, the third button gets
			// id 2, so a selected item's id indexes notification.buttons.
			for(int i = 0; i < buttons.length; i++) {
				menu.add(0, i, i, notification.buttons[i].text);
			}
		}

		this.menu = menu;
	}

	public final void applyConfiguration(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

}
