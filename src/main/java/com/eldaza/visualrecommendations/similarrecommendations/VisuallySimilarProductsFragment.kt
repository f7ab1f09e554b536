/*
 * Renders visually similar products by turning each FavoritesListView callback from the presenter
 * into a brick added to the fragment's dataManager. Headers become section-title text bricks;
 * product, out-of-stock and similar-product items become data-binding bricks, each from its own
 * layout.
 */
package com.eldaza.visualrecommendations.similarrecommendations

import app.databinding26.config.BrickConfig
import com.app.bricks.config.WFBrickComponentConfig
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.ui.ids3.ViewIds
import app.textcomponent.style.TitleTextStyle
import app.brick3.TextBrick
import app.brarefen.model.BrareFenProductDataModel
import app.mvp.RetainedPresenterFragment
import com.app.visualrecommendations.R
import app.favorites.similar.FavoritesListView
import app.favorites.similar.FavoritesPresenter
import app.favorites.similar.FavoritesRouter
import app.favorites.similar.FavoritesScreen
import app.recommendations.similar.item.OosProductItem
import app.recommendations.similar.item.ProductCardItem
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFFavoritesList

class VisuallySimilarProductsFragment : RetainedPresenterFragment<FavoritesPresenter, FavoritesRouter, FavoritesScreen>(), FavoritesListView {
    /**
     * Must be set before any add method runs, since every brick here takes its padding from it.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * View state required by FavoritesListView; none of these is assigned within this class.
     */
    override var currentProductDataModel: BrareFenProductDataModel? = null
    override var isSimilarProduct = false
    override var currentList: WFFavoritesList? = null


    /**
     * Lets the presenter react to the back press before the default handling.
     */
    override fun handleBackPress(): Boolean {
        // The presenter's handling does not decide the result; the returned value always comes
        // from the superclass.
        presenter.handleBackPress()
        return super.handleBackPress()
    }

    /**
     * Both addProduct overloads bind the item under ViewIds.viewModel with a default BrickConfig
     * and four_dp/eight_dp padding; only the item type and layout differ.
     */
    override fun addProduct(currentVisuallySimilarProductViewModel: ProductCardItem) {
        val brickBuilder = DataBindingBrick.BrickBuilder(R.layout.visual_recommendations_visually_similar_product_brick)
        brickBuilder.addItem(ViewIds.viewModel, currentVisuallySimilarProductViewModel)
        brickBuilder.setConfig(BrickConfig())
        dataManager.addBrick(
                brickBuilder.createBrick(brickPaddingFactory.createPadding(R.dimen.four_dp, R.dimen.eight_dp)))
    }

    override fun addProduct(currentProductViewModel: OosProductItem) {
        val brickBuilder = DataBindingBrick.BrickBuilder(R.layout.visual_recommendations_oos_product_brick)
        brickBuilder.addItem(ViewIds.viewModel, currentProductViewModel)
        brickBuilder.setConfig(BrickConfig())
        dataManager.addBrick(
                brickBuilder.createBrick(brickPaddingFactory.createPadding(R.dimen.four_dp, R.dimen.eight_dp)))
    }

    override fun addHeader(viewModel: TextBrick) {
        // Only the displayText is copied into a new section-title view model; the TextBrick itself
        // is not bound.
        val textViewModel = TextComponent.TextViewModel(TitleTextStyle.TitleSectionStyle())
        textViewModel.text = viewModel.displayText
        val brickFactory = BrickFactory(textViewModel)
        brickFactory.setPadding(brickPaddingFactory.createPadding(R.dimen.homebase_spacing_250, R.dimen.homebase_spacing_0))
        dataManager.addBrick(brickFactory.createBrick())

    }

    override fun addSimilarProduct(viewModel: ProductCardItem, reviewStars: ReviewStarsComponent.ReviewStarsViewModel) {
        val brickBuilder = DataBindingBrick.BrickBuilder(R.layout.visual_recommendations_oos_similar_product)
        brickBuilder.addItem(ViewIds.viewModel, viewModel)
        // The stars bind through addViewModel under their own id, beside the card.
        brickBuilder.addViewModel(ViewIds.reviewStarsViewModelWrapper, reviewStars)
        // WFBrickComponentConfig here, where the other product bricks use a plain BrickConfig.
        brickBuilder.setConfig(WFBrickComponentConfig())
        dataManager.addBrick(
                brickBuilder.createBrick(brickPaddingFactory.createPadding(R.dimen.four_dp, R.dimen.eight_dp)))
    }

    companion object
}
