/*
 * Builds the list of display bricks for a category screen from a list of data models, one branch
 * per model type. The output keeps the input order. Models of any other type produce nothing. Tap
 * handling goes through small listener classes, or through inline lambdas, that call back into the
 * shared interactor. The carousel bricks receive the recycled view pool held in this class. That
 * pool must be set through setRecycledViewPool before createBricks runs, or those carousels get
 * null. Level-1 sub-header groups are laid out as a grid of image cards, and other groups become a
 * multi-row carousel.
 */
package app.category.bricks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import category.carousel.CategoryCarouselBrick
import app.category.data.CategoryView
import app.category.header.CategoryHeaderBrick
import app.category.header.SubCategoryBrick
import app.category.model.BreadcrumbDataModel
import app.category.model.CategoryItemDataModel
import app.category.model.GroupHeaderDataModel
import app.category.model.OtherParentCategoriesDataModel
import app.category.model.SubHeaderGroupDataModel
import app.bricks.config.BrickSpanConfig as SpanSize
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2.BrickBuilder
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.Spacing
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import device.identity.DeviceIdentity
import app.imagecard.ImageCardComponent2.PlainImageCard as ImageCardSpec
import app.resources6.StoreConfig
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.dalnero.view.DalneRoImageViewModel
import app.dalnero.view.DalneRoViewModel
import app.ui.ids3.BrickFactory as ComponentBrickBuilder
import unnamed.CommonAttrsCardSizeAction
import app.ui.delegate.ListItemFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.ui.resourceids.CategoryIds
import app.ui.common.attrs.UIComponentCommonAttrs
import app.brick.carousel.DimensionIds
import app.ui.resourceids.ViewIds

/**
 * The interactor is internal so the listener classes in this module can reach it through their
 * generator reference.
 */
