/*
 * Handles project-gallery and photo links. When the constructor's action equals
 * "get_the_project_gallery", canHandle reports a DeepLinkResolution with outcome HANDLED and shows
 * no fragment. Otherwise it reads the URL path and opens either the room-ideas shop tab or a photo
 * detail fragment for the parsed id. Each branch returns true, but a malformed URL or photo id
 * throws instead.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkOutcome
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import com.eldaza.jossandmain.R
import com.eldaza.jalremex.photodetail.PhotoDetailFragment
import com.eldaza.zenmetec.ZenmeTecFragment
import java.net.URI

class JalreMexDeeplinkStrategy(
    router: DeeplinkView,
    private val resources: Resources,
    private val action: String?
) : BaseRouterHolder(router) {

    companion object {
        private const val EXTRA_PHOTO_ID = "photo-id"
        private const val ACTION_GET_THE_PROJECT_GALLERY = "get_the_project_gallery"
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // With the constant on the left, a null action simply fails the comparison.
        if (ACTION_GET_THE_PROJECT_GALLERY == action) {
            DeepLinkOutcome.HANDLED.let {
                router.showDestination(
                    DeepLinkResolution(
                        deeplinkInput,
                        "Webonly parameter was specified.",
                        it
                    )
                )
            }
        } else {
            // URI.create throws IllegalArgumentException on a malformed URL. The path excludes any
            // query or fragment, and indexOf below finds the first, case-sensitive "photo-id" in
            // it.
            val path = URI.create(deeplinkInput.currentUrl).path

            // A path without "photo-id" opens the room-ideas shop tab. Otherwise everything after
            // "photo-id", with surrounding slashes removed, must parse as a Long: "/photo-id123" and
            // "/photo-id/123/" give 123, while other trailing text such as "123x" throws
            // NumberFormatException.
            router.showResult(
                FragmentDeepLinkDestination(
                    1,
                    when (val index = path.indexOf(EXTRA_PHOTO_ID)) {
                        -1 -> ZenmeTecFragment().apply {
                            // The qualified this is needed because inside apply the receiver is
                            // the fragment; the strategy's own resources supply the tab name.
                            this.shopTabName =
                                this@JalreMexDeeplinkStrategy.resources.getString(R.string.jalremex_room_ideas)
                        }
                        else -> PhotoDetailFragment.newInstance(
                            path.substring(index + EXTRA_PHOTO_ID.length).trim('/').toLong()
                        )
                    },
                    deeplinkInput)
            )
        }
        return true
    }
}
