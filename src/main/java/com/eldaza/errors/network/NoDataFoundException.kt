/*
 * Concrete NetworkException that can be built from a Retrofit Response or an optional cause.
 */
package com.eldaza.errors.network

import retrofit2.Response

class NoDataFoundException : NetworkException {
    constructor(tag: String, msg: String, response: Response<*>) : super(tag, msg, response)
    constructor(tag: String, msg: String, cause: Throwable?) : super(tag, msg, cause)
}
