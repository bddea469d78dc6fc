package handlers

/**
 * The cart's item callbacks (BoxContentLambda's onCombinationClick and onTimerEvent): called with
 * one value, a combination's position or a series' SheetPayload.
 */
typealias ChannelCallback = (Any?) -> Unit
