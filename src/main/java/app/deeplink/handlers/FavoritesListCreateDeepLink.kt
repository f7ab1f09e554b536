/*
 * Handles only the exact favorites-list-create link. It opens the boards main screen with the
 * create-board screen on top as a modal. CreateBoardCallback receives this handler and the input,
 * so the board created there is routed on through this handler's router.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.deeplink2.LaunchStrategy
import com.eldaza.lists.ideaboardcreate.CreateBrareFenFragment
import com.eldaza.lists.ideaboardmain.BrareFenMainFragment

class FavoritesListCreateDeepLink(router: DeeplinkView) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        with(deeplinkInput.currentUrl) {
            val body = this.substringAfter("://")
            if (body == "favorites-list-create") {
                // Launch order matters: the main screen comes first, then the create modal.
                val startLaunches = listOf(
                    FragmentLaunch(BrareFenMainFragment()),
                    FragmentLaunch(
                        CreateBrareFenFragment.create(
                            CreateBoardCallback(
                                this@FavoritesListCreateDeepLink,
                                deeplinkInput
                            ),
                            null
                        ), launchStrategy = LaunchStrategy.AS_MODAL
                    )
                )
                router.showFragment(
                    DeeplinkDestination(
                        deeplinkInput,
                        3,
                        startLaunches,
                        null
                    )
                )
                return true
            }
            return false
        }
    }
}
