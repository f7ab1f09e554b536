/*
 * FrameLayout base whose subclasses supply the wrapped KlarnaPaymentView, which may be null, along
 * with enabled and loading state and a mutable category string.
 */
package app.payment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView

abstract class PaymentViewBase(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    abstract fun isPaymentEnabled(): Boolean

    abstract val paymentView: KlarnaPaymentView?

    abstract fun isLoading(): Boolean

    abstract  var category: String
}
