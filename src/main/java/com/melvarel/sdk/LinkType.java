/*
 * Ten link kinds, and their declaration order fixes each constant's ordinal.
 */
package com.melvarel.sdk;

public enum LinkType {
    simple,
    phone,
    sms,
    mail,
    url,
    externalApp,
    rateApp,
    broadcastEvent,
    passbook,
    deeplink;
}
