/*
 * Receives the result of the board creation started by FavoritesListCreateDeepLink and continues
 * routing through that owner's router. It fills a CustomerListsResponse from the reported name and
 * id, launches BrareFenProductsFragment for it, and reports a destination labelled BOARDYOUROWN.
 */
package app.deeplink.handlers

import app.lists.brarefen2.BrareFenCreateListener
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.FragmentLaunch
import listservice.model.CustomerListsResponse
import app.di.providers.CollectionUtils
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment

class CreateBoardCallback(
    private val owner: FavoritesListCreateDeepLink,
    private val deeplinkInput: DeeplinkInput
) :
    BrareFenCreateListener {
    override fun onListCreated(listName: String?, listId: Long?) {
        val idea = CustomerListsResponse()
        // A null id leaves the response's default listId in place.
        listId?.let { idea.listId = it }
        // A null name is stored as an empty string.
        idea.listName = listName ?: ""
        val startLaunch = CollectionUtils.listOf(
            FragmentLaunch(
                BrareFenProductsFragment.create(
                    idea
                )
            )
        )
        // The URL is cleared before the destination is reported. This input object is the same one
        // the creating deep link received.
        deeplinkInput.currentUrl = ""
        owner.router.showResult(
            DeeplinkDestination(
                deeplinkInput,
                3,
                startLaunch,
                "BOARDYOUROWN"
            )
        )
    }
}
