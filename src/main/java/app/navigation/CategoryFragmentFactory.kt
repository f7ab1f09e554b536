/*
 * Builds the fragments for department browsing, a redesigned category screen and room ideas. Both
 * category builders pick a title from string resources according to the store config, and take
 * their starting category id from resolveCategoryId. That method chooses between the store default
 * and a fixed business category id, based on the customer's business program and the current
 * store. createDepartmentsFragment also keeps the chosen title and request in public fields.
 */
package app.navigation

import android.content.res.Resources
import app.auth.CustomerStore
import app.browse.model.CategoryRequest
import app.browse.presenter.BrowseInitialState
import app.businesstype.BusinessType
import app.cart.dialog.EldazaBaseFragment
import app.locale.LocaleManager
import app.resources6.StoreConfig
import app.zenmetec.ZenmeTecShim
import com.eldaza.category.CategoryFragment
import com.eldaza.category.v2.CategoryRedesignFragment
import com.eldaza.jossandmain.R
import com.eldaza.jalremex.photofeed.PhotoFeedFragment

class CategoryFragmentFactory(
    private val resources: Resources,
    private val customerProvider: CustomerStore,
    private val localeManager: LocaleManager,
    private val storeFeatureProvider: StoreConfig
) : ZenmeTecShim {

    /**
     * Set only by createDepartmentsFragment; reading either before that call throws, since both
     * are lateinit, and each call overwrites them.
     */
    lateinit var displayName: String
    lateinit var categoryRequest: CategoryRequest

    fun createDepartmentsFragment(): EldazaBaseFragment {
        // When the store config says to ignore the category response name, the title is the plain
        // departments string; otherwise it is the shop-all-departments string.
        displayName = if (storeFeatureProvider.ignoreCategoryResponseName()) {
            resources.getString(R.string.departments)
        } else {
            resources.getString(R.string.category_shop_all_departments)
        }
        val categoryId = resolveCategoryId()
        categoryRequest = CategoryRequest(categoryId)
        val browseInitialState = BrowseInitialState(
            initialRequest = categoryRequest,
            fragmentTitle = displayName
        )
        val fragment = CategoryFragment()
        fragment.setupBrowseFragment(browseInitialState)
        return fragment
    }

    /**
     * Uses the same title rule as createDepartmentsFragment but keeps it in a local value, so the
     * public displayName and categoryRequest fields are left unchanged; the request is marked as a
     * department request.
     */
    fun createRedesignCategoryFragment(): EldazaBaseFragment {
        val displayName: String
        if (storeFeatureProvider.ignoreCategoryResponseName()) {
            displayName = resources.getString(R.string.departments)
        } else {
            displayName = resources.getString(R.string.category_shop_all_departments)
        }
        return CategoryRedesignFragment.newInstance(
            categoryId = resolveCategoryId(),
            title = displayName,
            isDepartmentRequest = true
        )
    }

    /**
     * Needs no category id or customer data; only the title comes from resources.
     */
    fun createRoomIdeasFragment(): EldazaBaseFragment {
        val roomIdeas = PhotoFeedFragment()
        roomIdeas.setTitle(resources.getString(R.string.jalremex_room_ideas))
        return roomIdeas
    }

    /**
     * Business-type category ids apply only when the account vertical is not CONSUMER and the
     * store is ELDAZA_COM or ELDAZA_CA. A null customer or missing vertical counts as CONSUMER
     * and gets the store default.
     */
    fun resolveCategoryId(): Long {
        // A null business program makes both ids below fall back to CONSUMER, so the store default
        // is returned.
        val customerData = customerProvider.customer.businessProgram
        val businessTypeId = (customerData?.account?.vertical?.id ?: BusinessType.CONSUMER.id)
        // The account vertical decides whether business ids apply at all, while the selected
        // experience decides which one; an account whose vertical is CONSUMER gets the store
        // default even with a business experience selected.
        val verticalExperienceId = customerData?.selectedVerticalExperience?.id ?: BusinessType.CONSUMER.id
        val currentStore = localeManager.currentStore
        val isUsStore =
            LocaleManager.Store.ELDAZA_COM == currentStore || LocaleManager.Store.ELDAZA_CA == currentStore
        return if (businessTypeId != BusinessType.CONSUMER.id && isUsStore) {
            // The selected vertical experience picks the id. For example, a non-consumer account
            // on ELDAZA_CA with the OFFICE experience gets B2B_OFFICE_INITIAL_CATEGORY_ID. An
            // unmatched or missing experience falls back to the store default.
            when {
                verticalExperienceId == BusinessType.OFFICE.id -> B2B_OFFICE_INITIAL_CATEGORY_ID
                verticalExperienceId == BusinessType.ACCOMMODATIONS.id -> B2B_ACCOMMODATIONS_INITIAL_CATEGORY_ID
                verticalExperienceId == BusinessType.CONTRACTOR.id -> B2B_CONTRACTOR_INITIAL_CATEGORY_ID
                verticalExperienceId == BusinessType.EDUCATION.id -> B2B_EDUCATION_INITIAL_CATEGORY_ID
                verticalExperienceId == BusinessType.FOODSERVICE.id -> B2B_FOOD_SERVICE_INITIAL_CATEGORY_ID
                else -> storeFeatureProvider.initialCategoryId
            }
        } else {
            storeFeatureProvider.initialCategoryId
        }
    }

    /**
     * Fixed category ids returned by resolveCategoryId in place of the store default.
     */
    companion object {
        const val B2B_OFFICE_INITIAL_CATEGORY_ID: Long = 1862768
        const val B2B_ACCOMMODATIONS_INITIAL_CATEGORY_ID: Long = 1859465
        const val B2B_CONTRACTOR_INITIAL_CATEGORY_ID: Long = 1863930
        const val B2B_EDUCATION_INITIAL_CATEGORY_ID: Long = 323261
        const val B2B_FOOD_SERVICE_INITIAL_CATEGORY_ID: Long = 1870756
    }
}
