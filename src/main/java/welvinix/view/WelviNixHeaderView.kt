/*
 * Shows a browse header with a title, a product count and sort and filter actions. The view is
 * inflated from a layout, and setupBrowseHeader fills it from a FilterSortHeader view model each
 * time it is called.
 */
package welvinix.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import browse.interaction.BrowseHeaderSetup
import browse.results.ui.FilterSortHeader
import app.dailysales.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The lint check is suppressed because only the Context constructor exists, so this view is built
 * in code and not from XML.
 */
@SuppressLint("ViewConstructor")
class WelviNixHeaderView(context: Context) : FrameLayout(context), BrowseHeaderSetup {

    private var headerText: TextComponent
    private var productCount: TextComponent
    private var sortActionText: ActionTextComponent
    private var filterActionText: ActionTextComponent

    init {
        // Inflating with this as the root attaches the layout to this FrameLayout, so the lookups
        // below search the inflated tree.
        val rootView = View.inflate(context, R.layout.welvinix_content_view, this)
        headerText = rootView.findViewById(R.id.header_text)
        productCount = rootView.findViewById(R.id.product_count)
        sortActionText = rootView.findViewById(R.id.sort_action_text)
        filterActionText = rootView.findViewById(R.id.filter_action_text)
    }

    override fun setupBrowseHeader(viewModel: FilterSortHeader) {
        headerText.setComponentViewModel(viewModel.getTitleText())
        productCount.setComponentViewModel(viewModel.getItemCountText())
        sortActionText.setComponentViewModel(viewModel.getSortAction())
        filterActionText.setComponentViewModel(viewModel.getFilterAction())
        // Only the filter action takes its visibility from the view model; the other three views
        // keep the visibility the layout gives them.
        filterActionText.visibility = viewModel.visibility
    }
}
