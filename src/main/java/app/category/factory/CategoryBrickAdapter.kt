/*
 * Turns a list of browse data models into bricks for the category screen. It picks a layout for
 * each model type and wires clicks to CategoryView. Four flags and an overlay colour, set through
 * the open setters, decide how CategoryDataModel items render. They are read while convertBricks
 * runs, so they must be set before it for a given list. Models of any other type fall back to the
 * parent's createBrick, and the header goes through createDataModelBrick.
 */
package app.category.factory

import android.content.res.Resources
import android.view.View
import app.ar.ArFeatureChecker
import app.ar.util.createTextComponentBAfterReset
import app.auth.CustomerStore
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BrowseHeaderDataModel
import browse.results.ui.FilterSortHeader
import com.eldaza.jossandmain.R.layout as CategoryIds
import app.ui.resourceids.CategoryView
import com.eldaza.jossandmain.R.color as ToggleValues
import app.category.model2.CategoryDepartmentHeaderDataModel
import app.category.model2.CategoryLinkDataModel
import app.category.model2.PlainHeaderDataModel
import app.category.model3.CategoryDataModel
import d.a.b0.departmentview.DepartmentViewModel
import d.a.b0.departmentview.ShopAllViewModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.BindingVariables
import app.databinding26.brick.Brick
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.FontAttributes
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.textcomponent.style.ActionTextStyle
import app.ui.countdown.CountdownTicker
import app.ui.delegate.ListItemFactory
import app.ui.image.ImageComponentFactory
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent

/**
 * Overrides the conversion methods on [BrowseDataModelToViewParser] to build the category bricks.
 */
