// Stand-in for the Stripe Android SDK's setup confirmation result (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android

import com.stripe.android.model.SetupIntent

class SetupIntentResult(val intent: SetupIntent)
