// Stand-in for the Usercentrics consent SDK (not served): its start object under the name the dispatch lambda
// imports (sdk.ConsentSdk, mapped here), the same object as SdkFacade.
package com.usercentrics.sdk

typealias ConsentSdk = SdkFacade
