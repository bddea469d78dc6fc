package com.melvarel.sdk;

import androidx.work.ListenableWorker;

/**
 * Base type for the SDK workers.
 */
public abstract class SMListenableWorker extends ListenableWorker {}
