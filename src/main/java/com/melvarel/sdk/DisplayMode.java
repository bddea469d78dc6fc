/*
 * Gson parses an in-app content's display-mode field into these constants.
 */
package com.melvarel.sdk;

public enum DisplayMode {
    OnlyOnce,
    UntilReplaced;
}
