package app.cyletra.income

import app.onboarding.model.ApplicationModel
import com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment
import com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment

class IncomeToEmploymentNavigator(
    private val fragment: CyletraIncomeInfoFragment,
    private val fullApplicationDataModel: ApplicationModel?
) : IncomeInfoRouter {

    override fun goToNextScreen() {
        // When the fragment has no eldazaFragmentManager the tap does nothing; the employment
        // screen gets the same store name and application model.
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            val storeName = fragment.storeName
            val employmentInfoFragment = CyletraEmploymentInfoFragment()
            employmentInfoFragment.storeName = storeName
            employmentInfoFragment.fullApplicationDataModel = fullApplicationDataModel
            eldazaFragmentManager.addFragment(employmentInfoFragment)
        }
    }
}
