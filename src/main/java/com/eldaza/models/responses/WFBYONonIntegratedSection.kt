/*
 * Models a section of selectable items parsed by Gson, implementing WFBYOSectionBase with the
 * shared section fields plus a list of description lines. equals and hashCode cover all eight
 * fields. equals matches only other WFBYONonIntegratedSection instances, so a WFBYOSection with
 * identical shared values is not equal to it.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Used to model the information in the response body
 * about a non-integrated section.
 */
class WFBYONonIntegratedSection : WFBYOSectionBase {
    /**
     * Overrides the interface default of false with the parsed is_exclusive value.
     */
    @SerializedName("is_exclusive")
    override var isExclusive = false
        private set

    @SerializedName("link_content")
    override var linkContent: List<String> = listOf()
        private set

    @SerializedName("link_name")
    override var linkName: String? = null
        private set

    @SerializedName("none_option_selected")
    override var noneOptionSelected: String? = null
        private set

    /**
     * Not part of WFBYOSectionBase, so code that holds only the interface type cannot reach these
     * descriptions.
     */
    @SerializedName("section_descriptions")
    var sectionDescriptions: List<String>? = null
        private set

    /**
     * Unlike the other fields, its setter is public; because it feeds equals and hashCode,
     * changing it while the object sits in a hash-based collection makes it unfindable there.
     */
    @SerializedName("section_type")
    override var sectionType: String? = null

    @SerializedName("selectable_items")
    override var selectableItems: List<WFBYOSelectableItem> = emptyList()
        private set

    @SerializedName("title")
    override var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WFBYONonIntegratedSection) return false

        if (isExclusive != other.isExclusive) return false
        if (linkContent != other.linkContent) return false
        if (linkName != other.linkName) return false
        if (noneOptionSelected != other.noneOptionSelected) return false
        if (sectionDescriptions != other.sectionDescriptions) return false
        if (sectionType != other.sectionType) return false
        if (selectableItems != other.selectableItems) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Seeded with 1 or 0 from isExclusive. With isExclusive true and an empty linkContent, whose
     * list hash is 1, the next step gives 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = if (isExclusive) 1 else 0
        result = 31 * result + linkContent.hashCode()
        result = 31 * result + (linkName?.hashCode() ?: 0)
        result = 31 * result + (noneOptionSelected?.hashCode() ?: 0)
        result = 31 * result + (sectionDescriptions?.hashCode() ?: 0)
        result = 31 * result + (sectionType?.hashCode() ?: 0)
        result = 31 * result + selectableItems.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    @Suppress("ComplexMethod")
    override fun toString() = buildString {
        append("WFBYONonIntegratedSection(exclusive=")
        append(isExclusive)
        append(", linkContent=")
        append(linkContent)
        append(", linkName=")
        append(linkName)
        append(", noneOptionSelected=")
        append(noneOptionSelected)
        append(", sectionDescriptions=")
        append(sectionDescriptions)
        append(", sectionType=")
        append(sectionType)
        append(", selectableItems=")
        append(selectableItems)
        append(", title=")
        append(title)
        append(')')
    }
}
