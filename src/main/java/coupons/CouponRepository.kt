/*
 * Holds the API service, together with a model that is set after construction.
 */
package coupons

import app.errors.ApiService
import sueldazo.SueldazoModel

/**
 * The sueldazo repository (the providers' binding 49): the API and the coupon model, which the
 * providers set before handing it out.
 */
class CouponRepository(val apiService: ApiService) {
    /**
     * This is lateinit, so reading model before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: SueldazoModel
}
