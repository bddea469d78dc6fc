package com.melvarel.sdk;

/**
 * Type of an in-app message.
 */
public enum InAppMessageType {

    /**
     * Constant order matters if ordinals are persisted.
     */
    Undefined,
    Hidden,
    Alert,
    Html,
    Url,
    Image,
    Map,
    Passbook;

}
