package com.eldaza.eldaza.more.debugoptions

import app.blockbuilder.category.CategoryExperience
import app.blockbuilder.ui.BlockBuilderFragment
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cookie.CookieStore
import app.http.ApiClient
import app.resources.ids3.DebugOptionsShim
import app.resources6.StoreConfig
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.libra.LibraFragment
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment

/**
 * The app's side of the debug menu: the rows that reach the app's own client and screens (the auth
 * token, the session cookies, the web view, the block builder, A/B testing and flash deals screens).
 */
class DebugOptionsShimImpl(
    private val apiClient: ApiClient,
    private val cookieStore: CookieStore,
    private val storeConfig: StoreConfig
) : DebugOptionsShim {

    override fun openUrlInWebView(eldazaFragmentManager: EldazaFragmentManager?, url: String, title: String) {
        eldazaFragmentManager?.addFragment(DisplayUrlFragment.createForUrl(url, title))
    }

    /** Corrupt auth token: later requests carry a token the server does not know. */
    override fun hideProgress() {
        apiClient.setAuthToken(CORRUPT_AUTH_TOKEN)
    }

    /** Reset auth token (also after a server switch): later requests carry none until signing in again. */
    override fun refresh() {
        apiClient.setAuthToken(null)
    }

    override fun showLoaderWithTitle(eldazaFragmentManager: EldazaFragmentManager?, title: String) {
        eldazaFragmentManager?.addFragment(LibraFragment().apply { setTitle(title) })
    }

    /** Debug logout: the server session's cookies are dropped, as when the server ends the session. */
    override fun clearSelection() {
        cookieStore.cookiesMap.clear()
        cookieStore.saveCookies(cookieStore.cookiesMap)
    }

    /** Block builder: the block builder page of the store's initial category. */
    override fun createErrorFragment(): EldazaBaseFragment =
        BlockBuilderFragment.newInstance(CategoryExperience(storeConfig.initialCategoryId.toString()))

    /** Block builder playground: its screen (app/feature/actions) is not in the build yet. */
    override fun createSheetFragment(): EldazaBaseFragment =
        throw UnsupportedOperationException("The block builder playground is not in the build")

    /** Flash deals. */
    override fun createFinishFragment(): EldazaBaseFragment = BelviViaViewPagerFragment()

    companion object {
        private const val CORRUPT_AUTH_TOKEN = "corrupt"
    }
}
