/*
 * Turns the landing screen's router calls into navigation on the hosting fragment's manager. It
 * shows message fragments, shows URLs inside the app through the web navigator, asks for login,
 * and opens the application flow. The flow opens in one of two ways, depending on whether the
 * prefilled models carry any non-blank field. Three methods cast creditCardShim to WebNavigator,
 * so the injected PdfLinks instance must also be that type.
 */
package app.citi.landing

import android.content.res.Resources
import app.login.email.EmailChangeListener
import app2.PdfLinks
import app.android.creditcard.R
import app.model.BasicInfoDataModel
import app.model.CaseCallToAction
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.creditcard.tracking.CreditCardMessageDataModel
import app.buildids.BrandBuildIds
import app.deeplink.StoreUrls as UniversalLinkGenerator
import app.navigation.WebNavigator as CreditCardShimImpl
import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import com.eldaza.creditcard.citi.landing.CitiLandingFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment

/**
 * Routes landing-screen requests. Every method acts through the hosting fragment's
 * eldazaFragmentManager.
 */
internal class CitiLandingNavigator(
    private val fragment: CitiLandingFragment,
    private val creditCardShim: @JvmSuppressWildcards PdfLinks,
    private val universalLinkGenerator: @JvmSuppressWildcards UniversalLinkGenerator,
    private val resources: Resources,
) : CitiLandingRouter {

  override fun goToExistingCard(cardExistingDataModel: CaseCallToAction) {
    // The safe call means nothing is shown if the manager is null; the message shown is the case's
    // description, tagged with the context "CARD_EXISTING".
    fragment.eldazaFragmentManager?.addFragment(
        CreditCardMessageFragment.newInstance(
            CreditCardMessageDataModel(
                message = cardExistingDataModel.description,
                userApplicationContext = "CARD_EXISTING",
            )
        )
    )
  }

  /**
   * Shows the given URL in-app, with the application-title string as the screen title.
   */
  override fun goToUrl(url: String) = (creditCardShim as CreditCardShimImpl).showDisplayUrl(
      fragment.eldazaFragmentManager,
      url,
      resources.getString(R.string.credit_card_application_title)
  )

  override fun goToPrequalifyInBrowser() {
    // Only hands the store-card prequalification URL to setSubtitle; nothing here navigates.
    fragment.eldazaFragmentManager.setSubtitle(universalLinkGenerator.getStoreCardPreQualUrl())
  }

  override fun goToApplicationDetails(
    residentialInfo: ResidentialInfoDataModel,
    basicInfo: BasicInfoDataModel,
    financialInfo: FinancialInfoDataModel,
    termsAndConditions: TermsAndConditionsDataModel
  ) {
    // The check runs over nine fields, five from basic info and four from residential info. For
    // example, if only the email is filled, the check passes and the basic-info form opens; if all
    // nine are blank, the semi-landing screen is added instead.
    if (BrandBuildIds.anyNotBlank(
        basicInfo.firstName,
        basicInfo.lastName,
        basicInfo.email,
        basicInfo.phoneType,
        basicInfo.phoneNumber,
        residentialInfo.address1,
        residentialInfo.city,
        residentialInfo.postalCode,
        residentialInfo.state.stateName,
    )) {
      // apply mutates the caller's basicInfo, setting showBanner before it is passed on, so the
      // caller's object also has the flag set afterwards.
      fragment.eldazaFragmentManager.pushContent(
          CitiBasicInfoFragment.newInstance(
              basicInfo.apply { showBanner = true },
              residentialInfo,
              financialInfo,
              termsAndConditions,
              true
          )
      )
    } else {
      // The same four models go to the semi-landing screen, though the first two are passed in the
      // opposite order from the branch above.
      fragment.eldazaFragmentManager.addFragment(
          CitiSemiLandingFragment.create(residentialInfo, basicInfo, financialInfo, termsAndConditions)
      )
    }
  }

  /**
   * Pushes the email-entry screen built by the web navigator, which receives the callback to
   * report the result.
   */
  override fun requireLogin(callback: EmailChangeListener) =
      fragment.eldazaFragmentManager.pushContent((creditCardShim as CreditCardShimImpl).createEnterEmailFragment(callback))

  override fun goToMainScreen() =
    fragment.eldazaFragmentManager.run {
      // The pop runs before the push, so the message is pushed after the top entry is removed
      // rather than on top of it; the message carries only the context "ERROR".
      popBackStack()
      pushContent(
          CreditCardMessageFragment.newInstance(
              CreditCardMessageDataModel(
                  userApplicationContext = "ERROR"
              )
          )
      )
    }

  /**
   * Uses the same prequalification URL as goToPrequalifyInBrowser, but shows it in-app, titled by
   * formatting the toolbar-title string with the app name.
   */
  override fun goToNativePrequalify() = (creditCardShim as CreditCardShimImpl).showDisplayUrl(
      fragment.eldazaFragmentManager,
      universalLinkGenerator.getStoreCardPreQualUrl(),
      resources.getString(
          R.string.credit_card_toolbar_title,
          resources.getString(R.string.app_name)
      )
  )
}
