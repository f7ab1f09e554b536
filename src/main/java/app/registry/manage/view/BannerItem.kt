/*
 * Turns a BannerDataModel into an ad-banner component and sends clicks to a BannerInteractions
 * callback chosen by the banner's state code. buildBannerClickListener and runBannerAction hold
 * the same state-to-callback mapping: tracker and action-required go to onDefaultAction, event
 * date to onFillDate, not-public and fill-info to onSecondAction, and gift card to
 * onGiftCardAction. Change the two together. buildBannerComponent picks an icon by state and wires
 * the banner's action to runBannerAction.
 */
package app.registry.manage.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.adbanner.AdBannerFactory
import app.databinding26.base.BaseViewModel
import app.registry.manage.banner.BannerDataModel
import app.resources.R
import app.ui.image.ImageComponentFactory
import com.eldaza.component.common.adbanner.AdBannerComponent

class BannerItem(
    dataModel: BannerDataModel,
    private val interaction: BannerInteractions,
    private val resources: Resources
) : BaseViewModel<BannerDataModel>(dataModel) {

    val isGiftCardState: Boolean
        get() = dataModel.bannerState == BannerDataModel.GIFT_CARD_NOTIFICATION

    /**
     * NOT_PUBLIC and FILL_INFO match no branch, so the bitmap stays null and the image component
     * is left without one.
     */
    fun buildBannerComponent(): AdBannerComponent.AdBannerViewModel {
        val bannerState = dataModel.bannerState
        var bitmap: Bitmap? = null

        if (bannerState == BannerDataModel.ACTION_REQUIRED || bannerState == BannerDataModel.VIEW_TRACKER) {
            // The null theme means theme attributes inside the drawable are not resolved; each
            // call loads and converts the drawable again.
            val d = resources.getDrawable(R.drawable.registry_manage_gift_tracker_icon, null)
            bitmap = d.toBitmap()
        } else if (bannerState == BannerDataModel.FILL_EVENT_DATE) {
            val d = resources.getDrawable(R.drawable.registry_manage_sales_tag_icon, null)
            bitmap = d.toBitmap()
        } else if (isGiftCardState) {
            val d = resources.getDrawable(R.drawable.registry_manage_ic_gift_box, null)
            bitmap = d.toBitmap()
        }

        // The title is flattened with toString, which drops any spans. The action lambda calls
        // runBannerAction, so it reads bannerState at click time, not the state seen here.
        return AdBannerFactory.createAdBanner(
            ImageComponentFactory.createImage().also { image -> bitmap?.let { image.bitmap = it } },
            dataModel.title.toString(),
            dataModel.actionText,
            { runBannerAction() }
        )
    }

    /**
     * Covers all six defined codes; any other value, for example 6, returns null and leaves the
     * view without a click handler.
     */
    fun buildBannerClickListener(): View.OnClickListener? {
        val bannerState = dataModel.bannerState
        if (bannerState == BannerDataModel.ACTION_REQUIRED || bannerState == BannerDataModel.VIEW_TRACKER) {
            return View.OnClickListener { view -> onDefaultActionClicked(view) }
        } else if (bannerState == BannerDataModel.FILL_EVENT_DATE) {
            return View.OnClickListener { view -> onFillDateClicked(view) }
        } else if (bannerState == BannerDataModel.NOT_PUBLIC || bannerState == BannerDataModel.FILL_INFO) {
            return View.OnClickListener { view -> onSecondActionClicked(view) }
        } else if (isGiftCardState) {
            return View.OnClickListener { view -> onGiftCardClicked(view) }
        }
        return null
    }

    /**
     * Callbacks supplied by the host; in this class onFirstAction is reached only from
     * onDismissClicked.
     */
    interface BannerInteractions {
        fun onFirstAction()
        fun onDefaultAction()
        fun onSecondAction()
        fun onFillDate()
        fun onGiftCardAction()
    }

    /**
     * Same mapping as buildBannerClickListener, but needs no view; an unknown state code does
     * nothing.
     */
    fun runBannerAction() {
        val bannerState = dataModel.bannerState
        if (bannerState == BannerDataModel.ACTION_REQUIRED || bannerState == BannerDataModel.VIEW_TRACKER) {
            interaction.onDefaultAction()
        } else if (bannerState == BannerDataModel.FILL_EVENT_DATE) {
            interaction.onFillDate()
        } else if (bannerState == BannerDataModel.NOT_PUBLIC || bannerState == BannerDataModel.FILL_INFO) {
            interaction.onSecondAction()
        } else if (isGiftCardState) {
            interaction.onGiftCardAction()
        }
    }

    /** The gift card banner's title: its first action (the specialists who take the card). */
    fun onDismissClicked(view: View) {
        // Ignores bannerState entirely and always forwards to onFirstAction.
        interaction.onFirstAction()
    }

    /**
     * These private wrappers ignore the clicked view and only forward to the matching callback.
     */
    private fun onDefaultActionClicked(view: View) {
        interaction.onDefaultAction()
    }

    private fun onSecondActionClicked(view: View) {
        interaction.onSecondAction()
    }

    private fun onFillDateClicked(view: View) {
        interaction.onFillDate()
    }

    private fun onGiftCardClicked(view: View) {
        interaction.onGiftCardAction()
    }
}
