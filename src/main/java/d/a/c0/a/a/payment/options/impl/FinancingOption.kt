/*
 * Builds the financing onboarding row with a store-dependent logo, a title naming the app, and a
 * value line carrying the monthly payment. The feature toggle is read through an observable, and
 * its first value is awaited on every call before any other condition is checked.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.core.payments.R
import app.payment.onboarding.model.FinancingDataModel
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class FinancingOption(
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val resources: Resources
) : PaymentOptionFactory {

    override fun createOption(
        paymentMethod: PaymentMethod,
        savedProfiles: List<PaymentProfile>,
        isSelected: Boolean,
        isSaved: Boolean,
        isAvailable: Boolean
    ): OnboardingItemDataModel? {
        // blockingFirst holds the calling thread until the toggle observable emits its first
        // value. It throws if the observable errors or completes without emitting.
        val financingEnabled =
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_ELDAZA_FINANCING_PAYMENT).blockingFirst()
        if (financingEnabled && !isSaved && isAvailable && paymentMethod is FinancingDataModel) {
            // Logo depends on the current store, matched by its declaration order
            val logoToShow = when (localeManager.currentStore.ordinal) {
                0 -> R.drawable.payments_am_financing
                1 -> R.drawable.payments_bl_financing
                2 -> R.drawable.payments_jm_financing
                // Ordinals 3 to 8 share one bordered icon. Any ordinal above 8 throws, so a store
                // added after these would fail here.
                3, 4, 5, 6, 7, 8 -> R.drawable.payments_wfin_icon_border
                else -> throw NoWhenBranchMatchedException()
            }

            val selectionTitle = resources.getString(R.string.payments_eldaza_financing, resources.getString(R.string.app_name))
            // The type check smart-casts the method to FinancingDataModel, which gives access to
            // monthlyPayment; that value is inserted into the value-prop format.
            val valueProp = resources.getString(R.string.payments_eldaza_financing_value_prop, paymentMethod.monthlyPayment)
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                logoToShow,
                selectionTitle,
                valueProp
            )
        }
        return null
    }
}
