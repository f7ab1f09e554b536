/*
 * Concrete NetworkException that can be built from either a cause or a Retrofit Response.
 */
package com.eldaza.errors.network

import retrofit2.Response

class NetworkConnectionException : NetworkException {
    constructor(tag: String, msg: String, cause: Throwable?) : super(tag, msg, cause)
    constructor(tag: String, msg: String, response: Response<*>) : super(tag, msg, response)
}
