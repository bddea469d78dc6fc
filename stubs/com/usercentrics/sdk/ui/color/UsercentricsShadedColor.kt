// Stand-in for the Usercentrics consent SDK's shaded colour (not served): a base colour and its three lighter
// shades, each as "#rrggbb".
package com.usercentrics.sdk.ui.color

data class UsercentricsShadedColor(val color: String, val color80: String, val color16: String, val color2: String)
