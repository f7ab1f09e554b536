/*
 * Wraps an email address bound to the Retrofit path parameter named email.
 */
package com.eldaza.acquisition.gateway.network.request

import retrofit2.http.Path

internal class EmailAcquisition(@Path("email") private val email: String)
