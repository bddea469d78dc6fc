/*
 * Kinds of SDK events; the event constructors shown that set a type use one of these, such as
 * ClickButton, PushOpened, PushReceived and SetInfo.
 */
package com.melvarel.sdk;

public enum EventType {
    SetInfo,
    PushReceived,
    PushOpened,
    ClickButton,
    ChangeLocation,
    UserCustomEvent,
    UserRegistration,
    UserUnregistration,
    UserLogin,
    UserLogout,
    ClickButtonCancel,
    InAppOptOut,
    RegionOnEnter,
    RegionOnLeave,
    RegionIntersectionEnter,
    RegionIntersectionExit,
    TriggerExecutionRequest;
}