open class CategoryBrickAdapter(
    private val interactions: CategoryView,
    private val countdownInteractor: CountdownTicker,
    private val storeFeatureProvider: StoreConfig,
    localeManager: LocaleManager,
    resources: Resources,
    brickPaddingFactory: BrickPaddingFactory,
    priceFormatter: PriceFormatter,
    stringUtil: HtmlTextFormatter,
    xrHelper: ArFeatureChecker,
    customerProvider: CustomerStore,
) : BrowseDataModelToViewParser(
    interactions,
    resources,
    brickPaddingFactory,
    localeManager,
    priceFormatter,
    stringUtil,
    xrHelper,
    customerProvider,
) {
    /**
     * Passed to DepartmentViewModel as the overlay colour for department cards. It starts as the
     * transparent colour from R.color, imported as ToggleValues, until setOverlayColor replaces
     * it.
     */
    private var overlayColor = ToggleValues.homebase_color_transparent
    /**
     * All four flags start false, so by default a CategoryDataModel renders as the plain
     * left-image list item.
     */
    private var showOverlay: Boolean = false
    private var showDepartmentImage: Boolean = false
    private var enableLeftHandNavigation: Boolean = false
    private var enableSRBShopTab: Boolean = false

    /**
     * Maps each model to exactly one brick in the same order, with no filtering, so the output
     * size equals the input size. The brick type depends on the model's runtime class.
     */
    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        return dataModelList.map { dataModel ->
            when (dataModel) {
                is CategoryDepartmentHeaderDataModel -> {
                    // The department header uses a data-bound layout. The builder's default
                    // component is added and the data model, wrapped in ShopAllViewModel, is bound
                    // as the viewModel variable.
                    val brickBuilder = Brick2.BrickBuilder(CategoryIds.category_department_header_brick)
                    brickBuilder.addDefaultComponent()
                    brickBuilder.setVariable(
                        BindingVariables.viewModel,
                        ShopAllViewModel(dataModel),
                    )
                    brickBuilder.build()
                }
                is PlainHeaderDataModel -> {
                    // The plain header text gets Spacing1500 padding on top and both sides and
                    // none at the bottom, so the next brick sits directly under it.
                    val headerTextViewModel = createTextComponentBAfterReset(TextComponentFactory)
                    headerTextViewModel.setText3(dataModel.headerText)
                    BrickFactory(headerTextViewModel).apply {
                        setPadding(
                            brickPaddingFactory.createPadding(
                                left = Spacing2.Spacing1500.resId,
                                right = Spacing2.Spacing1500.resId,
                                top = Spacing2.Spacing1500.resId,
                                bottom = Spacing2.Spacing0.resId,
                            ),
                        )
                    }.createBrick()
                }
                is CategoryDataModel -> {
                    // Left-hand navigation wins only when department images are off. For example,
                    // enableLeftHandNavigation=true with showDepartmentImage=false gives the
                    // action-text CTA. The same with showDepartmentImage=true falls through to the
                    // SRB or default path.
                    if (enableLeftHandNavigation && !showDepartmentImage) {
                        renderLeftNavCTA(dataModel)
                    } else {
                        // The SRB path needs both the flag and a luxury or specialty store
                        // according to StoreConfig. Otherwise the category renders as a left-image
                        // list item, whatever showDepartmentImage says.
                        if (enableSRBShopTab && storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
                            renderSRBDepartment(dataModel)
                        } else {
                            // A click opens the category with its id, name and goesToSelvenor
                            // value.
                            val departmentOnClick = View.OnClickListener {
                                onDepartmentItemClick(dataModel, it)
                            }
                            val leftImageViewModel = ListItemFactory.createLeftImageViewModel(
                                departmentOnClick,
                                dataModel.categoryName,
                                ImageComponentFactory.createImage().apply {
                                    imageIreId = dataModel.ireId
                                },
                            )
                            leftImageViewModel.apply {
                                // INVISIBLE hides the divider but keeps its space in the layout,
                                // unlike GONE.
                                leftImageViewModel.dividerVisibility = View.INVISIBLE
                            }
                            BrickFactory(leftImageViewModel).createBrick()
                        }
                    }
                }
                is CategoryLinkDataModel -> {
                    // Link rows use the default list item with only the primary text set. A click
                    // passes the link's CategoryType to navigateToTarget, so routing depends on
                    // the type alone.
                    val categoryLinkViewModel =
                        ListItemFactory.createDefaultViewModel()
                            .apply {
                                listItemClickListener = View.OnClickListener {
                                    onCategoryLinkClick(dataModel, it)
                                }
                                setPrimaryText(dataModel.categoryName)
                            }
                    BrickFactory(categoryLinkViewModel).createBrick()
                }
                else -> createBrick(dataModel, interactions, countdownInteractor, storeFeatureProvider)
            }
        }
    }

    /**
     * The header must be non-null, because !! throws NullPointerException before
     * createDataModelBrick runs.
     */
    override fun convertHeader(dataModel: BrowseHeaderDataModel?): FilterSortHeader {
        return createDataModelBrick(dataModel!!, interactions)
    }

    /**
     * Renders a category for the SRB shop tab: a department card when showDepartmentImage is set,
     * otherwise a text-only list item. The text-only branch is reached only when left-hand
     * navigation is off, since convertBricks sends the no-image case to renderLeftNavCTA whenever
     * it is on.
     */
    private fun renderSRBDepartment(
        dataModel: CategoryDataModel,
    ): Brick {
        return if (showDepartmentImage) {
            Brick2.BrickBuilder(CategoryIds.category_department_card).apply {
                addDefaultComponent()
                // The overlay is VISIBLE only when showOverlay is set and GONE otherwise.
                // overlayColor is passed even while the overlay is hidden, and gravity comes from
                // StoreConfig.shouldShowDefaultCategoryIcon().
                setVariable(
                    BindingVariables.viewModel,
                    DepartmentViewModel(
                        dataModel = dataModel,
                        interactions = interactions,
                        gravity = storeFeatureProvider.shouldShowDefaultCategoryIcon(),
                        overlayVisibility = if (showOverlay) View.VISIBLE else View.GONE,
                        overlayColorWithOpacity = overlayColor,
                    ),
                )
            }.build()
        } else {
            ListItemFactory.createDefaultViewModel()
                .apply {
                    setPrimaryText(dataModel.categoryName)
                    listItemClickListener = View.OnClickListener {
                        onDataModelItemClick(
                            dataModel,
                            it,
                        )
                    }
                }.run {
                    BrickFactory(this).createBrick()
                }
        }
    }

    /**
     * Builds the left-hand navigation entry as muted, base-regular action text at FontSize1000.
     * Its click opens the category through interactions.showCategory. Padding is Spacing1500 on
     * the left and top, Spacing1000 on the right and none at the bottom.
     */
    private fun renderLeftNavCTA(
        dataModel: CategoryDataModel,
    ): Brick {
        return ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.MutedLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.MutedLabel,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                ),
            ),
        ).apply {
            setText3(dataModel.categoryName)
            setOnClickAction {
                interactions.showCategory(
                    dataModel.categoryId,
                    dataModel.categoryName,
                    dataModel.goesToSelvenor,
                )
            }
        }.run {
            BrickFactory(this)
        }.apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    left = Spacing2.Spacing1500.resId,
                    right = Spacing2.Spacing1000.resId,
                    top = Spacing2.Spacing1500.resId,
                    bottom = Spacing2.Spacing0.resId,
                ),
            )
        }.createBrick()
    }

    /**
     * Makes the same showCategory call as onDataModelItemClick and the left-nav click, so all
     * three category paths navigate identically.
     */
    private fun onDepartmentItemClick(dataModel: CategoryDataModel, view: View) {
        interactions.showCategory(
            dataModel.categoryId,
            dataModel.categoryName,
            dataModel.goesToSelvenor,
        )
    }

    private fun onCategoryLinkClick(dataModel: CategoryLinkDataModel, view: View) {
        interactions.navigateToTarget(dataModel.type)
    }

    private fun onDataModelItemClick(dataModel: CategoryDataModel, view: View) {
        interactions.showCategory(
            dataModel.categoryId,
            dataModel.categoryName,
            dataModel.goesToSelvenor,
        )
    }

    /**
     * The setters only store values. They affect the next convertBricks call, not bricks already
     * built, because each brick takes the values at build time.
     */
    open fun setEnableLeftHandNavigation(enableLeftHandNavigation: Boolean) {
        this.enableLeftHandNavigation = enableLeftHandNavigation
    }

    open fun setEnableSRBShopTab(enableSRBShopTab: Boolean) {
        this.enableSRBShopTab = enableSRBShopTab
    }

    /**
     * The value is not checked and reaches DepartmentViewModel unchanged.
     */
    open fun setOverlayColor(overlayColor: Int) {
        this.overlayColor = overlayColor
    }

    open fun setShowDepartmentImage(isShowDepartmentImage: Boolean) {
        this.showDepartmentImage = isShowDepartmentImage
    }

    open fun setShowOverlay(showOverlay: Boolean) {
        this.showOverlay = showOverlay
    }
}
