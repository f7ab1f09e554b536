/*
 * Extracts a numeric brand id from the URL. When one is found, it shows a BrandFragment carrying
 * that id in its arguments on tab 1; otherwise it declines the link.
 */
package app.deeplink.handlers

import android.os.Bundle
import com.eldaza.brandlandingpages.BrandFragment
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination

class BrandDeeplinkHandler(
    router: DeeplinkView,
) : BaseRouterHolder(router) {

    companion object {
        // Example supported url formats: /{brand-name}-~b{brand-id}.htm
        private val BRAND_ID_REGEX = Regex(
            pattern = "~b(\\d+)\\.htm",
            option = RegexOption.IGNORE_CASE
        )
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // For /modern-sofas-~b1234.htm the group is 1234. Matching ignores case, and an id too
        // large for a Long gives null.
        val brandId = BRAND_ID_REGEX.find(deeplinkInput.currentUrl)?.groupValues?.get(1)?.toLongOrNull()

        if (brandId != null) {
            router.showResult(
            FragmentDeepLinkDestination(
                selectedTab = 1,
                fragment = BrandFragment().apply {
                    arguments = Bundle().apply {
                        putLong("custom_brand_id", brandId)
                    }
                },
                deeplinkInput = deeplinkInput
            ))
            
            return true
        }

        // This is the only path that returns false.
        return false
    }
}
