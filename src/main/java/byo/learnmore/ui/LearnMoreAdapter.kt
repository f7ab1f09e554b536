/*
 * Shows a list of strings in a RecyclerView, with the first styled as a heading and the rest as
 * regular body text. getItemViewType turns each position into an ItemType int, onCreateViewHolder
 * maps that int back through ItemType.map, and each view holder builds its text style once when
 * created. Binding then only changes the text, so the style a row gets depends on the view type it
 * was created for.
 */
package byo.learnmore.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import belbetia.R
import com.eldaza.component.foundational.text.TextComponent

internal class LearnMoreAdapter(
    private val content: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return content.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a heading; an empty list produces no rows at all.
        return (if (position == 0) ItemType.HEADING else ItemType.NORMAL).value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContentViewHolder).bind(
            content = content[position],
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ContentViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.byo_item_learn_more, parent, false),
            itemType = ItemType.map[viewType] ?: ItemType.NORMAL
        )
    }

    private class ContentViewHolder(
        itemView: View,
        itemType: ItemType
    ) : RecyclerView.ViewHolder(itemView) {
        private val text: TextComponent = itemView.findViewById(R.id.text)
        /**
         * Built once per holder; since RecyclerView reuses holders only for the same view type, a
         * recycled holder keeps the right style.
         */
        private var viewModel: TextComponent.TextViewModel =
            if (itemType == ItemType.HEADING) createTextComponentBAfterReset(TextComponentFactory)
            else {
                TextComponentFactory.reset()
                TextComponentFactory.createTextComponent(
                    style = SpacedTextStyle(
                        fontAttributes = FontAttributes(
                            fontColor = TextColor.FontColor.DefaultLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Regular,
                        )
                    )
                )
            }

        fun bind(content: String) {
            // The same view model instance is reused on every bind; only its text is replaced
            // before it goes back to the component.
            viewModel.text = content

            text.componentViewModel = viewModel
        }
    }

    private enum class ItemType(val value: Int) {
        HEADING(value = 1),
        NORMAL(value = 2),
        ;

        companion object {
            /**
             * Reverse lookup from the int view type to the enum, used by onCreateViewHolder.
             */
            val map = values().associateBy { it.value }
        }
    }
}
