/*
 * Turns one page of a photo connection and its filter categories into a list model. It holds a
 * header with the total count, the wrapped photos, a has-more flag and a refine structure. The
 * refine structure is built in init from the filters.
 */
package app.jalremex.model

import app.databinding26.model.BaseDataModel
import app.stl.model.JalreMexPhotoDetails
import com.eldaza.models.responses.WFRefine
import com.eldaza.models.responses.WFRefineAttributeOptions
import com.eldaza.models.responses.WFRefineAttributes
import com.eldaza.models.responses.graphql.JalreMex

/**
 * Page counts loaded pages from 1: with pageSize 20 and a total of 50, page 2 covers 40 so
 * hasMoreData is true, while page 3 covers 60 and it is false; a null total always gives false.
 */
open class JalreMexPage(photosConnection: JalreMex.PhotosConnection, private val filters : List<JalreMex.FilterCagetories>,  val page: Int, pageSize: Int ) : BaseDataModel() {
    /**
     * A missing total count shows as 0 in the header.
     */
    val header = HeaderDataModel(photosConnection.totalCount ?: 0)
    /**
     * A null photo list gives an empty list rather than null.
     */
    val photos = photosConnection.photos?.map {
        JalreMexPhotoDetails(it)
    }?.toList() ?: emptyList()

    // More pages remain while the photos covered so far are fewer than the total count.
    val hasMoreData: Boolean = photosConnection.totalCount?.let { page * pageSize < it } ?: false
    val wfRefine: WFRefine

    init {
        wfRefine = WFRefine()
        // Builds one attribute per filter category, in the same order; the index is ignored.
        val wFRefineAttributes: List<WFRefineAttributes> = filters.mapIndexed { _, it ->
            WFRefineAttributes().apply {
                this.attributeId = it.id?.toString()
                isExpanded = false
                viewStyle = 1
                name = it.lnrsName
                val options: MutableList<WFRefineAttributeOptions> = mutableListOf()
                // A null parentFilters list leaves the attribute with an empty options list.
                it.parentFilters?.forEach {parentFilter ->
                    parentFilter.let { option ->
                        val wfOptions = WFRefineAttributeOptions()
                        wfOptions.checked = false
                        wfOptions.clickable = true
                        wfOptions.hidden = false
                        wfOptions.name = option.name
                        // A null option id becomes value 0.
                        wfOptions.value = option.id?.toInt() ?: 0
                        wfOptions.displayName = option.lnrsName
                        wfOptions.filterParent = option.type
                        options.add(wfOptions)
                    }
                }
                this.options = options
            }
        }
        wfRefine.attributes = wFRefineAttributes
    }

}
