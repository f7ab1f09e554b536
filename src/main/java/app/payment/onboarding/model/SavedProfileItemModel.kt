/*
 * Immutable row model for one saved payment profile. Its equality and hash cover all six
 * constructor values, so two rows with the same profile, text, icon and flags compare equal.
 */
package app.payment.onboarding.model

import app.databinding26.model.BaseDataModel
import d.a.p3.payment.PaymentProfile

open class SavedProfileItemModel(
    val paymentProfile: PaymentProfile,
    val isEditMode: Boolean,
    val isSelected: Boolean,
    val iconResId: Int,
    val firstLine: String,
    val secondLine: String
) : BaseDataModel() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass rather than using an is check means an instance of a subclass is
        // never equal to a base-class instance.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as SavedProfileItemModel

        if (paymentProfile != that.paymentProfile) return false
        if (isSelected != that.isSelected) return false
        if (iconResId != that.iconResId) return false
        if (firstLine != that.firstLine) return false
        if (secondLine != that.secondLine) return false
        return isEditMode == that.isEditMode
    }

    override fun hashCode(): Int {
        var result = paymentProfile.hashCode()
        result = 31 * result + isSelected.hashCode()
        // The Int icon id is added directly instead of through hashCode, which gives the same
        // value.
        result = 31 * result + iconResId
        result = 31 * result + firstLine.hashCode()
        result = 31 * result + secondLine.hashCode()
        result = 31 * result + isEditMode.hashCode()
        return result
    }
}
