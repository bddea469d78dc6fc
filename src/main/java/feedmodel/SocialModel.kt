/*
 * Pairs an Int id with followersCount, which is kept as a String, not a number.
 */
package feedmodel

data class SocialModel(
    val id: Int,
    val followersCount: String,
)
