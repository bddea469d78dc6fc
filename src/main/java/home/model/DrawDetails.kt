package home.model

/**
 * A game's display data (code, url, title, texts, image, status, next dates, active flag, prize,
 * price, draw count, label, maximum draws and coupon limit) under the name the connectivity-aware
 * repository builds it by: [app.lottery.model.GameInfo], whose fields come in the same order.
 */
typealias DrawDetails = app.lottery.model.GameInfo
