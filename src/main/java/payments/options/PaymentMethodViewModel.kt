/*
 * Builds the view model for one saved payment profile row. At construction it picks the icon,
 * either a brand image id from build config or the model's drawable. It forwards edit and delete
 * clicks to a listener. Equality and hash follow the data model, so rows with equal profiles count
 * as the same item.
 */
package payments.options

import android.content.res.Resources
import android.view.View
import app.buildids.BrandBuildIds
import d.a.buildinfo.BuildConfigProvider
import app.databinding26.base.BaseViewModel
import app.payment.onboarding.model.SavedProfileItemModel
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.payment.card.WfccPlccPaymentMethod
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import java.lang.ref.WeakReference

open class PaymentMethodViewModel(
    dataModel: SavedProfileItemModel,
    interactions: PaymentMethodListener,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider
) : BaseViewModel<SavedProfileItemModel>(dataModel) {
    private val iconViewModel: ImageViewModel
    /**
     * Held weakly so this view model does not keep the listener alive; when get() returns null, a
     * click does nothing.
     */
    private val interactionsWeakRef: WeakReference<PaymentMethodListener?>

    init {
        interactionsWeakRef = WeakReference(interactions)
        iconViewModel = ImageComponentFactory.createImage().apply {

            val paymentProfile = dataModel.paymentProfile
            if (paymentProfile is CreditCardPaymentProfile) {
                val hasValidToken: Boolean = paymentProfile.tokenId != null
                val hasValidCreditCardTypeId: Boolean = paymentProfile.creditCardTypeId == 0
                val hasValidPaymentMethodId: Boolean = paymentProfile.paymentMethod.id != CyletraPaymentMethod.id
                // A brand image needs all three: a token, type id 0, and a payment method other
                // than Cyletra.
                val isValidCardType: Boolean = hasValidToken && hasValidCreditCardTypeId && hasValidPaymentMethodId

                // Among qualifying cards, WFCC PLCC gets the tertiary build app id and every other
                // method gets the primary one.
                if (isValidCardType) {
                    imageIreId = if (paymentProfile.paymentMethod.id == WfccPlccPaymentMethod.id) {
                        BrandBuildIds.getTertiaryBuildAppId(buildConfigProvider)
                    } else {
                        BrandBuildIds.getPrimaryBuildAppId(buildConfigProvider)
                    }
                } else {
                    // Cards that fail any of the three checks, and profiles that are not credit
                    // cards in the branch below, fall back to the data model's drawable.
                    drawableResId = dataModel.iconResId
                }
            } else {
                drawableResId = dataModel.iconResId
            }
        }
    }

    fun onEditButtonClick(view: View?) {
        // Passes the row's profile, which the listener contract allows to be null.
        interactionsWeakRef.get()?.onEdit(dataModel.paymentProfile)
    }

    fun onDeleteButtonClick(view: View?) {
        interactionsWeakRef.get()?.onDelete(dataModel.paymentProfile)
    }

    fun getIconViewModel(): ImageViewModel {
        return iconViewModel
    }

    override fun equals(other: Any?): Boolean {
        if (other is PaymentMethodViewModel) {
            return dataModel == other.dataModel
        }
        return false
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    interface PaymentMethodListener {
        fun onEdit(paymentProfile: PaymentProfile?)
        fun onDelete(paymentProfile: PaymentProfile?)
    }
}
