/*
 * Feeds TrackingLogData entries to an expandable list. Each entry is one group: its header shows
 * the title in bold, and it has exactly one child showing all its data lines. Both kinds of row
 * are TextComponent views, built on demand and reused when the recycled view is already a
 * TextComponent. The adapter only reads the list it was given and never notifies observers of
 * changes.
 */
package debug.tracking.logging

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent
import debug.R

internal class TrackingLogAdapter(
    private val data: List<TrackingLogData>,
    private val context: Context
) : BaseExpandableListAdapter() {

    /**
     * Returns the group's whole data list whatever childPosition is, which matches the single
     * child per group.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return data[groupPosition].data
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled TextComponent is reused and only its text is rebound; anything else,
        // including null, gets a new child view.
        val textComponentView = convertView as? TextComponent ?: createChildView()
        (textComponentView.componentViewModel as TextComponent.TextViewModel).text =
            data[groupPosition].getDataText()
        return textComponentView
    }

    /**
     * One child per group: the entry's lines are joined into one text block rather than shown one
     * row per line.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any? {
        return data[groupPosition]
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val textComponentView = convertView as? TextComponent ?: createGroupView()
        (textComponentView.componentViewModel as TextComponent.TextViewModel).text = data[groupPosition].title
        return textComponentView
    }

    /**
     * Ids are plain positions, so they are not stable across list changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Rows don't take clicks, while the child's text stays selectable for copying through
     * setTextIsSelectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    private fun createChildView(): TextComponent {
        TextComponentFactory.initialize()
        val viewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        )
        return TextComponent(context, viewModel).apply {
            setTextIsSelectable(true)
        }
    }

    private fun createGroupView(): TextComponent {
        TextComponentFactory.initialize()
        val viewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        )
        // leaves room for the group indicator on the start side
        viewModel.paddingLeftRes = R.dimen.debug_twentyfive_dp
        // The same dimension is used for top and bottom, so the bold header sits evenly within its
        // padding.
        val verticalPadding = R.dimen.homebase_spacing_500
        viewModel.paddingTopRes = verticalPadding
        viewModel.paddingBottomRes = verticalPadding
        return TextComponent(context, viewModel)
    }
}
