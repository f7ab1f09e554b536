// Stand-in for the Stripe Android SDK's result callback (com.stripe:stripe-android, not served here).
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
