/*
 * Carries out photo detail navigation on the hosting PhotoDetailFragment. Drawers and further
 * photo details go through its fragment manager, sharing goes through an Android chooser, and a
 * chosen product opens the add-to-list flow through the PhotoDrawerNavigator. Drawer titles come
 * from string resources and depend on whether the item is in this room.
 */
package app.jalremex.photodetail

import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import com.eldaza.models.responses.WFProduct
import com.eldaza.jalremex.photodetail.PhotoDetailFragment
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment
import app.jalremex.R
import app.navigation.PhotoDrawerNavigator
import app.tracking.TransactionToken
import app.login.email.EmailChangeListener
import app.stl.model.JalreMexPhotoDetails

/**
 * Router implementation for the Photo Detail Viper use case
 */
class PhotoDetailRouterImpl(
		private val fragment: PhotoDetailFragment,
		private val resources: Resources,
		private val jalreMexShim: PhotoDrawerNavigator,
		private val trackingInfo: TransactionToken,
		private val intentBridge: ShareIntentBridge
) : PhotoDetailRouter {

	/**
	 * When isInThisRoom is true the drawer gets the similar-item title, otherwise the
	 * recommendations title; matchedOptions is passed on together with the sku.
	 */
	override fun showProductDrawer(sku: String, isInThisRoom: Boolean, matchedOptions: List<Int>) {
		var title: String
		if (isInThisRoom) {
			title = resources.getString(R.string.jalremex_similar_item)
		} else {
			title = resources.getString(R.string.jalremex_product_recommendations)
		}
		fragment.eldazaFragmentManager.pushContent(PhotoDrawerFragment.newInstance(sku, title, matchedOptions))
	}

	override fun shareLook(stlUrl: String) {
		// Returns silently when the fragment has no context, so a share tap on a detached fragment
		// does nothing.
		val context = fragment.context ?: return
		val packageManager = context.packageManager ?: return
		val sendIntent = Intent().apply {
			action = Intent.ACTION_SEND
			type = "text/plain"
			putExtra(Intent.EXTRA_TEXT, stlUrl)
		}
		// resolveActivity returns null when no installed app accepts a plain-text ACTION_SEND, and
		// in that case no chooser is shown.
		if (sendIntent.resolveActivity(packageManager) != null) {
			val shareIntent = Intent.createChooser(sendIntent, SHARE_THIS_LOOK)
			fragment.startActivity(shareIntent)
		}
	}

	override fun bindJalreMexCallback(callback: EmailChangeListener) {
		jalreMexShim.showEnterEmailForCallback(fragment, callback)
	}

	/**
	 * Uses the same title rule as showProductDrawer, but the drawer receives no matched options.
	 */
	override fun showRoomDrawer(sku: String, isInThisRoom: Boolean) {
		var title: String
		if (isInThisRoom) {
			title = resources.getString(R.string.jalremex_similar_item)
		} else {
			title = resources.getString(R.string.jalremex_product_recommendations)
		}
		fragment.eldazaFragmentManager.pushContent(PhotoDrawerFragment.newInstance(sku, title))
	}

	override fun openPhotoDetail(photoDataModel: JalreMexPhotoDetails) {
		// Uses addFragment, not the pushContent the drawers use, and passes only the selected
		// photo's id.
		fragment.eldazaFragmentManager.addFragment(PhotoDetailFragment.newInstance(photoDataModel.photoId))
	}

	override fun onProduct(product: WFProduct) {
		addProductToCart(product)
	}

	/**
	 * Reschedules itself every 250 ms, with no limit on attempts, until isAdded is true; the
	 * origin string passed to the add-to-list flow is fixed for this screen.
	 */
	fun addProductToCart(product: WFProduct) {
		if (fragment.isAdded) {
			jalreMexShim.showAddToList(fragment.eldazaFragmentManager, product, trackingInfo.transactionId, "shop_the_look_photo_detail")
		} else {
			// retry once the fragment has been attached
			Handler().postDelayed({ addProductToCart(product) }, 250L)
		}
	}

	open class ShareIntentBridge

	companion object {
		private const val SHARE_THIS_LOOK = "Share this Look"
	}
}
