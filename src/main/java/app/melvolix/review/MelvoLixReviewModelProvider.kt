package app.melvolix.review

import android.net.Uri
import app.ar.review.ReviewModel
import com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment
import javax.inject.Provider

class MelvoLixReviewModelProvider : Provider<ReviewModel> {
    private lateinit var fragmentProvider: Provider<MelvoLixReviewFragment>

    /**
     * Resolves afresh on every call from the current fragment.
     */
    override fun get(): ReviewModel {
        val fragment = fragmentProvider.get()
        return resolveReviewModel(fragment)
    }

    companion object {
        /**
         * Returns the fragment's review model, or recreates it from the cached share uri.
         */
        @JvmStatic
        fun resolveReviewModel(fragment: MelvoLixReviewFragment): ReviewModel {
            var reviewModel = fragment.reviewModel
            if (reviewModel == null) {
                // Key must match ARG_SHARE_URI_CACHED in MelvoLixReviewViewModel.
                val cachedImageUri = fragment.retainedState.getSavedState<Any>("arg_share_uri_cached")
                // A missing or non-Uri saved value falls through to the UNKNOWN
                // fallback.
                reviewModel = (cachedImageUri as? Uri)?.let { fragment.createModelFromCache(it) }
                    ?: ReviewModel(null, ReviewModel.ImageType.UNKNOWN)
            }

            return reviewModel
        }
    }
}
