/*
 * Concrete NetworkException that can only be built from a Retrofit Response.
 */
package com.eldaza.errors.network

import retrofit2.Response

class ServerException(tag: String, msg: String, response: Response<*>) : NetworkException(tag, msg,
        response)
