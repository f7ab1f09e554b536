/*
 * Turns a list of data models into bricks for the expired-event page, one brick per model of a
 * recognized type, in input order. Each branch of the type check picks a layout or text component,
 * sets padding from the padding factory and attaches a view model. Models of any other type are
 * dropped and get no brick. The interactor stored by setInteractor is shared by the carousel and
 * by the deal, category and banner view models, so it must be set before generateBricks meets any
 * of those types. Countdown event models are also registered with the ticker passed in.
 */
package app.sales.expiredevent.args

import android.content.res.Resources
import app.cart.model.ProductCarousel
import app.ui.countdown.CountdownTicker
import app.ui.model.HeaderTextDataModel
import app.category.model3.CategoryDataModel
import app.category.view.CategoryViewModel
import app.ui.ids3.BrickFactory
import app.design.token.Spacing
import app.textcomponent.style.TitleTextStyle
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig as SpanConfig
import app.price.PriceFormatter
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.sales.related.SimilarSalesCarousel
import app.countdown.BannerCountdownModel
import app.countdown.CountdownEventModel
import app.countdown.WelviNixModel
import d.a.sales.viewmodel.DealCardViewModel
import d.a.sales.viewmodel.EndOfSaleViewModel
import d.a.sales.viewmodel.FeaturedSalesViewModel
import com.eldaza.component.foundational.text.TextComponent

open class ExpiredEventBrickGenerator(
    private val resources: Resources,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Set only by setInteractor. Reading it before then throws
     * UninitializedPropertyAccessException, which happens on the first ProductCarousel,
     * CountdownEventModel, CategoryDataModel or BannerCountdownModel.
     */
    private lateinit var interactor: ExpiredEventInteractor

    /**
     * Generates Bricks out of a list of dataModels.
     *
     * @param dataModels dataModels that needs to be rendered on the expired page
     * @return Bricks
     */
    open fun generateBricks(dataModels: List<BaseDataModel>, countdownInteractor: CountdownTicker): List<Brick> {

        // Built fresh on each call, so repeated calls never share or append to an earlier result;
        // it holds the Brick objects returned by the call.
        val expiredEventDataModels = ArrayList<Brick>()

        for (dataModel: BaseDataModel in dataModels) {
            // The when has no else branch, so a model matching none of the six types adds nothing.
            // Each matching branch adds exactly one brick, so the result is never longer than the
            // input. The first matching is-check wins if a model fits several types.
            when (dataModel) {
                is ProductCarousel -> {
                    // The carousel builds its own brick from the model, resources and price
                    // formatter, and routes its clicks to the interactor.
                    val similarSalesView = SimilarSalesCarousel(dataModel, resources, priceFormatter)
                        .buildCarousel(interactor)

                    expiredEventDataModels.add(similarSalesView)
                }
                is HeaderTextDataModel -> {
                    // The model's text is copied into a section-title text view model before
                    // BrickFactory wraps it.
                    val headerTextView = TextComponent.TextViewModel(TitleTextStyle.TitleSectionStyle())
                        .apply { text = dataModel.text }

                    BrickFactory(headerTextView)
                        .run {
                            // Only the second spacing passed to create is Spacing2000; the other
                            // three are Spacing500.
                            setPadding(brickPaddingFactory.create(
                                Spacing.Spacing500.resId,
                                Spacing.Spacing2000.resId,
                                Spacing.Spacing500.resId,
                                Spacing.Spacing500.resId))
                            // run returns the created brick, and also then appends that same brick
                            // to the list.
                            createBrick()
                        }
                        .also { expiredEventDataModels.add(it) }

                }

                is WelviNixModel -> {
                    // Only this branch gives its view model resources instead of the interactor,
                    // so it works even if setInteractor was never called.
                    val expiredDealView = DataBindingBrick.Builder(R.layout.sales_expired_event)
                        .run {
                            paddingConfig(brickPaddingFactory.allSides(Spacing.Spacing500.resId))
                            addMetaData(BR.viewModel, EndOfSaleViewModel(dataModel, resources))
                            build()
                        }
                    expiredEventDataModels.add(expiredDealView)
                }

                is CountdownEventModel -> {
                    // Registered with the ticker before the brick is built. BannerCountdownModel
                    // goes through no such call here.
                    countdownInteractor.track(dataModel)
                    val expiredDealView = DataBindingBrick.Builder(R.layout.sales_limited_sales_event)
                        .run {
                            // Only this branch sets a span configuration, using a default
                            // BrickConfig imported under the SpanConfig alias.
                            spanConfig(SpanConfig())
                            paddingConfig(brickPaddingFactory.allSides(Spacing.Spacing500.resId))
                            addMetaData(BR.viewModel, DealCardViewModel(dataModel, interactor))
                            build()
                        }
                    expiredEventDataModels.add(expiredDealView)
                }

                is CategoryDataModel -> {
                    val categoryView = DataBindingBrick.Builder(R.layout.category_brick)
                        .run {
                            paddingConfig(brickPaddingFactory.symmetric(
                                Spacing.Spacing500.resId,
                                Spacing.Spacing1000.resId))
                            addMetaData(BR.viewModel, CategoryViewModel(dataModel, interactor))
                            build()
                        }
                    expiredEventDataModels.add(categoryView)
                }

                is BannerCountdownModel -> {
                    val countdownView = DataBindingBrick.Builder(R.layout.sales_closeout_banner_brick)
                        .run {
                            paddingConfig(brickPaddingFactory.symmetric(
                                Spacing.Spacing3000.resId,
                                Spacing.Spacing0.resId))
                            addMetaData(BR.viewModel, FeaturedSalesViewModel(dataModel, interactor))
                            build()
                        }
                    expiredEventDataModels.add(countdownView)
                }
            }
        }

        return expiredEventDataModels
    }
    /**
     * Sets the interactor that receives the callbacks of the generated bricks.
     *
     * @param interactor receiver of the brick callbacks
     */
    open fun setInteractor(interactor: ExpiredEventInteractor) {
        // The presenter's init block calls this before any view is attached. A later call replaces
        // the stored interactor, and bricks built earlier keep the old one.
        this.interactor = interactor
    }

}
