/*
 * Builds a sales page as a scrolling list of bricks held in dataManager, with each add method
 * turning one view model into one or more bricks. The presenter drives the page by calling these
 * ObveZaView methods, and because most methods append with addTo or addLast, the on-screen order
 * follows the order of those calls. Padding comes from brickPaddingFactory, so that field must be
 * assigned before any add call. When the view is torn down, the carousel and category bricks are
 * disposed, then dataManager is released. The reload button only asks the presenter to refresh.
 */
package com.eldaza.sales.hasap

import android.content.Context
import android.view.ViewGroup

import app.databinding26.brick.Brick.BrickBuilder
import app.databinding26.padding.BrickPaddingFactory
import app.perf.metric.PerformanceScreen
import app.resources.ids.BrickLayoutRes
import app.resources.ids.SalesDimenRes
import app.resources.ids.ViewAttributeIds
import app.meltafen.MajorPromoEventBuilder as MajorPromoEventViewModel
import app.meltafen.ObveZaPageAdapter as SalesHubAdapter
import app.meltafen.ObveZaNavigation
import app.meltafen.ObveZaContract as SalesHubPresenter
import app.meltafen.ObveZaView
import app.core.sales.hasap.bricks.CategoryCardBrick
import app.core.sales.hasap.bricks.ProductCarouselBrick
import app.productcard.zones.CategoryListViewModel
import app.productcard.zones.DescriptionSection as DescriptionSectionViewModel
import app.productcard.zones.DividerViewModel
import app.productcard.zones.EyebrowViewModel
import app.productcard.zones.PromoBannerSection as MajorPromoPromoBannerViewModel
import app.productcard.zones.MoreWaysToSaveSection as MoreWaysToSaveViewModel
import app.productcard.zones.ProductCarouselViewModel
import app.productcard.zones.PromoEventViewModel
import app.productcard.zones.SalesCarouselViewModel
import app.productcard.zones.ObveZaWelcomeViewModel
import scribe.page.TrackablePage
import app.ui.ids3.BrickFactory
import app.design.token.Spacing as Spacing2
import app.ar.util.HelperUtils

import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

