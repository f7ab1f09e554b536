/*
 * Builds the ordered list of bricks for a category screen from a browse response. For a category
 * response it adds an optional header, then an optional group heading and a category tile for each
 * subcategory, and, when the shop tab is off and left-hand navigation is inactive, a "more to
 * explore" section with store-dependent links. For a product-listing response it adds a
 * bestsellers header on page one, then the products with browse cards inserted at a fixed spacing.
 * The three setter-driven flags are read on every toBricks call, so callers set them first.
 */
package app.category.factory

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseEventCardDataModel
import app.browse.presenter.model.WFProductDataModel
import app.catalog.models.BrowseCard
import app.category.R
import app.category.model2.CategoryDepartmentHeaderDataModel
import app.category.model2.CategoryLinkDataModel
import app.category.model2.PlainHeaderDataModel
import app.databinding26.model.BaseDataModel
import app.category.model3.CategoryDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.resources6.StoreConfig
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.browse.BrowseResponse

/**
 * Turns a WFCategory or WFDaltevel response into an ordered list of data models; any other
 * response type gives an empty list. The three flags start false and stay set on this instance
 * across calls.
 */
open class CategoryResponseParser(
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val xrHelper: ArFeatureChecker,
    private val resources: Resources,
    private val storeFeatureProvider: StoreConfig,
) : BrowseResponseMapper {

    /**
     * Read on each toBricks call, so changing a flag affects only later calls on this instance.
     */
    private var enableLeftHandNavigation = false
    private var enableSRBShopTab = false
    private var isHomeCategoryPage = false

    open fun setEnableLeftHandNavigation(enableLeftHandNavigation: Boolean) {
        this.enableLeftHandNavigation = enableLeftHandNavigation
    }

    open fun setEnableSRBShopTab(enableSRBShopTab: Boolean) {
        this.enableSRBShopTab = enableSRBShopTab
    }

    /**
     * One-way: nothing on this class resets the flag, so the instance stays a home category page
     * once marked.
     */
    open fun markAsHomeCategoryPage() {
        isHomeCategoryPage = true
    }

    /**
     * Active only when the store supports it and the flag is on; either one false turns it off.
     */
    fun isLeftHandNavigationActive() =
        storeFeatureProvider.isLeftHandNavigationSupported && enableLeftHandNavigation

    /**
     * False only for a luxury or specialty store with the flag on; any other combination reports
     * the tab as disabled.
     */
    fun isSrbShopTabDisabled() = !storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore ||
        !enableSRBShopTab

    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> = when (browseResponse) {
        is WFCategory -> {
            val dataModels = mutableListOf<BaseDataModel>()

            // True for a non-luxury store or a disabled flag, or whenever left-hand navigation is
            // active.
            val shouldShowHeaderForDisabledSRBShopTab =
                isSrbShopTabDisabled() || isLeftHandNavigationActive()
            // The DE store gets a header even on the home category page.
            val shouldShowHeaderForDeStore = localeManager.isStore(LocaleManager.Store.ELDAZA_DE)

            if (shouldShowHeaderForDeStore ||
                (!isHomeCategoryPage && shouldShowHeaderForDisabledSRBShopTab)
            ) {
                // show a header on the DE store, or on any category page other than the home
                // category page when the SRB shop tab is off or left-hand navigation is on
                dataModels.add(
                    when {
                        // Branches are tried in order, so left-hand navigation wins even when a
                        // hero image id is present.
                        isLeftHandNavigationActive() -> {
                            PlainHeaderDataModel(browseResponse.displayName ?: browseResponse.name)
                        }
                        // A positive hero id selects the department header; if both names are null
                        // the title becomes an empty string.
                        browseResponse.slimHeroIreId > 0 -> {
                            CategoryDepartmentHeaderDataModel(
                                browseResponse.displayName ?: browseResponse.name ?: "",
                                browseResponse.slimHeroIreId
                            )
                        }
                        // Needs a positive image id and at least one non-empty name.
                        browseResponse.imageResourceId > 0 &&
                            !(browseResponse.displayName.isNullOrEmpty() &&
                                    browseResponse.name.isNullOrEmpty()) -> {
                            PlainHeaderDataModel(browseResponse.displayName ?: browseResponse.name)
                        }
                        storeFeatureProvider.isShopAllDepartmentsHeaderEnabled -> {
                            PlainHeaderDataModel(
                                resources
                                    .getString(
                                        R.string.category_shop_all_departments
                                    )
                            )
                        }
                        else -> {
                            // No branch matched, so an empty-text header is still added.
                            PlainHeaderDataModel("")
                        }
                    }
                )
            }

            // Each subcategory gives its group heading (if any) followed by its tile, so headings
            // sit directly above the first tile of their group. Headings are dropped under
            // left-hand navigation.
            browseResponse.subcategories.forEach { subcategory ->
                val groupHeadingText = subcategory.groupHeadingText
                if (!groupHeadingText.isNullOrEmpty() && !isLeftHandNavigationActive()) {
                    dataModels.add(PlainHeaderDataModel(groupHeadingText))
                }
                // isGoesToSelvenor is true only when the link contains "sb0"; a null link gives
                // false.
                dataModels.add(
                    CategoryDataModel(
                        categoryId = subcategory.categoryId,
                        categoryName = subcategory.displayName ?: "",
                        imageUrl = subcategory.imageInfo.imageUrl ?: "",
                        ireId = subcategory.imageResourceId.toString(),
                        environmentalImageId = subcategory.environmentalImageId.toString(),
                        categoryLink = subcategory.categoryLink ?: "",
                        goesToSelvenor = subcategory.categoryLink?.contains("sb0") == true
                    )
                )
            }

            // Runs after the subcategory loop, so the explore section always comes last in the
            // list.
            if (!isLeftHandNavigationActive() && isSrbShopTabDisabled()) {
                dataModels.add(
                    PlainHeaderDataModel(
                        resources.getString(
                            R.string.category_more_to_explore
                        )
                    )
                )

                // Registry is shown only on ELDAZA_COM, the credit card everywhere except
                // ELDAZA_DE, and the gift card always.
                if (localeManager.currentStore == LocaleManager.Store.ELDAZA_COM) {
                    dataModels.add(
                        CategoryLinkDataModel(
                            resources.getString(
                                R.string.category_wedding_registry
                            ),
                            CategoryLinkDataModel.CategoryType.REGISTRY
                        )
                    )
                }
                if (localeManager.currentStore != LocaleManager.Store.ELDAZA_DE) {
                    dataModels.add(
                        CategoryLinkDataModel(
                            resources.getString(
                                R.string
                                    .category_eldaza_credit_card
                            ),
                            CategoryLinkDataModel.CategoryType.CREDIT_CARD
                        )
                    )
                }
                dataModels.add(
                    CategoryLinkDataModel(
                        resources.getString(
                            R.string.category_buy_a_gift_card
                        ),
                        CategoryLinkDataModel.CategoryType.GIFT_CARD
                    )
                )
            }
            dataModels
        }
        is WFDaltevel -> {
            val dataModels = mutableListOf<BaseDataModel>()

            // Only the first page gets the header, so later pages append products without one.
            if (browseResponse.currentPage == 1 && !isLeftHandNavigationActive()) {
                dataModels.add(
                    PlainHeaderDataModel(
                        resources
                            .getString(
                                R.string.category_shop_bestsellers
                            )
                    )
                )
            }

            // A null card list is treated as empty, which turns off card insertion.
            val cards = browseResponse.cards ?: listOf()
            // Index of the next card to insert; it moves forward only when a card is added, so
            // each card is used at most once.
            var count = 0
            // The first card's spacing is used for every insertion. Example: spacing 3, 7
            // products, 2 cards gives products 1–3, card 0, products 4–6, card 1, product 7. With
            // spacing 0, no cards are inserted.
            val factor = if (cards.isEmpty()) 0 else (cards[count] as BrowseCard).spacing
            browseResponse.products.forEachIndexed { index, product ->
                val cardDataModel = WFProductDataModel(product, browseResponse.categoryId)
                dataModels.add(cardDataModel)

                // insert the next browse card after every `factor` products
                if (cards.isNotEmpty() &&
                    count < cards.size &&
                    factor != 0 &&
                    (index + 1) % factor == 0
                ) {
                    // Each inserted card must have a non-null model; `!!` throws otherwise.
                    val browseEventCardDataModel = BrowseEventCardDataModel(
                        (cards[count] as BrowseCard).model!!
                    )
                    dataModels.add(browseEventCardDataModel)
                    count++
                }
            }

            dataModels
        }
        else -> {
            listOf()
        }
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.category.parser"
        private const val TAG = "CategoryResponseToDataModelParser"

        private const val DEPARTMENTS = "Departments"
    }
}
