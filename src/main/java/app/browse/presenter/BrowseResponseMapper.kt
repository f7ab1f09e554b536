package app.browse.presenter

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.browse.BrowseResponse

/**
 * Abstracts the mapping of BrowseResponse to Brick from the concrete implementation
 */
interface BrowseResponseMapper {

    /**
     * Converts a BrowseResponse to a List of Bricks that can be displayed in the view
     * @param browseResponse the browse response to be converted to Bricks
     * @return a list of BaseDataModels to be displayed in the view
     */
    fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel>
}
