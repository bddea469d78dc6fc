package cartstate

import app.betting.Cart
import app.betting.LotteryFields
import app.betting.Series
import app.random.generateRandomNumbers
import combination.CombinationType
import app.sheet.h5_2
import c6.CartRequest
import app.session.PurchaseActive
import es.valrelor.juegosonce.mobile.features.checkout.data.ActivePurchaseApiModel
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseRequest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles the state used for displaying the products count
 *
 * Besides adding products to the cart it also removes them
 * @property [cart] hold the products state
 * @property [count] hold the amount of products
 *
 */

class ProductCart {

    /**
     * Exposed as a StateFlow so observers see every add and remove.
     */
    val count = MutableStateFlow(0)
    val cart: Cart = Cart()

    /**
     * Duplicates are allowed, since each call appends and increments count once.
     */
    fun addProduct(product: Series): Cart {
        cart.productList.add(product)
        count.value += 1
        return cart
    }

    fun removeProduct(product: Series): Cart {
        cart.productList.remove(product)
        // Decrements even when remove finds no match, so count can drift below the list size or go
        // negative.
        count.value -= 1
        return cart
    }

    var label: CartRequest = CartRequest(productLabel = "")

    /**
     * Runs once per instance, before any product is added.
     */
    init {
        h5_2(2, null)
    }

    /**
     * The cart held for the user: the products reserved so far in this instance. The count is set
     * again from the list, so a [removeProduct] that found no match no longer counts.
     */
    fun loadReservedCarts(firstLoad: Boolean): Cart {
        count.value = cart.productList.size
        return cart
    }

    /** Counts the reserved products again, after the data source told of new data. */
    fun refreshReservedCarts(): Cart = loadReservedCarts(false)

    /** The user's cart, with the products reserved in it. */
    fun loadCartUserById(): Cart = cart

    /** The wager type each product was added with (the calvoro screen's choice). */
    val wagerTypes = mutableMapOf<Series, Int>()

    /**
     * Adds [product] to the cart, remembering the wager type it was chosen with; a product played
     * without a purchase request gets the one it is bought with ([activePurchase]). A play's bets are added
     * from concurrent requests, one at a time so that none of them is lost.
     */
    fun addProduct(product: Series, typeWager: Int): Cart = synchronized(this) {
        wagerTypes[product] = typeWager
        if (product.request == null) product.request = activePurchase(product, typeWager)
        addProduct(product)
    }

    /**
     * The active purchase (Purchases/Active) of a played [product]: its game, its numbers as one bet
     * (two digits each), its price, first draw and number of draws; [typeWager] 1 is a multiple bet, any
     * other a simple one. The user and token are the session's, set as the purchase is sent.
     */
    private fun activePurchase(product: Series, typeWager: Int): PurchaseActive {
        val numbers = product.lotteryFields.numbers
        val bet = numbers.joinToString("") { String.format("%02d", it) }
        return PurchaseActive(PurchaseRequest(ActivePurchaseApiModel(
            quantityOfNumbersPlayed = numbers.size, amount = product.score.toFloat(), drawType = product.gameCode,
            bets = listOf(bet), userId = "", betType = if (typeWager == 1) "MULTIPLE" else "SIMPLE", sequence = 1,
            productAmount = 1, betAmount = product.score.toInt(), drawDate = product.firstDate,
            quantityOfDraws = maxOf(1, product.dates.size), productType = product.gameCode, quantityOfBets = 1,
        )))
    }

    /**
     * Adds [product] with a random pick in place of its numbers: 5 different numbers of 1-50 and 2
     * different suns of 1-12, for the same draw.
     */
    fun addRandomProduct(product: Series): Cart {
        val numbers = generateRandomNumbers(5, 50, CombinationType.NUMBER)
        val suns = generateRandomNumbers(2, 12, CombinationType.SUN)
        val picked = (numbers + suns).map { it.number.toInt() }
        val randomProduct = Series(
            product.name,
            product.gameCode,
            product.firstDate,
            product.dates,
            product.score,
            LotteryFields(picked, product.lotteryFields.drawId),
            product.repeats,
        )
        return addProduct(randomProduct, -1)
    }

    /**
     * Adds a booked passive coupon: game [id], the number in its five digit slots, played for its
     * number of draws at its prize; a subscription (it repeats), bought by the booking's locator
     * ([label]). The game's image [url] and the booked [state] are not kept: a cart product has no
     * place for them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addToCart(id: String, coupon: coupon.Coupon, url: String, state: es.valrelor.juegosonce.mobile.features.passive.ui.BallState): Cart {
        val number = coupon.nextDates2.joinToString(separator = "") { it.number }
        val product = Series(
            number,
            id,
            "",
            emptyList(),
            coupon.prizeAmount.toDouble() * coupon.multiplier,
            LotteryFields(number.map { it.digitToIntOrNull() ?: 0 }, ""),
            true,
        )
        return addProduct(product)
    }
}
