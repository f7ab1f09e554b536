/*
 * Gson-mapped response that holds whether preview is active and the preview date as text. Each
 * field accepts either a snake_case or a camelCase key through its alternate name.
 */
package com.eldaza.eldaza.more.debugoptions.universalpreview.responses

import app.universal.preview.format.PreviewDateFormat
import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Date

class WFGetPreviewDate : BrowseSimpleResponse {
    @SerializedName(alternate = ["isPreviewActive"], value = "is_preview_active")
    private var isPreviewActive = false

    @SerializedName(alternate = ["previewDate"], value = "preview_date")
    private var previewDate: String? = null

    val isActive: Boolean
        get() = isPreviewActive

    /**
     * Throws ParseException at offset 0 when no date was sent; otherwise the preview date format's
     * parse throws ParseException for text it cannot read.
     */
    @Throws(ParseException::class)
    fun parsePreviewDate(): Date {
        return previewDate?.let { PreviewDateFormat.getPreviewDateFormat().parse(it) }
            ?: throw ParseException("Can't parse $previewDate", 0)
    }
}
