/*
 * Models an ordered section of selectable items parsed by Gson, implementing WFBYOSectionBase with
 * the shared fields plus a single description and a section order. Every setter is private, so
 * values come only from parsing. equals and hashCode cover all nine fields, and equals accepts
 * only WFBYOSection instances.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Used to model the information in the response body
 * about a section.
 */
class WFBYOSection : WFBYOSectionBase {
    /**
     * Replaces the interface default of false when is_exclusive is present.
     */
    @SerializedName("is_exclusive")
    override var isExclusive = false
        private set

    @SerializedName("link_content")
    override var linkContent: List<String> = emptyList()
        private set

    @SerializedName("link_name")
    override var linkName: String? = null
        private set

    @SerializedName("none_option_selected")
    override var noneOptionSelected: String? = null
        private set

    /**
     * Holds one description string, whereas the non-integrated section keeps a list of them.
     */
    @SerializedName("section_description")
    var sectionDescription: String? = null
        private set

    /**
     * When section_order is absent, the value stays Int.MAX_VALUE, which is no smaller than any
     * order the response can supply.
     */
    @SerializedName("section_order")
    var sectionOrder = Int.MAX_VALUE
        private set

    @SerializedName("section_type")
    override var sectionType: String? = null
        private set

    @SerializedName("selectable_items")
    override var selectableItems: List<WFBYOSelectableItem> = emptyList()
        private set

    @SerializedName("title")
    override var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WFBYOSection) return false

        if (isExclusive != other.isExclusive) return false
        if (linkContent != other.linkContent) return false
        if (linkName != other.linkName) return false
        if (noneOptionSelected != other.noneOptionSelected) return false
        if (sectionDescription != other.sectionDescription) return false
        if (sectionOrder != other.sectionOrder) return false
        if (sectionType != other.sectionType) return false
        if (selectableItems != other.selectableItems) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isExclusive) 1 else 0
        result = 31 * result + linkContent.hashCode()
        result = 31 * result + (linkName?.hashCode() ?: 0)
        result = 31 * result + (noneOptionSelected?.hashCode() ?: 0)
        result = 31 * result + (sectionDescription?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow: with the default order, 31 * result + Int.MAX_VALUE
        // usually exceeds the Int range and wraps, which still gives a consistent hash.
        result = 31 * result + sectionOrder
        result = 31 * result + (sectionType?.hashCode() ?: 0)
        result = 31 * result + selectableItems.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    @Suppress("ComplexMethod")
    override fun toString() = buildString {
        append("WFBYOSection(exclusive=")
        append(isExclusive)
        append(", linkContent=")
        append(linkContent)
        append(", linkName=")
        append(linkName)
        append(", noneOptionSelected=")
        append(noneOptionSelected)
        append(", sectionDescription=")
        append(sectionDescription)
        append(", sectionOrder=")
        append(sectionOrder)
        append(", sectionType=")
        append(sectionType)
        append(", selectableItems=")
        append(selectableItems)
        append(", title=")
        append(title)
        append(')')
    }
}
