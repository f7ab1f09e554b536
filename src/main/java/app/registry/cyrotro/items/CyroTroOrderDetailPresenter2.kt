/*
 * Turns each order-detail action from OrderDetailsRouter into a modal sheet, a pushed screen, a
 * snackbar or a shim call, all through the fragment's eldazaFragmentManager. The dialog methods
 * attach the caller's listener before showing the sheet. The gift and credit dialogs then log a
 * display event through the tracker's wfTrackingManager, tagged with the tracker's transaction ID.
 * Methods written with `!!` throw NullPointerException when the fragment manager is null, while
 * the `?.let` and `?.` methods do nothing on screen in that case.
 */
package app.registry.cyrotro.items

import android.content.res.Resources
import androidx.core.os.bundleOf
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding12.R
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.registry.cyrotro2.CyroTroItemMarker
import app.registry.cyrotro2.RegistryCyroTroItem
import app.shim.RegistryShim
import app.tracking.TrackingAction
import com.google.android.material.snackbar.Snackbar
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment
import com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment

/**
 * Routes order-detail actions to dialogs, screens and the shim. The shim and tracker are cast to
 * RegistryShim and CyroTroOrderDetailTracker, so passing any other implementation throws
 * ClassCastException.
 */
open class CyroTroOrderDetailPresenter2(
	private val fragment: CyroTroOrderDetailFragment,
	private val resources: Resources,
	private val tracker: OrderDetailsTracker,
	private val shim: CyroTroItemMarker
) : OrderDetailsRouter {

	/**
	 * The policy action opens the cart through the shim rather than building a screen here.
	 */
	override fun showPolicy() = (shim as RegistryShim).openCart(fragment.eldazaFragmentManager!!)

	override fun showGiftConfirmation(
		dataModel: RegistryCyroTroItem,
		listener: ModalSheetActionListener?
	) {
		// The sheet is shown only when a fragment manager exists, but the tracking block below
		// still runs without one.
		fragment.eldazaFragmentManager?.let { fm ->
			val title = resources.getString(R.string.registry_cyrotro_pay_the_rest)
			// The remaining group-gift balance is formatted into the body string's placeholder.
			val body = resources.getString(
				R.string.registry_cyrotro_pay_the_rest_text,
				dataModel.formattedGroupGiftAccountRemaining
			)
			val buttonText = resources.getString(R.string.registry_cyrotro_continue_to_checkout)
			ModalSheetFragment.newInstance(
				title,
				body,
				buttonText,
				true
			).also { dialog ->
				dialog.setModalSheetActionListener(listener)
				fm.showDialogCallback(dialog)
			}
		}
		(tracker as CyroTroOrderDetailTracker).let { t ->
			val trackingProperties = hashMapOf(
				"sku" to (dataModel.sku ?: ""),
				"order_id" to (dataModel.orderId?.toString() ?: ""),
				"isGroupGift" to dataModel.isGroupGift.toString()
			)
			// A missing sku or order ID is sent as an empty string, and isGroupGift is sent as
			// "true" or "false".
			t.wfTrackingManager.trackEventWithPayload(
				eventName = "RG_GIFT_PAYREST_MODAL_OPEN",
				eventType = TrackingAction.DISPLAY,
				screenName = "CyroTroOrderDetails",
				transactionId = t.trackingInfo.transactionId,
				payload = trackingProperties
			)
		}
	}

	override fun showShipNow(dataModel: RegistryCyroTroItem) {
		fragment.eldazaFragmentManager?.let { fm ->
			val registryId = dataModel.registryId
			val cyroTroId = dataModel.cyroTroId
			val title = resources.getString(R.string.registry_cyrotro_ship_gift)
			val controlledShippingEnabled = dataModel.controlledShippingEnabled
			// The ship-now screen is pushed as content, not shown as a dialog, and is configured
			// before the push.
			fm.pushContent(
				CyroTroShipNowFragment().also { shipNowFragment ->
					shipNowFragment.title = title
					shipNowFragment.cyroTroId = cyroTroId
					// The registry ID is converted with toLong before it is assigned to the
					// ship-now screen.
					shipNowFragment.registryId = registryId.toLong()
					shipNowFragment.controlledShippingToggleEnabled = controlledShippingEnabled
				}
			)
		}
	}

	override fun showBalanceDetails() {
		(shim as RegistryShim).showAccountBalances(fragment.eldazaFragmentManager!!)
	}

	override fun showCreditConversionDialog(
		dataModel: RegistryCyroTroItem,
		listener: ModalSheetActionListener?
	) {
		// creditText is read before the manager check, so it is taken even when no sheet is shown.
		val creditText = dataModel.convertToCreditText
		fragment.eldazaFragmentManager
			?.let { fm ->
				val title = resources.getString(R.string.registry_cyrotro_convert_to_credit_title)
				val primaryActionText = resources.getString(R.string.registry_cyrotro_convert_now)
				// Unlike the other sheets, this one gets its arguments as a keyed bundle, with
				// creditText under the spannable body key and the secondary action enabled.
				ModalSheetFragment().apply {
					arguments = bundleOf(
						"header_text" to title,
						"body_text_spannable" to creditText,
						"primary_action_text" to primaryActionText,
						"show_secondary_action" to true
					)
				}.also { dialog ->
					dialog.setModalSheetActionListener(listener)
					fm.showDialogCallback(dialog)
				}
			}

		(tracker as CyroTroOrderDetailTracker).let { t ->
			val trackingProperties = hashMapOf(
				"sku" to (dataModel.sku ?: ""),
				"order_id" to (dataModel.orderId?.toString() ?: ""),
				"isGroupGift" to dataModel.isGroupGift.toString(),
				"amtCredit" to dataModel.creditAvailableText
			)
			// The payload adds the available-credit text to the fields sent by the gift dialog.
			t.wfTrackingManager.trackEventWithPayload(
				eventName = "RG_GIFT_CREDIT_MODAL_OPEN",
				eventType = TrackingAction.DISPLAY,
				screenName = "CyroTroOrderDetails",
				transactionId = t.trackingInfo.transactionId,
				payload = trackingProperties
			)
		}
	}

	/**
	 * The amount goes through Float.toString, so 25.5f shows as "25.5" and 25f as "25.0".
	 */
	override fun setRefundAmount(amount: Float) {
		fragment.eldazaFragmentManager?.showSnackbar(
			SnackbarConfig(
				resources.getString(
					R.string.registry_cyrotro_converted_to_eldaza_credit,
					amount.toString()
				),
				Snackbar.LENGTH_SHORT
			)
		)
	}

	override fun navigateBack() {
		(shim as RegistryShim).openNativeDeeplink(fragment.eldazaFragmentManager!!)
	}

	override fun showReturnDetails(orderId: Long) =
		(shim as RegistryShim).showRegistryContactUs(fragment.eldazaFragmentManager!!, orderId)

	override fun showReplaceReturn(orderId: Long) =
		(shim as RegistryShim).showRegistryReplaceOrReturn(fragment.eldazaFragmentManager!!, orderId)

	/**
	 * The customer's email fills the body's placeholder, and false is passed where the gift dialog
	 * passes true.
	 */
	override fun showCustomerDialog(customerEmail: String, listener: ModalSheetActionListener?) {
		fragment.eldazaFragmentManager
			?.let { fm ->
				ModalSheetFragment.newInstance(
					resources.getString(R.string.registry_cyrotro_in_stock_alert),
					resources.getString(R.string.registry_cyrotro_will_email_once_gift_available, customerEmail),
					resources.getString(R.string.registry_cyrotro_got_it),
					false
				).also { dialog ->
					dialog.setModalSheetActionListener(listener)
					fm.showDialogCallback(dialog)
				}
			}
	}

	/**
	 * Only a snackbar with the in-stock notice is shown here, using SnackbarConfig's default
	 * duration.
	 */
	override fun showCancelDialog() {
		fragment.eldazaFragmentManager
			?.showSnackbar(
				SnackbarConfig(
					resources.getString(R.string.registry_cyrotro_notify_in_stock)
				)
			)
	}

	/**
	 * Both encoded IDs are passed to the shim as received.
	 */
	override fun openTracking(encodedOrderId: String, encodedOrderItemId: String) {
		(shim as RegistryShim).showPackageTracking(fragment.eldazaFragmentManager!!, encodedOrderId, encodedOrderItemId)
	}
}
