package app.ui.click4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

import app.core.common.view.extensions.setVisible
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.core.design.component.text.spec.TextSpec
import app.core.design.token.FontSize
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.core.design.token.color.DefaultFontColor
import app.core.pdp.product.model.ProductImage
import app.core.pdp.product.model.ProductImage.ImageSource
import app.core.pdp.whatweoffer.R

/**
 * The click callback receives the bound Item and is attached to the whole row.
 */
class WhatWeOfferAdapter(
    private val onItemClick: (Item) -> Unit
) : ListAdapter<Item, WhatWeOfferViewHolder>(WhatWeOfferDiffCallback) {

    override fun onBindViewHolder(holder: WhatWeOfferViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatWeOfferViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pdp_what_we_offer_item, parent, false)
        return WhatWeOfferViewHolder(view)
    }

    class WhatWeOfferViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val parent: View = itemView.findViewById(R.id.pdp_what_we_offer_item_parent)
        private val descriptionText: TextComponent = itemView.findViewById(R.id.pdp_what_we_offer_item_description_text)
        private val actionText: TextComponent = itemView.findViewById(R.id.pdp_what_we_offer_item_action_text)
        private val image: ImageComponent = itemView.findViewById(R.id.pdp_what_we_offer_item_image)

        fun bind(item: Item, onItemClick: (Item) -> Unit) {
            // The listener is set again on every bind, so a recycled row reports its current item.
            parent.setOnClickListener { onItemClick(item) }
            image.setComponentViewModel(ImageComponentFactory.createImage().also {
                when (val source = item.image?.source) {
                    is ImageSource.IdSource -> {
                        it.setImageIreId(source.id.toString())
                    }
                    is ImageSource.UrlSource -> {
                        it.setImageUrl(source.url)
                    }
                    else -> {
                        // With no image source, the image view is hidden.
                        image.setVisible(false)
                    }
                }
            })
            TextComponentFactory.getDeprecated()
            descriptionText.setComponentViewModel(TextComponentFactory.createTextComponent(TextSpec(TextStyle(DefaultFontColor.Label, FontSize.Large, FontStyle.Bold))).also {
                it.setText3(item.primary)
            })
            // INVISIBLE rather than GONE keeps the action text's space, so rows with and without
            // secondary text keep the same layout.
            if (item.secondary.isNullOrBlank()) {
                actionText.visibility = View.INVISIBLE
            } else {
                actionText.visibility = View.VISIBLE
                actionText.setComponentViewModel(TextComponentFactory.createTextComponent(TextSpec(TextStyle(DefaultFontColor.Link, FontSize.Small, FontStyle.Regular))).also {
                    // Non-clickable rows show the secondary text in the label colour, even though
                    // the spec starts with the link colour.
                    it.setTextColor(if (item.isClickable) DefaultFontColor.Link else DefaultFontColor.Label)
                    it.setText3(item.secondary)
                })
            }
        }
    }


    /**
     * Rows are matched by id, and contents by data-class equality over all fields. A change to any
     * field redraws the row, and duplicate ids within one list break matching.
     */
    object WhatWeOfferDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Item, newItem: Item) =
            oldItem == newItem
    }

    /**
     * id is the row's identity for diffing and must be unique within a submitted list.
     */
    data class Item(
        val id: Int,
        val image: ProductImage?,
        val isClickable: Boolean,
        val primary: String,
        val secondary: String? = null
    )
}
