package com.melvarel.sdk

/** The image download's callback under the shrunk copy's name: the readable copy's BitmapCallback. */
typealias a_2 = BitmapCallback
