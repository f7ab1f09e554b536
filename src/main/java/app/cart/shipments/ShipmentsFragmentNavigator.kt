/*
 * Implements the shipments router on top of the host fragment's own fragment manager. Each call
 * builds a screen fragment, fills in its fields and adds it, while back-stack pops, titles and
 * snackbars go through the same manager. Results come back through small private adapters that
 * turn each screen's listener interface into a plain Kotlin callback supplied by the caller. Many
 * methods do nothing when the host has no fragment manager, and the methods that use cartShim
 * require it to be a FragmentNavigator.
 */
package app.cart.shipments

import android.content.res.Resources
import androidx.annotation.StringRes
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.assembly.AssemblyRefreshListener
import app.assembly.model.AssemblySchedulingViewModel
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments2.R
import app.cart.basket.BasketMarker
import app.cart.basket.CartStrings
import app.cart.checkout.SetRemovalErrorView
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cart.dialog.EldazaBaseFragment
import app.cart.personalmessage.PersonalMessageDataModel
import app.cart.personalmessage.PersonalMessageListener
import checkout.address.mode.BasketShippingMode
import belbetia.LargeAppliancesProduct
import app.delivery.window.DeliverySchedule
import app.deeplink2.DeepLinkConfig
import app.navigation.FragmentNavigator
import app.scheduleddelivery.ScheduledDeliveryListener
import com.eldaza.draveria.scheduledassembly.ScheduledAssemblyFragment
import com.eldaza.belbetia2.BelbeTiaFragment
import com.eldaza.cart.personalmessage.AddPersonalMessageFragment
import com.eldaza.cart.scheduleddelivery.ScheduledDeliveryFragment
import com.eldaza.cart2.Cart2Fragment
import com.eldaza.cartrelateditems.CartRelatedItemsFragment
import com.eldaza.models.responses.WFBasketShipment
import com.eldaza.shippingmethod.ShippingMethodFragment
import com.eldaza.warranties.dranotor.DranoTorFragment

