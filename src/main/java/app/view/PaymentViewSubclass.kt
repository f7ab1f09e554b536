package app.view

import android.content.Context
import android.util.AttributeSet
import app.payment.view.PaymentViewBase

/**
 * Base of the payment views that the host app supplies itself instead of the SDK's own; analytics
 * reports such a view as a custom one.
 */
abstract class PaymentViewSubclass(context: Context, attrs: AttributeSet?) : PaymentViewBase(context, attrs)
