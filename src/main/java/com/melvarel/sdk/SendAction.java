/*
 * Two send actions, sendNext and retryAfter2Seconds; the enum itself carries no behavior.
 */
package com.melvarel.sdk;

public enum SendAction
{
    sendNext,
    retryAfter2Seconds
}
