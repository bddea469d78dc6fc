/*
 * Dialog button click handler: it forwards the stored manager, button and message to
 * ConsentHelper.handleButtonClick, then dismisses the dialog. The references are fixed at
 * construction.
 */
package com.melvarel.sdk;

import android.view.View;

import androidx.fragment.app.k0_2;

import app.consent2.ConsentHelper;

public final class ButtonClickListener implements View.OnClickListener {
    public final NotificationDialog dialog;
    public final PushButton target;
    public final k0_2 manager;
    public final SdkMessage event;
    public final ConsentHelper helper;

    public ButtonClickListener(ConsentHelper helper, k0_2 manager, PushButton target, InAppMessageBase event, NotificationDialog dialog) {
        this.helper = helper;
        this.manager = manager;
        this.target = target;
        this.event = event;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.helper.getClass();
        ConsentHelper.handleButtonClick(this.manager, this.target, this.event);
        // Dismissal comes last, so the dialog stays open while the click is handled.
        this.dialog.dismiss();
    }
}
