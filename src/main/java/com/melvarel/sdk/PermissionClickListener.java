/*
 * Click listener that, on each click, asks for the permissions and request code fixed at
 * construction, on behalf of the given map activity.
 */
package com.melvarel.sdk;

import android.view.View;

import compat.PermissionChecker;
import app.consent2.ConsentHelper;

public final class PermissionClickListener implements View.OnClickListener {

	public final SMMapActivity activity;
	public final String[] permissions;
	public final int requestCode;

	public PermissionClickListener(ConsentHelper helper, SMMapActivity activity, String[] permissions, int requestCode) {
		this.activity = activity;
		this.permissions = permissions;
		this.requestCode = requestCode;
	}

	@Override
	public final void onClick(View v) {
		PermissionChecker.requestPermissions(activity, permissions,requestCode);
	}
}
