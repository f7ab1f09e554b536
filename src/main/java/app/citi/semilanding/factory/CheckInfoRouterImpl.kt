/*
 * Performs check-info navigation through the hosting fragment's fragment manager. Terms open
 * either as a web page or as a display URL, depending on the form of the link. The edit and
 * continue paths push new fragments carrying all four data models, and going back shows an exit
 * dialog.
 */
package app.citi.semilanding.factory

import android.content.res.Resources
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.network.Environment2
import app.payment.exit.ExitDialogFragment
import app2.AppStringIds
import app2.PdfLinks
import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment

internal class CheckInfoRouterImpl(
	private val fragment: CitiSemiLandingFragment,
	private val basicInfoDataModel: BasicInfoDataModel,
	private val residentialInfoDataModel: ResidentialInfoDataModel,
	private val financialInfoDataModel: FinancialInfoDataModel,
	private val termsAndConditionsDataModel: TermsAndConditionsDataModel,
	private val environment: Environment2,
	private val shim: PdfLinks,
	private val resources: Resources
) : CheckInfoRouter {

	override fun openTermsAndConditions() {
		// The link is chosen by environment.isDev alone, and no other method here reads the
		// environment.
		val url =
			if (environment.isDev) "https://uat03.mobile.citibank.com/CRS/acq/apply/fetchPdf.action?sc=79402&langId=EN"
			else "https://citiretailservices.citibankonline.com/CRS/acq/apply/fetchPdf.action?sc=79205&langId=EN"
		// Both branches pass the same manager, link and title, so only the display method changes
		// with what PdfLinks.isFetchPdfUrl reports.
		if (PdfLinks.isFetchPdfUrl(url)) {
			shim.showWebPage(
				fragment.getEldazaFragmentManager(),
				url,
				resources.getString(AppStringIds.credit_card_terms_and_conditions_title)
			)
		} else {
			shim.showDisplayUrl(
				fragment.getEldazaFragmentManager(),
				url,
				resources.getString(AppStringIds.credit_card_terms_and_conditions_title)
			)
		}
	}

	override fun goToBasicInfo() {
		// Because of the safe call, nothing is pushed when the fragment has no manager, and the
		// same holds for the continue and exit paths.
		fragment.eldazaFragmentManager
			?.addFragment(
				CitiBasicInfoFragment.newInstance(
				basicInfoDataModel,
				residentialInfoDataModel,
				financialInfoDataModel,
				termsAndConditionsDataModel,
				false
			))
	}

	/**
	 * Hands over the same four models as the edit path, so the next step receives every data model
	 * this screen was given.
	 */
	override fun goToSecurityFinance() {
		fragment.eldazaFragmentManager
			?.addFragment(
				CitiSecurityFinanceFragment.create(
				basicInfoDataModel,
				residentialInfoDataModel,
				financialInfoDataModel,
				termsAndConditionsDataModel
			))
	}

	override fun goToConfirmation() {
		fragment.eldazaFragmentManager?.showDialogCallback(ExitDialogFragment())
	}
}
