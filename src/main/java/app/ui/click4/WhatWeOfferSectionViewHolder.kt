/*
 * Holds the header text and the nested RecyclerView of a what-we-offer section, both looked up
 * once from the item view. getOwner returns the header and getSku returns the list.
 */
package app.ui.click4

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eldaza.component.foundational.text.TextComponent

import app.core.pdp.whatweoffer.R
import app.section.SectionContract

open class WhatWeOfferSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    SectionContract.SectionFlow {
    private val header: TextComponent = itemView.findViewById(R.id.pdp_what_we_offer_section_header)
    private val recyclerView: RecyclerView =
        itemView.findViewById(R.id.pdp_what_we_offer_section_recycler_view)


    fun getOwner(): TextComponent {
        return header
    }

    fun getSku(): RecyclerView {
        return recyclerView
    }
}
