/*
 * Routes photo feed actions to screens through the fragment's eldazaFragmentManager, using a
 * different call for each target: showFragment for the product drawer, pushContent for filters and
 * replaceContent for photo detail. The tracking token given at construction supplies the
 * transaction id that the filter screen receives.
 */
package app.jalremex.feed

import android.content.res.Resources
import app.jalremex.R
import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.RefineFilterManager
import app.perf.metric.PerformanceScreen
import app.stl.model.JalreMexPhotoDetails
import app.tracking.TransactionToken
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.jalremex.photodetail.PhotoDetailFragment
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment
import com.eldaza.jalremex.photofeed.PhotoFeedFragment

class PhotoFeedNavigator(
    private val resources: Resources,
    private val fragment: PhotoFeedFragment,
    private val trackingInfo: TransactionToken
) : JalreMexFeedRouter {
    override fun navigateToProduct(sku: String, matchedOptions: List<Int>, isInThisRoom: Boolean) {
        // The drawer heading depends on where the tap came from: true picks the similar-item
        // string and false picks the product-recommendations string. The SKU and matched option
        // ids are passed through unchanged.
        val recommendationsHeading = if (isInThisRoom) {
            resources.getString(R.string.jalremex_similar_item)
        } else {
            resources.getString(R.string.jalremex_product_recommendations)
        }
        fragment.eldazaFragmentManager.showFragment(
            PhotoDrawerFragment.newInstance(sku, recommendationsHeading, matchedOptions)
        )
    }

    override fun openFilters(
        filterModel: RefineFilterManager,
        filterBaseInteractions: DisposableHolder
    ) {
        // The filter screen gets the shared filter manager and interaction holder, plus this
        // feed's transaction id and the STL_PHOTO_FEED performance screen.
        fragment.eldazaFragmentManager.pushContent(
            FilterParentFragment.newInstance(
                filterModel,
                filterBaseInteractions,
                trackingInfo.transactionId,
                PerformanceScreen.STL_PHOTO_FEED
            )
        )
    }

    /**
     * Only the photo id crosses over, so the detail screen must rebuild everything else from that
     * id.
     */
    override fun navigateToPhotoDetail(photoDataModel: JalreMexPhotoDetails) {
        fragment.eldazaFragmentManager.replaceContent(
            PhotoDetailFragment.newInstance(photoDataModel.photoId), null
        )
    }
}
