/*
 * Holds one payment-method row for onboarding: the method, whether it is selected, its icon, its
 * info text and an optional value-proposition text. Equality is by value over all five fields.
 */
package app.payment.onboarding

import androidx.annotation.DrawableRes
import app.databinding26.model.BaseDataModel
import d.a.p3.payment.PaymentMethod

open class OnboardingItemDataModel(
    val paymentMethod: PaymentMethod,
    val isSelected: Boolean,
    @DrawableRes val iconResId: Int,
    val infoText: String,
    val valueProp: String = ""
) : BaseDataModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // It compares javaClass rather than using an is-check, so a subclass instance never equals
        // a base instance and equality stays symmetric for this open class.
        if (javaClass != other?.javaClass) return false

        other as OnboardingItemDataModel

        if (paymentMethod != other.paymentMethod) return false
        if (isSelected != other.isSelected) return false
        if (iconResId != other.iconResId) return false
        if (infoText != other.infoText) return false
        if (valueProp != other.valueProp) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares, using the multiplier 31, so items that
     * are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + iconResId
        result = 31 * result + infoText.hashCode()
        result = 31 * result + valueProp.hashCode()
        return result
    }
}
