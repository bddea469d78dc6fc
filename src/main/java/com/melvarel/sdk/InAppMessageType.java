package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Type of an in-app message.
 * The message JSON gives it as a number, which Gson reads through each constant's serialized name.
 */
public enum InAppMessageType {

    /**
     * Constant order matters if ordinals are persisted.
     */
    @SerializedName("-2")
    Undefined,
    @SerializedName("-1")
    Hidden,
    @SerializedName("0")
    Alert,
    @SerializedName("1")
    Html,
    @SerializedName("2")
    Url,
    @SerializedName("3")
    Image,
    @SerializedName("4")
    Map,
    @SerializedName("5")
    Passbook;

}
