package com.eldaza.registry.checklist.browse

import android.os.Bundle
import app.browse.presenter.BrowseInitialState
import app.category.BottomLevelCategory
import app.browse.model.BrowseRequest
import app.cart.dialog.EldazaBaseFragment

/**
 * The registry checklist's browse screen for one bottom-level category. Its content is not in the build: the fragment
 * keeps the request, title and sibling categories it was opened with (the category, list and registry ids in its
 * arguments) and shows the base fragment's empty brick list.
 */
class RegistryChecklistBrowseFragment : EldazaBaseFragment() {

    /** The browse request the checklist opened the screen with. */
    var browseInitialRequest: BrowseRequest? = null
        private set

    /** The visible categories beside the opened one, as the checklist lists them. */
    var bottomLevelDataModelList: ArrayList<BottomLevelCategory> = ArrayList()

    /** Keeps the state's title and request, on fresh arguments. */
    fun setupBrowseFragment(browseInitialState: BrowseInitialState) {
        title = browseInitialState.fragmentTitle
        browseInitialRequest = browseInitialState.initialRequest
        arguments = Bundle()
    }
}
