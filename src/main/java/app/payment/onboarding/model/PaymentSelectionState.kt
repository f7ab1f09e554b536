/*
 * Holds the payment selection screen's state and turns the stored payment methods and saved
 * profiles into list items for display. Each list is built on first read by looking up a factory
 * or mapper by runtime class, then cached until a setter or toggleEditMode clears it.
 * setOnboardingItems and setSavedProfiles replace the source lists. toggleEditMode flips the mode,
 * drops both caches and calls notifyChange so bound views read fresh items.
 */
package app.payment.onboarding.model

import app.databinding26.model.BaseDataModel
import app.payments.res.FeatureTogglesHelper
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.ProfileItemMapper
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.n.paypal.PayPalPaymentProfile
import app.payment.PaymentSetupOption
import app.payment.onboarding.OnboardingItemDataModel
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import com.eldaza.models.responses.WFAddress

open class PaymentSelectionState(
    val shippingAddress: WFAddress?,
    val savedAddressCount: Int,
    val orderId: Long,
    private val selectedPaymentProfile: PaymentProfile?,
    private val selectedPaymentMethod: PaymentMethod?,
    private val featureTogglesHelper: FeatureTogglesHelper,
    val isLoggedIn: Boolean,
    private val paymentMethodFactories: Map<Class<out PaymentMethod>?, PaymentOptionFactory>,
    private val savedProfileItemFactoriesFromCalmeTia: Map<Class<out PaymentMethod>?, ProfileItemMapper>
) : BaseDataModel() {
    /**
     * Changed only through toggleEditMode, which also clears both caches, because every built item
     * carries this flag.
     */
    var isEditMode: Boolean = false
        get() = field
        private set

    /**
     * A null cache means the matching getter rebuilds on its next read; a non-null cache is
     * returned as is.
     */
    private var savedOnboardingItemDataModels: MutableList<OnboardingItemDataModel>? = null
    private var savedProfileDataModels: MutableList<SavedProfileItemModel>? = null

    var tokenizationProvider: PaymentSetupOption? = null
    private val paymentProfiles: MutableList<PaymentProfile> = ArrayList<PaymentProfile>()
    private val paymentMethods: MutableList<PaymentMethod> = ArrayList<PaymentMethod>()

    val onboardingItems: MutableList<OnboardingItemDataModel>
        /**
         * A lazily built list of [OnboardingItemDataModel] for the current payment methods.
         */
        get() {
            var dataModels: MutableList<OnboardingItemDataModel>? = savedOnboardingItemDataModels
            if (dataModels != null) return dataModels


            dataModels = ArrayList<OnboardingItemDataModel>()
            for (method in paymentMethods) {
                // Map lookup uses the exact runtime class, so a method whose class has no entry,
                // or whose factory returns null, gets no item.
                val methodFactory = paymentMethodFactories.get(method.javaClass)
                // The last argument is true only when a shipping address is present.
                val itemModel = methodFactory?.createOption(
                    method,
                    paymentProfiles,
                    selectedPaymentMethod?.id == method.id,
                    isEditMode,
                    shippingAddress != null
                )
                if (itemModel != null) {
                    dataModels.add(itemModel)
                }
            }
            // Later reads return this same mutable list until a setter or toggleEditMode clears
            // it, so changes callers make to it persist.
            savedOnboardingItemDataModels = dataModels

            return dataModels
        }

    val savedProfiles: MutableList<SavedProfileItemModel>?
        get() {
            var dataModels: MutableList<SavedProfileItemModel>? = savedProfileDataModels
            if (dataModels != null) return dataModels


            dataModels = ArrayList<SavedProfileItemModel>()
            for (paymentProfile in paymentProfiles) {
                // The mapper is chosen by the class of the profile's payment method, not by the
                // class of the profile itself.
                val factory =
                    savedProfileItemFactoriesFromCalmeTia.get(
                        paymentProfile.paymentMethod.javaClass
                    )
                val item: SavedProfileItemModel?
                item = if (factory != null) {
                    val savedProfileItem = factory.toProfileItem(paymentProfile)
                    // Afterpay profiles are left out in edit mode, and so is any profile whose
                    // mapper returns null.
                    if (savedProfileItem != null && (paymentProfile !is AfterpayPaymentProfile || !isEditMode)) {
                        var isProfileSelected = false

                        // Each profile type is matched on its own key: PayPal on profileId,
                        // Afterpay on paymentMethod, cards on tokenId. Other profile types are
                        // never marked selected.
                        if (paymentProfile is PayPalPaymentProfile) {
                            isProfileSelected =
                                paymentProfile.profileId == (selectedPaymentProfile as? PayPalPaymentProfile?)?.profileId

                        } else if (paymentProfile is AfterpayPaymentProfile) {
                            isProfileSelected =
                                paymentProfile.paymentMethod == (selectedPaymentProfile as? AfterpayPaymentProfile?)?.paymentMethod

                        } else if (paymentProfile is CreditCardPaymentProfile) {
                            isProfileSelected =
                                paymentProfile.tokenId == (selectedPaymentProfile as? CreditCardPaymentProfile?)?.tokenId
                        }

                        // Missing first or second lines become empty strings, since the item
                        // requires non-null text.
                        SavedProfileItemModel(
                            paymentProfile,
                            isEditMode,
                            isProfileSelected,
                            savedProfileItem.iconResId,
                            savedProfileItem.firstLine ?: "",
                            savedProfileItem.secondLine ?: ""
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (item != null) {
                    dataModels.add(item)
                }
            }
            savedProfileDataModels = dataModels

            return dataModels
        }

    /**
     * Whether or not it's possible to submit the selected payment profile.
     */
    fun canSubmit(): Boolean {
        // For example, a logged-in user with a provider set can submit in normal mode (true), but
        // not while in edit mode.
        return !isEditMode && isLoggedIn && tokenizationProvider != null
    }

    fun toggleEditMode() {
        isEditMode = !isEditMode

        // Both caches go because each item type stores isEditMode. notifyChange prompts bound
        // views to re-read the lists.
        savedProfileDataModels = null
        savedOnboardingItemDataModels = null
        notifyChange()
    }

    fun setOnboardingItems(onboardingItems: List<PaymentMethod>) {
        // Only the onboarding cache is cleared, and unlike toggleEditMode no change notification
        // is sent here.
        savedOnboardingItemDataModels = null
        paymentMethods.clear()
        paymentMethods.addAll(onboardingItems)
    }

    fun setSavedProfiles(savedProfiles: List<PaymentProfile>) {
        // The onboarding cache is cleared as well, because onboarding items are built with
        // paymentProfiles as input.
        savedProfileDataModels = null
        savedOnboardingItemDataModels = null
        paymentProfiles.clear()
        paymentProfiles.addAll(savedProfiles)
    }

    companion object
}
