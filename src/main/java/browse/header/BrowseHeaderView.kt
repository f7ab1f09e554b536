/*
 * Inflates the browse header layout into itself and fills the title, product count, sort action
 * and filter action from a FilterSortHeader. Only the filter action's visibility comes from the
 * view model. The other three views keep the visibility set by the layout.
 */
package browse.header

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.ui.res.ResourceIds
import app.resources2.ViewIds2
import browse.interaction.BrowseHeaderSetup
import browse.results.ui.FilterSortHeader
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Only a Context constructor exists, so this view cannot be inflated from XML, and the lint check
 * for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class BrowseHeaderView(
    context: Context
) : FrameLayout(context), BrowseHeaderSetup {

    private val headerText: TextComponent
    private val productCount: TextComponent
    private val sortActionText: ActionTextComponent
    private val filterActionText: ActionTextComponent

    init {
        // Passing this as root attaches the layout to the frame, so the returned view is the frame
        // itself and the lookups search its inflated children.
        val view = View.inflate(context, ResourceIds.browse_content_view_with_collapsible_header, this)
        headerText = view.findViewById(ViewIds2.header_text)
        productCount = view.findViewById(ViewIds2.product_count)
        sortActionText = view.findViewById(ViewIds2.sort_action_text)
        filterActionText = view.findViewById(ViewIds2.filter_action_text)
    }

    override fun setupBrowseHeader(viewModel: FilterSortHeader) {
        headerText.componentViewModel = viewModel.getTitleText()
        productCount.componentViewModel = viewModel.getItemCountText()
        sortActionText.componentViewModel = viewModel.getSortAction()
        filterActionText.componentViewModel = viewModel.getFilterAction()
        filterActionText.visibility = viewModel.getVisibility()
    }
}
