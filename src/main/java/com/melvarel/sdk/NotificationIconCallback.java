/*
 * Shows a push notification once its image has loaded. The callback keeps the message builder,
 * context, message and an optional large icon given at construction. On load it wraps the loaded
 * bitmap, and the large icon when one was given, in IconCompat objects and puts them on a
 * NotificationData style and on the builder. It then shows the notification under the message tag.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import app.callbacks.MessageBuilderHolder;
import compat.NotificationBuilder;
import compat.NotificationData;

/**
 * {@link BitmapCallback} implementation that will show a notification with the bitmap.
 */
public final class NotificationIconCallback implements BitmapCallback {

	public final MessageBuilderHolder messageBuilder;
	public final Bitmap largeIcon;
	public final Context context;
	public final PushMessage message;

	public NotificationIconCallback(MessageBuilderHolder builder, Bitmap bitmap, Context context2, PushMessage message2, int icon) {
		this.messageBuilder = builder;
		this.largeIcon = bitmap;
		this.context = context2;
		this.message = message2;
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {

		// A null bitmap returns at once, so this callback then shows no notification.
		if(bitmap == null)
			return;

		NotificationData config = new NotificationData();

		IconCompat iconCompat = new IconCompat(1);

		iconCompat.b = bitmap;

		config.picture = iconCompat;

		IconCompat largeIconSrc;

		Bitmap largeIcon2 = largeIcon;

		// With no large icon given at construction, the style's large icon is null, though
		// largeIconSet is still true.
		if (largeIcon2 == null)
			largeIconSrc = null;
		else {
			largeIconSrc = new IconCompat(1);
			largeIconSrc.b = largeIcon2;
		}

		config.largeIcon = largeIconSrc;
		config.largeIconSet = true;

		NotificationBuilder notificationBuilder = (NotificationBuilder) messageBuilder.value;
		IconCompat builderIcon = new IconCompat(1);
		builderIcon.b = bitmap;
		notificationBuilder.largeIcon = builderIcon;
		((NotificationBuilder) messageBuilder.value).setStyle(config);
		// Runs last, after the large icon and the style are on the builder, so the shown
		// notification carries both.
		MessageBuilderHolder.showNotification(context, (NotificationBuilder) messageBuilder.value, message.tag);
	}
}