internal open class MeltafenFragment :
    LceViewModelViperFragment<SalesHubPresenter, ObveZaNavigation, SalesHubAdapter>(),
    ObveZaView {

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scribeTracker: TrackablePage

    /**
     * It is read by every add method that sets padding, so it must be assigned before the
     * presenter calls them, or those calls throw UninitializedPropertyAccessException.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    companion object {
        /**
         * This is the adapter position of the first list item, which is the scroll target in
         * addDalneRo.
         */
        private const val TOP_OF_PAGE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach. When pageTimer is null, the safe call skips it and no
        // transaction id is set.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onDestroyView() {
        // CategoryCardBrick and ProductCarouselBrick are the only brick types here that get
        // dispose(). This is done before dataManager.release() and super.onDestroyView().
        for (brick in dataManager.bricks) {
            if (brick is CategoryCardBrick) {
                brick.dispose()
            } else if (brick is ProductCarouselBrick<*>) {
                brick.dispose()
            }
        }

        // The release comes after the dispose loop because that loop still iterates
        // dataManager.bricks.
        dataManager.release()
        super.onDestroyView()
    }

    override fun reloadButtonPressed() {
        // This only delegates to the presenter; this method removes no bricks from dataManager
        // itself.
        presenter.refresh()
    }

    override fun addWelcomeCard(viewModel: ObveZaWelcomeViewModel) {
        BrickBuilder(BrickLayoutRes.sales_meltafen_welcome_brick)
            .apply {
                // createBoxPadding takes four dimens here: the second is 32dp and the other three
                // are 16dp, which gives this card more space on one edge.
                setPadding(
                    brickPaddingFactory.createBoxPadding(
                        SalesDimenRes.sixteen_dp,
                        SalesDimenRes.thirty_two_dp,
                        SalesDimenRes.sixteen_dp,
                        SalesDimenRes.sixteen_dp
                    )
                )
                bind(ViewAttributeIds.viewModel, viewModel)
            }
            .build()
            .addTo(dataManager)
    }

    override fun addDalneRo(viewModel: EyebrowViewModel) {
        // Unlike the other add methods, this brick goes through insertInto rather than addTo, and
        // the list is then scrolled back to position 0.
        BrickBuilder(BrickLayoutRes.sales_meltafen_eyebrow_brick)
            .apply {
                // This default component is attached to the builder before the view model is
                // bound.
                HelperUtils.addDefaultComponent(this)
                bind(ViewAttributeIds.viewModel, viewModel)
            }
            .build()
            .insertInto(dataManager)
        // The scroll is skipped when dataManager.recyclerView is null.
        dataManager.recyclerView?.scrollToPosition(TOP_OF_PAGE)
    }

    override fun addMajorPromoEvents(viewModel: MajorPromoEventViewModel) {
        // The view model supplies already-built bricks, which are appended in one call with no
        // padding set here.
        dataManager.addLast(viewModel.majorPromoEventBricks)
    }

    override fun addFlashDealCarousel(viewModel: ProductCarouselViewModel) {
        // This adds three bricks in order: the header, the subtitle, and then the carousel.
        BrickBuilder(BrickLayoutRes.sales_meltafen_flash_deal_header)
            .apply {
                setPadding(
                    brickPaddingFactory.createPadding(SalesDimenRes.sixteen_dp, SalesDimenRes.sixteen_dp, SalesDimenRes.sixteen_dp)
                )
                bind(
                    ViewAttributeIds.viewModel,
                    viewModel
                )
            }
            .build()
            .addTo(dataManager)

        BrickFactory(viewModel.subTitleViewModel)
            .apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        left = SalesDimenRes.sixteen_dp,
                        right = SalesDimenRes.sixteen_dp,
                        bottom = SalesDimenRes.eight_dp
                    )
                )
            }.createBrick()
            .addTo(dataManager)
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when this runs.
        val flashDealCarouselVM = viewModel.createCarousel(requireContext())
        BrickFactory(flashDealCarouselVM).createBrick().addTo(dataManager)
    }

    override fun addPromoEvents(viewModel: PromoEventViewModel) {
        // The title gets 16dp on all sides, and the event bricks from the view model follow it.
        BrickFactory(viewModel.title)
            .apply {
                setPadding(brickPaddingFactory.createUniformPadding(SalesDimenRes.sixteen_dp))
            }
            .createBrick()
            .addTo(dataManager)
        dataManager.addLast(viewModel.promoEventBricks)
    }

    override fun addProductCarousel(viewModel: SalesCarouselViewModel) {
        // This adds three bricks in order: the header, a pill row, and then the product carousel.
        BrickFactory(viewModel.headerComponent)
            .apply {
                setPadding(brickPaddingFactory.createUniformPadding(SalesDimenRes.sixteen_dp))
            }
            .createBrick()
            .addTo(dataManager)
        // This brick type is one of the two that onDestroyView disposes. Its padding sets only
        // left (8dp) and bottom (16dp).
        ProductCarouselBrick(
            viewModels = viewModel.pillComponentViewModels,
            brickPadding = brickPaddingFactory.createPadding(
                left = SalesDimenRes.eight_dp,
                bottom = SalesDimenRes.sixteen_dp
            )
        )
            .addTo(dataManager)
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        val carousel = viewModel.getOrCreateCarousel(requireContext())
        BrickFactory(carousel).createBrick()
            .addTo(dataManager)
    }

    override fun addCategoryCard(viewModel: CategoryListViewModel) {
        BrickFactory(viewModel.titleComponent)
            .apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        SalesDimenRes.sixteen_dp,
                        SalesDimenRes.twenty_four_dp,
                        SalesDimenRes.sixteen_dp
                    )
                )
            }
            .createBrick()
            .addTo(dataManager)
        // This is disposed in onDestroyView. It receives the padding factory itself, not a
        // ready-made padding value.
        CategoryCardBrick(
            viewModel,
            brickPaddingFactory
        )
            .addTo(dataManager)
    }

    override fun addMoreWaysToSave(viewModel: MoreWaysToSaveViewModel) {
        BrickFactory(viewModel.title)
            .apply {
                setPadding(brickPaddingFactory.createUniformPadding(SalesDimenRes.sixteen_dp))
            }
            .createBrick()
            .addTo(dataManager)
        // The loop makes one brick per item, so three items give four bricks including the title,
        // and an empty list leaves only the title.
        for (item in viewModel.moreWaysToSaveItemList) {
            BrickBuilder(BrickLayoutRes.sales_meltafen_more_ways_to_save_item)
                .apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            left = SalesDimenRes.sixteen_dp,
                            right = SalesDimenRes.sixteen_dp,
                            bottom = SalesDimenRes.sixteen_dp
                        )
                    )
                    bind(ViewAttributeIds.viewModel, item)
                }
                .build()
                .addTo(dataManager)
        }
    }

    override fun addSponsoredDivider(viewModel: DividerViewModel) {
        BrickFactory(viewModel.dividerImageComponent)
            .apply {
                // This divider gets a uniform 4dp padding, the smallest used on this page.
                setPadding(brickPaddingFactory.createUniformPadding(SalesDimenRes.four_dp))
            }
            .createBrick()
            .addTo(dataManager)
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean {
        // This always returns true.
        return true
    }

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.SALES_HUB
    }

    override fun addMajorPromoPromoBanner(viewModel: MajorPromoPromoBannerViewModel) {
        // apply returns the same object, so these layout values are written onto the view model's
        // own commonAttrs, and the change is still there after this method returns.
        val promoBannerImageViewModel = viewModel.promoBannerImageViewModel.apply {
            this.commonAttrs.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
            this.commonAttrs.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            this.commonAttrs.containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
            this.commonAttrs.containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        BrickFactory(promoBannerImageViewModel)
            .apply {
                // Only the bottom padding is set here. It is taken from the Spacing1500 design
                // token's value, not from a SalesDimenRes dimen as the other bricks are.
                setPadding(brickPaddingFactory.createPadding(bottom = Spacing2.Spacing1500.value))
            }.createBrick()
            .addTo(dataManager)
    }

    override fun addLegalText(viewModel: DescriptionSectionViewModel) {
        BrickBuilder(BrickLayoutRes.sales_meltafen_legal_text_brick)
            .apply {
                // The legal text gets 8dp on the left, right and bottom, and no top padding.
                setPadding(
                    brickPaddingFactory.createPadding(
                        left = SalesDimenRes.eight_dp,
                        right = SalesDimenRes.eight_dp,
                        bottom = SalesDimenRes.eight_dp
                    )
                )
                bind(ViewAttributeIds.viewModel, viewModel)
            }
            .build()
            .addTo(dataManager)
    }
}
