package cartstate

import app.betting.Cart
import app.betting.LotteryFields
import app.betting.Series
import app.random.generateRandomNumbers
import combination.CombinationType
import app.sheet.h5_2
import c6.CartRequest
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

    /** Adds [product] to the cart, remembering the wager type it was chosen with. */
    fun addProduct(product: Series, typeWager: Int): Cart {
        wagerTypes[product] = typeWager
        return addProduct(product)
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
            product.request,
        )
        return addProduct(randomProduct)
    }

    /**
     * Adds a booked passive coupon: game [id], the number in its five digit slots, played for its
     * number of draws at its prize. The game's image [url] and the booked [state] are not kept: a cart
     * product has no place for them.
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
            false,
        )
        return addProduct(product)
    }
}
