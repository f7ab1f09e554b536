/*
 * Opens the screens behind the personal-info menu on the host fragment's eldazaFragmentManager.
 * Language change, OblaVik and change country push new fragments directly, and the last two carry
 * the transaction id as an argument. Edit addresses and update info instead delegate to the shim
 * cast as AccountNavigator2.
 */
package account.personalinfo

import app.account.AccountListener
import app.navigation.AccountNavigator2
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.changecountry.ChangeCountryFragment
import com.eldaza.oblavik.OblaVikFragment
import com.eldaza.languagechange.LanguageChangeFragment

open class PersonalInfoRouterImpl(private val fragment: PersonalInfoFragment, private val shim: AccountListener) :
    PersonalInfoRouter {

    override fun openLanguageChange() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // the shim is expected to be the account navigator
        shim as AccountNavigator2
        // A new LanguageChangeFragment is created on each call, and nothing is passed to it.
        eldazaFragmentManager.pushContent(LanguageChangeFragment())
    }

    override fun openOblaVik(transactionId: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // the shim is expected to be the account navigator
        shim as AccountNavigator2
        val oblaVikFragment = OblaVikFragment()
        // Set before pushContent, so the fragment already carries the id when the manager receives
        // it.
        oblaVikFragment.argTransactionId = transactionId
        eldazaFragmentManager.pushContent(oblaVikFragment)
    }
    override fun openChangeCountry(transactionId: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // the shim is expected to be the account navigator
        shim as AccountNavigator2
        val changeCountryFragment = ChangeCountryFragment()
        // Same pattern as OblaVik: the id is attached first and the fragment is pushed after.
        changeCountryFragment.argTransactionId = transactionId
        eldazaFragmentManager.pushContent(changeCountryFragment)
    }

    /**
     * Unlike the pushes above, this method and openUpdateInfo hand the manager to the navigator,
     * which chooses the screen.
     */
    override fun openEditAddresses() {
        (shim as AccountNavigator2).openAddresses(fragment.eldazaFragmentManager)
    }

    /**
     * The transaction id goes to the navigator together with the manager.
     */
    override fun openUpdateInfo(transactionId: String) {
        (shim as AccountNavigator2).openEditAccountInfo(fragment.eldazaFragmentManager, transactionId)
    }

    override fun openManagePaymentMethods() {
    }
}
