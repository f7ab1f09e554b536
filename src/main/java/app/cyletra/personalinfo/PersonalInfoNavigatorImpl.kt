/*
 * Sends the personal-info screen to its neighbouring screens through the host fragment's
 * eldazaFragmentManager. Going back shows an exit dialog, and the next step adds an error
 * fragment. The address route adds an address fragment that carries the application model, and the
 * two link methods pass their URLs and the manager to the ValidationMarker.
 */
package app.cyletra.personalinfo

import android.content.res.Resources
import app.cyletra.R
import app.cyletra.ValidationMarker
import app.onboarding.model.ApplicationModel
import app.financing.error.ApplicationStatus
import cyletra.exitdialog.ExitDialogFragment
import com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import com.eldaza.cyletra.error.CyletraErrorFragment

class PersonalInfoNavigatorImpl(
    private val fragment: CyletraPersonalInfoFragment,
    private val resources: Resources,
    private val shim: ValidationMarker
) : PersonalInfoRouter {

    override fun navigateBack() {
        // Back navigation only shows the exit dialog and leaves the screen to it, so the current
        // fragment is not removed here.
        fragment.eldazaFragmentManager?.showDialogCallback(ExitDialogFragment())
    }

    override fun navigateToNextStep() {
        // Every navigation here does nothing when eldazaFragmentManager is null.
        fragment.eldazaFragmentManager?.let { fragmentManager ->
            val errorMessage = fragment.getString(R.string.cyletra_error_message_something_went_wrong)
            // The message comes from the fragment's string resources and is paired with
            // ApplicationStatus.SOMETHING_WRONG, so the error screen gets both a status and
            // readable text.
            val errorFragment = CyletraErrorFragment.newInstance(ApplicationStatus.SOMETHING_WRONG, errorMessage)
            fragmentManager.addFragment(errorFragment)
        }
    }

    override fun navigateToAddress(fullApplicationDataModel: ApplicationModel) {
        fragment.eldazaFragmentManager?.let {
            // The store name is the app's own name from resources, set on the address fragment
            // before it is added.
            val storeName = resources.getString(R.string.app_name)
            val addressInfoFragment = CyletraAddressInfoFragment()
            addressInfoFragment.storeName = storeName
            addressInfoFragment.fullApplicationDataModel = fullApplicationDataModel
            it.addFragment(addressInfoFragment)
        }
    }

    override fun openQuebecDisclosure(url: String) {
        fragment.eldazaFragmentManager?.let {
            // The Quebec disclosure goes through openUrl.
            shim.openUrl(it, url)
        }
    }

    override fun openPrivacyPolicy(url: String) {
        fragment.eldazaFragmentManager?.let {
            // The privacy policy goes through openWebPage, unlike the disclosure.
            shim.openWebPage(it, url, "")
        }
    }
}
