/*
 * Shows an in-app message, passed under the "Notification" argument, as a dialog fragment with an
 * optional title, a scrollable body and action buttons. onCreateDialog inflates the layout and
 * fills the texts. It then computes the available width, three quarters of the display minus the
 * window padding, and buildButtons uses that width to decide how many buttons fit in a row.
 * onResume sizes the window to the same 75% width. onDismiss broadcasts a dismissal intent and
 * resets the session's message live data to null.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.consent2.ConsentHelper;
import es.valrelor.juegosonce.mobile.R;
import app.support.CommonUtils;

public class NotificationDialog extends DialogFragment {

    /**
     * Created on the first buildButtons call and shared by every button listener of this dialog.
     */
    public ConsentHelper helperLock;
    /**
     * Filled from the fragment arguments in onCreateDialog; it stays null when there are no
     * arguments.
     */
    public InAppMessageBase notification;


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            View decorView = null;
            View dialogView = null;

            try {
                // If inflation fails, dialogView stays null, which skips all text and button setup
                // and yields a dialog without the custom content.
                dialogView = inflater.inflate(R.layout.fragment_smdialog_material, null);
                builder.setView(dialogView);
            } catch (Exception e) {
                SdkManager sdkManager = SdkManager.instance;
            }

            // This dialog is created only to read its window decor padding. The dialog actually
            // returned comes from a second create call further down.
            Window dialogWindow = builder.create().getWindow();

            if (dialogWindow != null) {
                decorView = dialogWindow.getDecorView();
            }

            Bundle arguments = getArguments();
            if (arguments != null) {
                notification = (InAppMessageBase) arguments.getSerializable("Notification");

                if (dialogView != null) {
                    try {
                        TextView dialogTitle = dialogView.findViewById(R.id.sm_dialog_title);
                        // A null or empty title hides both the title view and the divider beneath
                        // it.
                        if ((notification.title != null) && !notification.title.equals("")) {
                            dialogTitle.setText(notification.title);
                        } else {
                            dialogTitle.setVisibility(View.GONE);
                            dialogView.findViewById(R.id.sm_dialog_upper_divider).setVisibility(View.GONE);
                        }

                        NotificationMessage inappMsg = this.notification;

                        TextView msgView = dialogView.findViewById(R.id.sm_dialog_message);

                        msgView.setText(inappMsg.body);
                        msgView.setVerticalScrollBarEnabled(true);
                        // ScrollingMovementMethod together with the scroll bar lets a long body
                        // scroll inside the TextView.
                        msgView.setMovementMethod(new ScrollingMovementMethod());


                        if (decorView != null) {
                            InAppMessageBase localNotification = notification;

                            Point size = new Point(0, 0);
                            if (this.getActivity() != null) {
                                // If the activity is gone, size stays 0 by 0, so the available
                                // width becomes zero or negative.
                                this.getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                            }

                            // Example: a 1080 px wide display gives 810 px. With 24 px of decor
                            // padding on each side, 762 px remain for the button rows.
                            float maxDialogWidth = (float) (size.x) * 0.75f;

                            float availableWidth = maxDialogWidth - decorView.getPaddingLeft() - decorView.getPaddingRight();

                            buildButtons(dialogView, localNotification, availableWidth);

                        }
                    } catch (Exception e) {
                        // A failure in the text or button setup is swallowed, so the dialog still
                        // opens, possibly with partial content.
                        SdkManager sdkManager = SdkManager.instance;
                    }
                }
            }
        }


        Dialog d = builder.create();
        if (getContext() != null) {
            // The drawable is looked up by name at runtime. getIdentifier returns 0 when the host
            // app defines none, which leaves the default background.
            int rounded_corner = getContext().getResources().getIdentifier("sm_dialog_rounded_corner", "drawable", getContext().getPackageName());
            if (rounded_corner != 0) {
             d.getWindow().setBackgroundDrawableResource(rounded_corner);
            }
        }
        return d;
    }

    @Override
    public final void onResume() {
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();

            if (dialogWindow != null) {
                Point size = new Point(0, 0);

                if (this.getActivity() != null) {
                    this.getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                }

                // Uses the same 75% of display width as the button layout in onCreateDialog, so
                // rows computed there fit the window; the height wraps the content.
                dialogWindow.setLayout((int) (size.x * 0.75f), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        super.onResume();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent("SMEventWillDismissNotification");
        SdkManager sdkManager = SdkManager.instance;

        FragmentActivity dialogActivity = getActivity();
        try {
            // The dismissal broadcast goes through LocalBroadcastManager, so only receivers
            // registered in this app see it.
            LocalBroadcastManager.getInstance(dialogActivity).sendBroadcast(intent);
        } catch (Exception | NoClassDefFoundError e) { // LocalBroadcastManager may be missing from the app's dependencies
            SdkManager logger = SdkManager.instance;
        }
        Session session = SdkManager.instance.getSession();
        // The live data is created on demand so the reset to null below always has a holder.
        if (session.sliveData == null) {
            session.sliveData = Session.createLiveData();
        }
        ((MessageLiveData) session.sliveData).setValue(null);
        super.onDismiss(dialog);
    }


    /**
     * Build the button list of the dialog
     *
     * @param layout       Dialog view
     * @param notification In-app message poped up
     */
    public final void buildButtons(final View layout, final InAppMessageBase notification, float parentWidth) {
        // Takes the message's buttons, or a single OK button when there are none. It then measures
        // the widest label to decide how many buttons share a row and adds them to
        // sm_dialog_button_container.
        final android.content.res.Resources r = getResources();
        PushButton[] buttons = null;

        if (helperLock == null) {
            helperLock = new ConsentHelper();
        }

        final ConsentHelper helper = helperLock;

        final FragmentActivity activity = getActivity();

        if (activity != null) {
            // A null or empty buttons array falls back to one OK button of type simple, with value
            // "#" and the localized OK label.
            if (notification.buttons != null && notification.buttons.length != 0) {
                buttons = notification.buttons;
            } else {
                // Create the ok button
                final PushButton okAction = new PushButton();
                buttons = new PushButton[1];
                buttons[0] = okAction;
                okAction.type = LinkType.simple;
                okAction.value = "#";
                okAction.label = r.getString(R.string.button_ok);
            }

            final int length = buttons.length;

            final LinearLayout buttonContainer = layout.findViewById(R.id.sm_dialog_button_container);

            // Row width comes from layout_width in the ButtonRow style. It falls back to
            // WRAP_CONTENT when the style does not set it or the read fails.
            int layoutWidth = LayoutParams.WRAP_CONTENT;

            //Get layout width from style.xml
            TypedArray a = activity.obtainStyledAttributes(R.style.Melvarel_Dialog_ButtonRow,
                    new int[]{
                            android.R.attr.layout_width
                    });

            try {
                layoutWidth = a.getLayoutDimension(0, LayoutParams.WRAP_CONTENT);
            } catch (Exception e) {
                SdkManager sdkManager = SdkManager.instance;
            }

            // A TypedArray must be recycled once its values are read and must not be used
            // afterwards.
            a.recycle();

            LayoutParams rowLayoutParams = new LayoutParams(layoutWidth, LayoutParams.WRAP_CONTENT);
            // A single params object is shared by every button, so the margins set in the loop
            // apply to all of them.
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rowLayoutParams.weight = 1f;
            int nbButtonByLine = 0;
            if(getActivity() != null){
                // Compute the maximum width of a button in this dialog
                final FragmentActivity fm = getActivity();
                final LayoutInflater lf = getActivity().getLayoutInflater();
                // This button is inflated only to get its Paint, so label widths are measured with
                // the font the real buttons use.
                final Button btn = (Button) lf.inflate(R.layout.sm_dialog_button, null);
                // compute margins and paddings for the text...
                final Paint textPaint = btn.getPaint();
                int padding = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.padding, R.style.Melvarel_Dialog_ButtonContainer);
                int paddingLeft = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.paddingLeft, R.style.Melvarel_Dialog_ButtonContainer);
                int paddingRight = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.paddingRight, R.style.Melvarel_Dialog_ButtonContainer);
                int margin = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.layout_margin, R.style.Melvarel_Dialog_ButtonContainer);
                int marginLeft = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.layout_marginLeft, R.style.Melvarel_Dialog_ButtonContainer);
                int marginRight = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.layout_marginRight, R.style.Melvarel_Dialog_ButtonContainer);

                int paddingButton = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.padding, R.style.Melvarel_Dialog_Button);
                int paddingLeftButton = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.paddingLeft, R.style.Melvarel_Dialog_Button);
                int paddingRightButton = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.paddingRight, R.style.Melvarel_Dialog_Button);
                int marginButton = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.layout_margin, R.style.Melvarel_Dialog_Button);
                int marginLeftButton = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.layout_marginLeft, R.style.Melvarel_Dialog_Button);
                int marginRightButton = CommonUtils.getDimensionPixelSizeFromAttr(fm, android.R.attr.layout_marginRight, R.style.Melvarel_Dialog_Button);

                // A uniform margin or padding takes precedence; otherwise the left and right
                // values are summed. Example: margin 8 gives 16, while margin 0 with left 4 and
                // right 6 gives 10.
                int totalMargin = (margin > 0) ? margin * 2 : marginLeft + marginRight;
                int totalPadding = (padding > 0) ? padding * 2 : paddingLeft + paddingRight;
                int totalPaddingButton = (paddingButton > 0) ? paddingButton * 2 : paddingLeftButton + paddingRightButton;
                int totalMarginButton = (marginButton > 0) ? marginButton * 2 : marginLeftButton + marginRightButton;


                // compute text max width
                float maxTextWidth = 0f;
                for(int i=0;i<length; i++){
                    final PushButton pushButton = buttons[i];
                    // Each measured label gets 35 px of extra room, and the widest label sets the
                    // width used for every button.
                    float textWidth = textPaint.measureText(pushButton.label) + 35f;
                    if(textWidth>maxTextWidth){
                        maxTextWidth = textWidth;
                    }
                }

                // Example: parentWidth 762, totalMargin 16 and totalPadding 16 give containerWidth
                // (762 - 32) / 2 = 365. A 120 px label gives maxTextWidth 155, and with 32 padding
                // and 16 margin buttonWidth is 203. That fits, so floor(762 / 203) = 3 buttons per
                // row. A buttonWidth above 365 would force one button per row.
                float containerWidth = (parentWidth - totalMargin - totalPadding) / 2f;
                float buttonWidth = maxTextWidth + totalPaddingButton + totalMarginButton;
                if (buttonWidth > containerWidth) {
                    // keep 1 value byt line
                    nbButtonByLine = 1;
                } else {
                    // allow multiple values by line
                    nbButtonByLine = (int) Math.floor(parentWidth / buttonWidth);
                }
            }


            LinearLayout currentLayout = null;


            for (int i = 0; i < length; i++) {
                // With more than one button per row, a new horizontal row starts at index 0, n, 2n
                // and so on; with three per row, buttons 0 and 3 open rows. With one per row,
                // currentLayout stays null and each button goes straight into the container.
                if (((i % nbButtonByLine) == 0) && (nbButtonByLine > 1)) {
                    currentLayout = new LinearLayout(getActivity(),null);
                    currentLayout.setLayoutParams(rowLayoutParams);
                    currentLayout.setOrientation(LinearLayout.HORIZONTAL);
                    currentLayout.setGravity(Gravity.BOTTOM);
                    buttonContainer.addView(currentLayout);
                }

                final LayoutInflater lf = activity.getLayoutInflater();
                final PushButton pushButton = buttons[i];

                @SuppressLint("InflateParams") final Button btn = (Button) lf.inflate(R.layout.sm_dialog_button, null);
                // The view id comes from the hash of the button's value, so buttons with equal
                // values get equal ids.
                btn.setId(pushButton.value.hashCode());
                btn.setText(pushButton.label);

                // Each listener receives the shared ConsentHelper, the activity, its own button,
                // the message and this fragment.
                btn.setOnClickListener(new ButtonClickListener(helper,activity,pushButton,notification, this));


                // A uniform layout_margin wins. Otherwise start and end fall back to left and
                // right, and the margins are applied only when at least one side is non-zero.
                int margins = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_margin, R.style.Melvarel_Dialog_Button);

                if (margins != 0) {
                    buttonLayoutParams.setMargins(margins, margins, margins, margins);
                } else {

                    int startMargin = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_marginStart, R.style.Melvarel_Dialog_Button);
                    if (startMargin == 0)
                        startMargin = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_marginLeft, R.style.Melvarel_Dialog_Button);
                    int endMargin = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_marginEnd, R.style.Melvarel_Dialog_Button);
                    if (endMargin == 0)
                        endMargin = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_marginRight, R.style.Melvarel_Dialog_Button);
                    int topMargin = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_marginTop, R.style.Melvarel_Dialog_Button);
                    int bottomMargin = CommonUtils.getDimensionPixelSizeFromAttr(activity, android.R.attr.layout_marginBottom, R.style.Melvarel_Dialog_Button);


                    if (startMargin != 0 || endMargin != 0 || topMargin != 0 || bottomMargin != 0) {
                        buttonLayoutParams.setMargins(startMargin, topMargin, endMargin, bottomMargin);
                    }
                }

                btn.setLayoutParams(buttonLayoutParams);
                // Long labels wrap to at most two lines.
                btn.setMaxLines(2);

                if (currentLayout != null) {
                    currentLayout.addView(btn);
                } else {
                    buttonContainer.addView(btn);
                }

            }
        }
    }


}
