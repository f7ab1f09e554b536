/*
 * Renders the highlights section inside a holder that has a content container (owner), a toggled
 * element (sku) and a see-more container (state). showViewState binds the holder and starts the
 * presenter, which then calls back into the show and hide methods. Content blocks are built by the
 * component's view factory and appended to the owner container. The holder has to be bound before
 * any method that touches it is called.
 */
package app.pdp.providers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.pdp.highlights.HighlightContent
import app.pdp.model.PDPImage as ProductImage
import app.section.ParentViewWrapper
import app.section.SectionContract
import app.ui.ids3.BrickFactory
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.R
import pdp.highlights.di.ComponentHolder
import pdp.highlights.view.HighlightsSectionViewHolder
import d.a.z.optional.Optional

class HighlightsView : HighlightsSectionContract.View {
    /**
     * Assigned in showViewState; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: HighlightsSectionViewHolder

    override fun showHighlights(posterImage: ProductImage, title: Optional<String>, description: Optional<String>) =
        addBlock(HighlightContent.Video(posterImage, title, description, object : HighlightContent.Video.VideoInteractions {
            override fun onInteraction() {
                sectionPresenter.onRefresh()
            }
        }))

    override fun showError(error: HighlightsSectionContract.ErrorType) {
        // The toast text is the error type's toString.
        Toast.makeText(viewHolder.itemView.context, error.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun showSection(image: ProductImage, title: Optional<String>, description: Optional<String>) =
        addBlock(HighlightContent.Image(image, title, description))

    override fun showLoading() {
        // Clearing the content container removes earlier blocks before a video block is added.
        viewHolder.owner.removeAllViews()
    }

    override fun hideLoading() {
        viewHolder.sku.visibility = View.GONE
    }

    fun addBlock(block: HighlightContent) {
        val context = viewHolder.itemView.context
        // The factory result is cast to View, so a result of any other type throws.
        viewHolder.owner.addView(ComponentHolder.component.getContentViewFactory().createView(block, context) as View)
    }

    val sectionPresenter get() = ComponentHolder.component.getPresenter()

    override fun showEmpty() {}

    /**
     * Destroying the view state destroys the presenter, which passes the call on to the
     * interactor.
     */
    override fun showContent() = sectionPresenter.onDestroy()

    override fun showViewState(child: SectionContract.SectionFlow) {
        viewHolder = child as HighlightsSectionViewHolder
        // The holder is assigned before the presenter starts because the presenter's callbacks,
        // including showError on a synchronous fetch failure, read it through this view's methods.
        sectionPresenter.onStart()

        // Shown here and hidden again by hideLoading once the converted content is observed.
        viewHolder.sku.visibility = View.VISIBLE
        val defaultViewModel = app.ui.delegate.ListItemFactory.createDefaultViewModel()
        defaultViewModel.setPrimaryText(viewHolder.itemView.context.getString(R.string.pdp_highlights_see_more_highlights))
        // Clicks on the see-more item go to a listener that is given this view.
        defaultViewModel.listItemClickListener = DetailsClickListener(this)
        val brick = BrickFactory(defaultViewModel).createBrick()

        // Inflated with the state container as parent only for layout params and not attached,
        // because addView attaches it below.
        val brickViewHolder = brick.createViewHolder(LayoutInflater.from(viewHolder.itemView.context).inflate(brick.getLayoutId(), viewHolder.state, false))
        brick.bindViewHolder(brickViewHolder)
        // The see-more container holds this one brick: a re-bind replaces the one an earlier bind added.
        viewHolder.state.removeAllViews()
        viewHolder.state.addView(brickViewHolder.itemView)
        viewHolder.state.visibility = View.VISIBLE
    }

    override fun hideContent() {
        viewHolder.owner.removeAllViews()
    }

    override fun createViewModel(parent: SectionContract.SectionParent): SectionContract.SectionFlow =
        if (parent is ParentViewWrapper) {
            val parentView = parent.view as ViewGroup
            HighlightsSectionViewHolder(LayoutInflater.from(parentView.context).inflate(R.layout.pdp_highlights_section, parentView, false))
        } else SectionContract.SectionFlow.NoFlow

    companion object {
        private val TAG = HighlightsView::class.java.simpleName
    }
}
