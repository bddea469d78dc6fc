/*
 * Abstract ListenableWorker that only passes its context and worker parameters to the WorkManager
 * base constructor.
 */
package com.melvarel.sdk;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class SMListenableWorker extends ListenableWorker {
    public SMListenableWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
