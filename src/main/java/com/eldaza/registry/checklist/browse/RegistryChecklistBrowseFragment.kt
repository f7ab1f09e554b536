package com.eldaza.registry.checklist.browse

import android.view.View
import app.category.BottomLevelCategory
import app.perf.metric.PerformanceScreen
import browse.header.BrowseHeaderView
import com.eldaza.browse.browse.BrowseFragment
import registry.checklist.browse.RegistryChecklistBrowseController
import registry.checklist.browse.RegistryChecklistBrowseNavigator
import registry.checklist.browse.RegistryChecklistBrowseScreen
import registry.checklist.browse.RegistryChecklistBrowseView
import scribe.page.TrackablePage

/**
 * The registry checklist's browse page of one bottom-level category (the checklist's navigator opens it with the
 * category's route, the sibling categories and the list and registry ids in its arguments): the category's products,
 * each added to the registry's list from its card, below a row of the sibling categories.
 */
class RegistryChecklistBrowseFragment :
    BrowseFragment<RegistryChecklistBrowseScreen, RegistryChecklistBrowseNavigator, RegistryChecklistBrowseView,
        RegistryChecklistBrowseController>(),
    RegistryChecklistBrowseScreen {

    /** The visible categories beside the opened one, as the checklist lists them. */
    var bottomLevelDataModelList: ArrayList<BottomLevelCategory> = ArrayList()

    override lateinit var scribeTracker: TrackablePage

    /** The checklist's id of the opened category. */
    val checklistCategoryId: Long get() = arguments?.getLong(BROWSE_CATEGORY_ID) ?: 0L

    /** The browse category that the checklist category maps to. */
    val categoryId: String get() = arguments?.getString(BROWSE_MAPPED_CATEGORY_ID).orEmpty()

    /** The registry's list that products are added to. */
    val listId: Long get() = arguments?.getLong(LIST_ID) ?: 0L

    override fun getScreenName() = PerformanceScreen.REGISTRY_BROWSE_COLLECTIONS

    override fun getContentViewForBrowsePage(): View = BrowseHeaderView(requireContext())

    override fun updateTitle(title: String) {
        setTitle(title)
    }

    companion object {
        const val BROWSE_MAPPED_CATEGORY_ID = "browse_mapped_category_id"
        const val BROWSE_CATEGORY_ID = "browse_category_id"
        const val LIST_ID = "list_id"
    }
}
