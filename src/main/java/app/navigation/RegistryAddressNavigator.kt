/*
 * Handles registry item callbacks by adding screens to the caller's fragment manager. A clicked
 * registry id opens that registry's manage screen. An item action opens an add/edit address screen
 * that reports back through the given listener.
 */
package app.navigation

import android.content.res.Resources
import app.addressbook.rx.AddressActionListener
import app.cart.dialog.EldazaFragmentManager
import app.registry.create.RegistryItemCallbacks
import app.text.HtmlTextFormatter
import checkout.address.mode.SimpleAccountAddressMode
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.eldaza.address.addedit.AddEditAddressFragment

class RegistryAddressNavigator(
        private val stringUtil: HtmlTextFormatter,
        private val resources: Resources
) : RegistryItemCallbacks {

    override fun onItemClicked(eldazaFragmentManager: EldazaFragmentManager, id: Int) {
        val fragment = RegistryManageFragment.newInstance(id)
        eldazaFragmentManager.addFragment(fragment)
    }

    override fun onItemAction(eldazaFragmentManager: EldazaFragmentManager, listener: AddressActionListener) {
        // A new SimpleAccountAddressMode is created on every call, while the formatter and
        // resources come from the constructor.
        val fragment = AddEditAddressFragment.newInstance(resources, SimpleAccountAddressMode(), listener, stringUtil)
        eldazaFragmentManager.addFragment(fragment)
    }
}
