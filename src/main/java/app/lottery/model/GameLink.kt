/*
 * Immutable link to a game: code, address, title, coupon cap and active flag.
 */
package app.lottery.model

class GameLink(val code: String, val url: String, val title: String, val maxCoupons: String, val active: Boolean)