open class CategoryViewModelGenerator constructor(
    private val brickPaddingFactory: BrickPaddingFactory,
    internal val interactor: CategoryView,
    private val deviceInfoUtil: DeviceIdentity,
    private val storeFeatureProvider: StoreConfig
) {

    /**
     * Stays null until setRecycledViewPool is called. Every carousel built afterwards gets this
     * same pool object.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * A single model can give zero bricks, as with an empty group name or an unmatched type. It
     * can also give one brick, or one brick per item in a level-1 sub-header group.
     */
    open fun createBricks(categoryDataModels: List<BaseDataModel>): List<Brick> {
        val bricks = ArrayList<Brick>()

        categoryDataModels.forEach {
            when (it) {
                is CategoryItemDataModel -> {
                    // Tapping the row opens the category by id and isCategoryPage. INVISIBLE hides
                    // the divider but keeps its layout space, unlike GONE.
                    val listItem = ListItemFactory.createLeftImageViewModel(
                        { _ -> interactor.openCategory(it.categoryId, it.isCategoryPage) },
                        it.categoryName,
                        ImageComponentFactory.createImage().apply { imageIreId = it.imageIreId.toString() }
                    ).apply { dividerVisibility = View.INVISIBLE }
                    bricks.add(ComponentBrickBuilder(listItem).createBrick())
                }
                is BreadcrumbDataModel -> {
                    val headerBrick = BrickBuilder(CategoryIds.category_bread_crumb_header_brick)
                    // The crumb listener turns header taps into interactor.selectCategory calls.
                    headerBrick.putViewModel(ViewIds.viewModel, CategoryHeaderBrick(it, CategoryCrumbListener(this)))
                    bricks.add(headerBrick.build())
                }
                is GroupHeaderDataModel -> {
                    // A group with an empty name produces no brick at all, not an empty text row.
                    if (it.groupName.isNotEmpty()) {
                        val textComponent = TextComponentFactory.createTextAfterReset()
                        textComponent.text = it.groupName
                        // Sub-group headers are shown in the muted label colour. Other headers
                        // keep the colour from the reset text component.
                        if (it.isSubGroupHeader) {
                            textComponent.textColor = MutedLabelFontColor
                        }
                        val textBrick = ComponentBrickBuilder(textComponent)
                        textBrick.setPadding(
                            brickPaddingFactory.createPadding(
                                Spacing.Spacing2000.resId, Spacing.Spacing3000.resId,
                                DimensionIds.no_dp, Spacing.Spacing1000.resId
                            )
                        )
                        bricks.add(textBrick.createBrick())
                    }
                }
                is SubHeaderGroupDataModel -> {
                    val subCategoryBricks = mutableListOf<Brick>()
                    // Level 1 gives one image-card brick per item, laid out in columns. Any other
                    // level gives a single carousel brick that holds all items.
                    if (it.level == 1) {
                        // COLUMN_NUM_TABLET is 5 and COLUMN_NUM_PHONE is 3.
                        val columns = if (deviceInfoUtil.isTablet) COLUMN_NUM_TABLET else COLUMN_NUM_PHONE
                        it.categoryItemDataModels.forEachIndexed { index, categoryItemDataModel ->
                            val columnIndex = index % columns
                            val start = if (columnIndex == 0) Spacing.Spacing2000.resId else Spacing.Spacing1000.resId
                            val end = if (columnIndex == columns - 1) Spacing.Spacing2000.resId else Spacing.Spacing1000.resId
                            val categoryComponent = ImageCardSpec().apply {
                                imageIreId = categoryItemDataModel.imageIreId.toString()
                                descriptionText = categoryItemDataModel.categoryName
                                isShowCardShadow = true
                                applyCommonAttrs(CommonAttrsCardSizeAction.FIRST as UIComponentCommonAttrs.() -> Unit)
                                imageViewModel.applyCommonAttrs(CommonAttrsCardSizeAction.SECOND as UIComponentCommonAttrs.() -> Unit)
                                // A tap calls showCategoryItems with the item's id and flags, the
                                // same interactor call the carousel path makes through
                                // CategoryImageCardListener.
                                onClick = {
                                    interactor.showCategoryItems(
                                        categoryItemDataModel.categoryId,
                                        categoryItemDataModel.isCategoryPage,
                                        categoryItemDataModel.isSelvenorPage
                                    )
                                }
                            }
                            val categoryBrick = ComponentBrickBuilder(categoryComponent)
                            categoryBrick.setSpanSize(SpanSize(columns))
                            categoryBrick.setPadding(
                                brickPaddingFactory.createPadding(
                                    start, Spacing.Spacing1000.resId, end, Spacing.Spacing1000.resId
                                )
                            )
                            subCategoryBricks.add(categoryBrick.createBrick())
                        }
                    } else {
                        // Here the inner lambda's it is each category item, which shadows the
                        // outer group model. Every item gets its own CategoryImageCardListener.
                        subCategoryBricks.add(
                            CategoryCarouselBrick(
                                recycledViewPool,
                                it.categoryItemDataModels.map {
                                    SubCategoryBrick(it, CategoryImageCardListener(this))
                                },
                                CategoryIds.category_list_image_card_brick,
                                brickPaddingFactory,
                                isMultiRowEnabled = true
                            )
                        )
                    }

                    bricks.addAll(subCategoryBricks)
                }
                is OtherParentCategoriesDataModel -> {
                    // Other parent categories appear as a single-row carousel. Taps go through
                    // CategoryCarouselListener, so they call showSubcategories instead of
                    // showCategoryItems.
                    bricks.add(
                        CategoryCarouselBrick(
                            recycledViewPool,
                            it.categoryItemDataModels.map {
                                SubCategoryBrick(it, CategoryCarouselListener(this))
                            },
                            CategoryIds.category_carousel_image_card,
                            brickPaddingFactory,
                            isMultiRowEnabled = false
                        )
                    )
                }
                is DalneRoDataModel -> {
                    // The promo view model also gets the store config. Its learn-more action
                    // reaches the interactor's hideProgress through CategoryDalneRoListener.
                    val promoBrick = BrickBuilder(CategoryIds.shipping_promo_brick)
                    promoBrick.putViewModel(
                        ViewIds.viewModel,
                        DalneRoViewModel(
                            it, CategoryDalneRoListener(this), storeFeatureProvider
                        )
                    )
                    bricks.add(promoBrick.build())
                }
                is DalneRoImageDataModel -> {
                    // The image promo variant uses DalneRoEventsListener, so a promo tap refreshes
                    // the category.
                    val promoEventsBrick = BrickBuilder(CategoryIds.shipping_promo_brick_events)
                    promoEventsBrick.putViewModel(
                        ViewIds.viewModel,
                        DalneRoImageViewModel(
                            it, DalneRoEventsListener(this)
                        )
                    )
                    bricks.add(promoEventsBrick.build())
                }
            }
        }
        return bricks
    }

    /**
     * Replacing the pool changes only bricks built by later createBricks calls. Carousels that
     * already exist keep the pool they were given.
     */
    open fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        this.recycledViewPool = recycledViewPool
    }

    companion object {

        /**
         * These counts set both the span passed to each grid card and the column position used for
         * edge padding.
         */
        const val COLUMN_NUM_TABLET = 5
        const val COLUMN_NUM_PHONE = 3
    }
}