open class ShipmentsFragmentNavigator(
    private val fragment: EldazaBaseFragment,
    private val resources: Resources,
    private val cartShim: BasketMarker,
    private val deepLinkConfig: DeepLinkConfig
) : ShipmentsRouter {

    /**
     * Opens the product screen for the parsed large-appliance product, passing along the chosen
     * warranty SKU.
     */
    override fun openProductPage(
        dataModel: BasketShipmentProductDataModel,
        largeAppliancesProduct: LargeAppliancesProduct,
        selectedWarrantySku: String
    ) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager.addFragment(
                BelbeTiaFragment.newInstance(
                    largeAppliancesProduct,
                    false,
                    selectedWarrantySku,
                    "CHECKOUTONEPAGE",
                    true
                )
            )
        }
    }

    /**
     * Pops first and then shows a title built from the deep-link scheme; if there is no manager,
     * neither step runs.
     */
    override fun closeScreen() {
        fragment.eldazaFragmentManager?.popBackStack()

        val cart = "${deepLinkConfig.scheme1}://ideaboards"
        fragment.eldazaFragmentManager?.showTitle(cart)
    }

    /**
     * Opens the personal-message screen with an empty title, and saving there runs the callback
     * with the message text.
     */
    override fun openShipmentEditor(
        dataModel: PersonalMessageDataModel,
        onPersonalMessageUpdated: (String) -> Unit
    ) {
        val listener = PersonalMessageListenerAdapter(onPersonalMessageUpdated)
        val messageFragment = AddPersonalMessageFragment()
        messageFragment.setTitle("")
        messageFragment.dataModel = dataModel
        messageFragment.listener = listener
        fragment.eldazaFragmentManager?.addFragment(messageFragment)
    }

    /**
     * Opens related items for the SKU, with a title taken from a string resource.
     */
    override fun openShipmentDetails(sku: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            val title = resources.getString(CartStrings.relateditems_domain_you_might_also_need)
            val relatedItemsFragment = CartRelatedItemsFragment()
            relatedItemsFragment.setTitle(title)
            relatedItemsFragment.argProductSku = sku
            eldazaFragmentManager.addFragment(relatedItemsFragment)
        }
    }

    /**
     * Sets the related-items result listener and replaces any earlier one; nothing happens unless
     * the host is a Cart2Fragment whose view model is present.
     */
    override fun addProductAddedListener(onProductAddedListener: () -> Unit) {
        (fragment as? Cart2Fragment)?.cartRelatedItemsResultViewModel?.listenerInternal = onProductAddedListener
    }

    /**
     * Follows the same pattern, but installs the callback on the belbeTia result view model
     * instead.
     */
    override fun removeProductAddedListener(onBelbeTiaListener: () -> Unit) {
        (fragment as? Cart2Fragment)?.belbeTiaResultViewModel?.listenerInternal = onBelbeTiaListener
    }

    /**
     * Needs both an activity and a manager; if either is missing, no loading indicator appears and
     * no screen opens.
     */
    override fun openOptionsEditor(
        orderProductId: Long,
        optionIds: List<Int>,
        onProtectionPlanUpdated: () -> Unit
    ) {
        val activity = fragment.activity
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (activity != null && eldazaFragmentManager != null) {
            // The last fragment in the activity's support manager shows a loading indicator only
            // if it is a SetRemovalErrorView.
            val currentFragment = activity.supportFragmentManager.fragments.lastOrNull()
            (currentFragment as? SetRemovalErrorView)?.showLoadingIndicator()
            val protectionPlanFragment = DranoTorFragment()
            protectionPlanFragment.orderProductId = orderProductId
            protectionPlanFragment.optionIds = optionIds
            protectionPlanFragment.onProtectionPlanUpdatedListener = onProtectionPlanUpdated
            eldazaFragmentManager.addFragment(protectionPlanFragment)
        }
    }

    /**
     * The scheduled-delivery fragment is built even when there is no manager to add it to; the
     * callback runs whenever that screen is dismissed.
     */
    override fun openCouponDetails(
        dataModel: DeliverySchedule,
        onDateUpdated: () -> Unit
    ) {
        val fragment = ScheduledDeliveryFragment.newInstance(
            dataModel,
            DeliveryDateListenerAdapter(onDateUpdated),
            resources
        )
        this.fragment.eldazaFragmentManager?.addFragment(fragment)
    }

    /**
     * Opens the scheduled-assembly screen, and the callback runs when that screen closes.
     */
    override fun showWarning(
        dataModel: AssemblySchedulingViewModel,
        onAssemblyDateUpdated: () -> Unit
    ) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            val listener = AssemblyDateListenerAdapter(onAssemblyDateUpdated)
            val assemblyFragment = ScheduledAssemblyFragment()
            assemblyFragment.setScheduledAssemblyDataModel(dataModel)
            assemblyFragment.listener = listener
            eldazaFragmentManager.addFragment(assemblyFragment)
        }
    }

    /**
     * Pops the current screen before navigating, so if the cast throws ClassCastException because
     * cartShim is not a FragmentNavigator, the pop has already happened.
     */
    override fun openProductLink(orderProductId: Long, sku: String) {
        fragment.eldazaFragmentManager?.popBackStack()
        (cartShim as FragmentNavigator).navigateToProduct(fragment, orderProductId, sku)
    }

    override fun showSnackbar(@StringRes messageResId: Int, @StringRes ctaTextResId: Int, onCtaClick: () -> Unit) {
        // requireContext throws IllegalStateException when the fragment is not attached; both
        // strings are resolved before the snackbar config is built.
        val context = fragment.requireContext()
        val message = context.getString(messageResId)
        val ctaText = context.getString(ctaTextResId)
        val snackbarConfig = SnackbarConfig(
            message = message,
            ctaText = ctaText,
            action = onCtaClick
        )
        fragment.getEldazaFragmentManager().showSnackbar(snackbarConfig)
    }

    override fun showBasketShipment(wfBasketShipment: WFBasketShipment) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            val shippingMethodFragment = ShippingMethodFragment()
            // This is null when the shipment has no shipping model, and the screen then gets no
            // options.
            shippingMethodFragment.shippingOptions = wfBasketShipment.shippingModel?.shipSpeedOptions
            shippingMethodFragment.shipment = wfBasketShipment
            shippingMethodFragment.setTitle(resources.getString(R.string.shipping_method_domain_delivery_options))
            eldazaFragmentManager.addFragment(shippingMethodFragment)
        }
    }

    /**
     * Shows the URL with a title resolved from the resource id, which requires cartShim to be a
     * FragmentNavigator.
     */
    override fun openWebPage(url: String, @StringRes titleResId: Int) {
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()
        (cartShim as FragmentNavigator).showDisplayUrlWithTitle(
            eldazaFragmentManager,
            url,
            resources.getString(titleResId)
        )
    }

    /**
     * Opens the address list in basket shipping mode, and only an address edit runs the callback.
     */
    override fun confirmAction(onAddressSelected: () -> Unit) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            (cartShim as FragmentNavigator).showAddresses(
                eldazaFragmentManager,
                BasketShippingMode(),
                0L,
                AddressSelectedListenerAdapter(onAddressSelected)
            )
        }
    }

    /**
     * Drops the product id and forwards only the saved message.
     */
    private class PersonalMessageListenerAdapter(
        private val onPersonalMessageUpdated: (String) -> Unit
    ) : PersonalMessageListener {
        override fun onMessageSaved(orderProductId: Long, message: String) {
            onPersonalMessageUpdated(message)
        }
    }

    /**
     * Turns a dismissal of the delivery screen into the caller's callback.
     */
    private class DeliveryDateListenerAdapter(
        private val onDateUpdated: () -> Unit
    ) : ScheduledDeliveryListener {
        override fun onDismissed() {
            onDateUpdated()
        }
    }

    private class AssemblyDateListenerAdapter(
        private val onAssemblyDateUpdated: () -> Unit
    ) : AssemblyRefreshListener {
        override fun onClose() {
            onAssemblyDateUpdated()
        }
    }

    /**
     * Turns an address edit into the caller's callback.
     */
    private class AddressSelectedListenerAdapter(
        private val onAddressSelected: () -> Unit
    ) : AddressActionListener {
        override fun onAddressEdit(address: AddressDataModel) {
            onAddressSelected()
        }

        /** Removing an address selects nothing. */
        override fun onAddressRemove(addressDataModel: AddressDataModel) {}
    }
}
