package app.core

/** The game page's script handlers (jsbridge.JsHandlers) under the name the game page's web client builds them by. */
typealias JsBridgeHandler = jsbridge.JsHandlers
