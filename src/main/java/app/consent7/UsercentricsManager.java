/*
 * Holds the shared state for the Usercentrics consent SDK: a static SDK instance and manager
 * instance, plus the context, options, storage and consent configuration each manager carries.
 */
package app.consent7;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import app.picker.SdkInstance;

import storage.Storage;

public final class UsercentricsManager {
    public static SdkInstance sdkInstance;
    public static UsercentricsManager instance = null;

    public static final UsercentricsManagerCompanion Companion = new UsercentricsManagerCompanion();

    public Context context;

    public UsercentricsOptions options;

    public Storage storage;

    public ConsentServices configuration;
}
