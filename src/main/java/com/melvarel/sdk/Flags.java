/*
 * Holds two process-wide state flows: enabled, starting false, and value, starting null with no
 * element type.
 */
package com.melvarel.sdk;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class Flags {
    public static final MutableStateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow value = StateFlowKt.MutableStateFlow(null);
}
