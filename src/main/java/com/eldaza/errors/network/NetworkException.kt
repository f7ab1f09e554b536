/*
 * Network error base that can hold a Retrofit Response. When one is given, requestUrl and
 * responseCode are read from it; otherwise both stay null and only the cause is kept.
 */
package com.eldaza.errors.network

import com.eldaza.errors.AbstractErrorWrapper
import retrofit2.Response

abstract class NetworkException : AbstractErrorWrapper {
    private var response: Response<*>? = null

    override fun getThrowableCause(): Throwable? {
        return cause
    }

    override val requestUrl: String?
        get() = response?.raw()?.request()?.url()?.toString()

    override val responseCode: Int?
        get() = response?.code()

    constructor(tag: String, msg: String, cause: Throwable?) : super(tag, msg, cause)
    /**
     * Passes a null cause, so a Response-built error carries no throwable.
     */
    constructor(tag: String, msg: String, r: Response<*>) : super(tag, msg, null) {
        this.response = r
    }
}
