// Stand-in for the Stripe Android SDK's setup confirmation result (com.stripe:stripe-android, not served here).
package com.stripe.android

import com.stripe.android.model.SetupIntent

class SetupIntentResult(val intent: SetupIntent)
