/*
 * Turns learn-more data models into bricks for the view: a title, a subheading, then one layout
 * brick for each item. It registers itself with the interactor when built. Attaching a view
 * replays queued renders, then starts a load if the view is empty or else passes on back
 * navigation. A render made while detached is queued rather than lost, and destroy cancels the
 * interactor's pending requests.
 */
package app.evsarex.learnmore

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.evsarex.BindingVariables
import app.evsarex.R
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.mvp.ViperRouter
import app.ui.ids3.BrickFactory

open class LearnMorePresenterImpl constructor(
    private val interactor: LearnMoreInteractor,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val resources: Resources
) : LearnMorePresenter {
    /**
     * This is null between detachView and the next attachView; presentItems checks it to choose
     * between rendering now and queueing.
     */
    private var view: LearnMoreView? = null
    // Render actions that arrived while no view was attached; run once on the next attach.
    private val eventQueue: MutableList<() -> Unit> = mutableListOf()

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: LearnMoreView, router: ViperRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Replays queued renders in arrival order and then clears the queue, so each one runs at
        // most once.
        for (event in eventQueue) {
            event.invoke()
        }
        eventQueue.clear()
        // Loads only when the view reports that it is empty. Otherwise a back-navigation arrival
        // goes to the interactor, whose interface default does nothing.
        if (view.isEmpty()) {
            interactor.loadCustomProductInfo()
        } else if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    override fun presentItems(learnMoreDataModels: List<LearnMoreDataModel>) {
        val bricks: MutableList<Brick2> = ArrayList()
        // One padding value, with the same spacing token on all four sides, is shared by the title
        // and subheading bricks; the item bricks get no padding here.
        val padding: BrickValue = brickPaddingFactory.createPadding(
            Spacing2.Spacing2000.dimenRes, Spacing2.Spacing2000.dimenRes,
            Spacing2.Spacing2000.dimenRes, Spacing2.Spacing2000.dimenRes
        )

        val titleTextComponentBuilder = TextComponentFactory.deprecated
                .createTextComponent(TitleTextStyle.TitlePageStyle())
        titleTextComponentBuilder.ellipsizeEnd = true
        titleTextComponentBuilder.maxLines = 2
        titleTextComponentBuilder.setText3(resources.getString(R.string.evsarex_guide_header))
        val brickTitle: Brick2 = BrickFactory(titleTextComponentBuilder)
                .setPadding(padding)
                .createBrick()
        bricks.add(brickTitle)

        val subheadingTextComponentBuilder = TextComponentFactory
                .createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        subheadingTextComponentBuilder.ellipsizeEnd = true
        subheadingTextComponentBuilder.maxLines = 2
        subheadingTextComponentBuilder.setText3(resources.getString(R.string.evsarex_guide_sub_heading))
        val brickSubheading: Brick2 = BrickFactory(subheadingTextComponentBuilder)
                .setPadding(padding)
                .createBrick()
        bricks.add(brickSubheading)
        // Item bricks keep input order. Each binds a CuGuideViewModel, built from the item and the
        // image string, to the layout's viewModel variable.
        for (learnMoreItem in learnMoreDataModels) {
            val builder: Brick2.BrickBuilder =
                    Brick2.BrickBuilder(R.layout.evsarex_learn_more_item_brick)
            builder.add(BindingVariables.viewModel,
                    CuGuideViewModel(learnMoreItem, resources.getString(R.string.evsarex_image))
            )
            val brick: Brick2 = builder.build()
            bricks.add(brick)
        }

        // The lambda reads view when it runs, not when it is made, so a queued render goes to
        // whichever view is attached at replay.
        val renderFunc: () -> Unit = { view?.renderUI(bricks) }
        if (view != null) {
            renderFunc.invoke()
        } else {
            eventQueue.add(renderFunc)
        }
    }

    override fun destroy() {
        interactor.clearRequests()
    }
}
