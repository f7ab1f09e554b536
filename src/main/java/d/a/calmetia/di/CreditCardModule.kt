/*
 * Creates credit-card profile item mappers on each call from the Android resources. Every mapper
 * except CardProfileItemMapper also takes the feature-toggle helper from HelperModule. The module
 * also owns the single onboarding response parser that CalmetiaCoreModule puts into every
 * onboarding repository.
 */
package d.a.calmetia.di

import android.content.res.Resources
import app.calmetia.repository.onboarding.OnboardingRepository
import d.a.p3.payment.card.CardProfileItemMapper
import d.a.p3.payment.card.CreditCardProfileConverter
import d.a.p3.payment.card.CyletraProfileItemMapper
import d.a.p3.payment.card.WfccMastercardProfileItemMapper
import d.a.p3.payment.card.WfccPlccProfileItemMapper
import d.a.p3.payment.card.WfccRewardProfileItemMapper

class CreditCardModule(
    private val helperModule: HelperModule,
    private val resources: Resources
) {
    /**
     * Each create method returns a new mapper per call, and its return type, not its name, shows
     * which mapper is built.
     */
    fun createCardForm(): CardProfileItemMapper = CardProfileItemMapper(resources)

    fun createCardFormatter(): WfccMastercardProfileItemMapper = WfccMastercardProfileItemMapper(resources, helperModule.featureTogglesHelper)

    fun createCardValidator(): WfccPlccProfileItemMapper = WfccPlccProfileItemMapper(resources, helperModule.featureTogglesHelper)

    fun createCardSubmitter(): CyletraProfileItemMapper = CyletraProfileItemMapper(resources, helperModule.featureTogglesHelper)

    fun createCardPaymentHelper(): WfccRewardProfileItemMapper = WfccRewardProfileItemMapper(resources, helperModule.featureTogglesHelper)

    /**
     * Created once per module, so every OnboardingRepository from CalmetiaCoreModule shares this
     * converter instance.
     */
    val creditCardOnboardingFactory: OnboardingRepository.OnboardingResponseParser = CreditCardProfileConverter()
}
