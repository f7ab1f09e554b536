// Stand-in for the Stripe Android SDK's result callback (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
