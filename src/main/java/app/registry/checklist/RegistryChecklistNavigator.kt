/*
 * Opens the checklist's follow-on screens on the checklist fragment's fragment manager: a browse
 * screen for one bottom-level category, or the checklist edit screen. Each method builds a
 * fragment, fills in its arguments or properties, and then adds it.
 */
package app.registry.checklist

import android.content.res.Resources
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment
import com.eldaza.registry.checklist.edit.ObvoZaFragment
import app.browse.presenter.BrowseInitialState
import app.category.BottomLevelCategory
import app.category.CategoryTree
import app.menu.R
import app.navigation.RegistryProductFragmentProvider
import d.a.s.y.category.route.CategoryDisplayRoute
import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater

/**
 * The fragment supplies the fragment manager, resources supplies the edit screen's title, and the
 * shim must also implement RegistryProductFragmentProvider.
 */
class RegistryChecklistNavigator(
    private val fragment: RegistryChecklistFragment,
    private val resources: Resources,
    private val shim: ChecklistNavigationShim) : ChecklistRouter {

    override fun openCategoryDetail(
        bottomLevelCategory: BottomLevelCategory,
        bottomLevelCategories: ArrayList<BottomLevelCategory>,
        listId: Long,
        registryId: Int
    ) {
        val mAppFragmentManager = fragment.eldazaFragmentManager
        // The shim has to be the registry fragment provider
        shim as RegistryProductFragmentProvider
        // The route pairs the category id with its mapped id, and the category name becomes the
        // browse title.
        val browseInitialState = BrowseInitialState(
                CategoryDisplayRoute(bottomLevelCategory.categoryId,
                        bottomLevelCategory.mappedCategoryId),
                fragmentTitle = bottomLevelCategory.categoryName)
        val categoryFrag = RegistryChecklistBrowseFragment()
        categoryFrag.setupBrowseFragment(browseInitialState)
        // The extras are written only if setupBrowseFragment left an arguments bundle; otherwise
        // they are skipped silently.
        categoryFrag.arguments?.let { arguments ->
            arguments.putString("browse_mapped_category_id", (browseInitialState.initialRequest as CategoryDisplayRoute).categoryId)
            arguments.putLong("browse_category_id", (browseInitialState.initialRequest as CategoryDisplayRoute).checklistCategoryId)
            arguments.putLong("list_id", listId)
            arguments.putInt("registry_id", registryId)
        }

        categoryFrag.setTitle(browseInitialState.fragmentTitle)
        // Hands over the sibling categories so the browse screen can reach the other bottom-level
        // categories of the same group.
        categoryFrag.bottomLevelDataModelList = bottomLevelCategories
        mAppFragmentManager.addFragment(categoryFrag)
    }

    /**
     * Nothing opens when the fragment has no manager, although the title string is still read.
     */
    override fun openChecklist(checklistDataModel: CategoryTree, registryId: Int) {
        val rightActionButtonText = resources.getString(R.string.registry_checklist_edit_checklist)
        val manager = fragment.eldazaFragmentManager
        if (manager != null) {
            val obvoZa = ObvoZaFragment()
            obvoZa.setTitle(rightActionButtonText)
            // Wraps the tree in an updater so the edit screen works on the registry's checklist
            // categories.
            obvoZa.obvoZaDataModel = ChecklistCategoryUpdater(checklistDataModel)
            obvoZa.registryId = registryId
            manager.addFragment(obvoZa)
        }
    }
}
