/*
 * Shows what-we-offer entries as RecyclerView rows, each with an optional image, a bold
 * description and an optional action link. ListAdapter diffs submitted lists with
 * WhatWeOfferDiffCallback and creates every holder from one layout. Each row is bound through its
 * holder, which attaches the click callback given to the adapter. Because rows are recycled, each
 * bind sets visibility and view models again from the item.
 */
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
import app.textcomponent.style.SpacedTextStyle as TextSpec
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.pdp.model.PDPImage as ProductImage
import app.pdp.model.PDPImage.ImageSource
import app.core.pdp.whatweoffer.R

class WhatWeOfferAdapter(
    private val onItemClick: (WhatWeOfferItem) -> Unit
) : ListAdapter<WhatWeOfferAdapter.WhatWeOfferItem, WhatWeOfferAdapter.WhatWeOfferViewHolder>(WhatWeOfferDiffCallback) {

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

        fun bind(item: WhatWeOfferItem, onItemClick: (WhatWeOfferItem) -> Unit) {
            // The listener is set on every bind so that a recycled row reports its current item.
            parent.setOnClickListener { onItemClick(item) }
            // Visibility is reset first because an earlier item without an image may have hidden
            // this recycled view.
            image.setVisible(true)
            image.componentViewModel = (ImageComponentFactory.createImage().also {
                // An id source is passed as a string id and a url source as a url. A null image,
                // or any other source, hides the image view, while the empty view model is still
                // assigned.
                when (val source = item.image?.source) {
                    is ImageSource.IdSource -> {
                        it.imageIreId = source.id.toString()
                    }
                    is ImageSource.UrlSource -> {
                        it.imageUrl = source.url
                    }
                    else -> {
                        image.setVisible(false)
                    }
                }
            })
            TextComponentFactory.deprecated
            descriptionText.componentViewModel = (TextComponentFactory.createTextComponent(TextSpec(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size2000, FontStyle.Bold))).also {
                it.setText3(item.descriptionText)
            })
            // A null or blank link hides the action text with INVISIBLE, which keeps its space in
            // the layout.
            if (item.linkText.isNullOrBlank()) {
                actionText.visibility = View.INVISIBLE
            } else {
                actionText.visibility = View.VISIBLE
                actionText.componentViewModel = (TextComponentFactory.createTextComponent(TextSpec(FontAttributes(FontColor.PrimaryLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).also {
                    // showCta selects the primary colour; otherwise the default label colour is
                    // used.
                    it.textColor = if (item.showCta) FontColor.PrimaryLabelFontColor else FontColor.DefaultLabelFontColor
                    it.setText3(item.linkText)
                })
            }
        }
    }


    /**
     * Rows count as the same entry when their ids match, and they need no rebind when every field
     * is equal.
     */
    object WhatWeOfferDiffCallback : DiffUtil.ItemCallback<WhatWeOfferItem>() {
        override fun areItemsTheSame(oldItem: WhatWeOfferItem, newItem: WhatWeOfferItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: WhatWeOfferItem, newItem: WhatWeOfferItem) =
            oldItem == newItem
    }

    /**
     * linkText defaults to null, so a row built without it shows no action text.
     */
    data class WhatWeOfferItem(
        val id: Int,
        val image: ProductImage?,
        val showCta: Boolean,
        val descriptionText: String,
        val linkText: String? = null
    )
}
