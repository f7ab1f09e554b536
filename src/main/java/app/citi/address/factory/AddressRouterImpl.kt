package app.citi.address.factory

import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel

class AddressRouterImpl(
    private val fragment: CitiAddressFragment,
    private val basicInfoDataModel: BasicInfoDataModel,
    private val residentialInfoDataModel: ResidentialInfoDataModel,
    private val financialInfoDataModel: FinancialInfoDataModel,
    private val termsAndConditionsDataModel: TermsAndConditionsDataModel
) : AddressRouter {

    /**
     * Does nothing when eldazaFragmentManager is null. The next step receives all four models
     * held by this router at the moment of the tap.
     */
    override fun navigateToSecurityFinance() {
        fragment.eldazaFragmentManager?.addFragment(
            CitiSecurityFinanceFragment.create(
                basicInfoDataModel,
                residentialInfoDataModel,
                financialInfoDataModel,
                termsAndConditionsDataModel
            )
        )
    }
}
