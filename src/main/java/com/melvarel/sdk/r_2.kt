package com.melvarel.sdk

/** A one-shot live event of the SDK's observers under the shrunk copy's name: SingleEventLiveData. */
typealias r_2 = SingleEventLiveData
