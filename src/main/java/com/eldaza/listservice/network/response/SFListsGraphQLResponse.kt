/*
 * Gson model for the favorites GraphQL response, with one optional field per operation under the
 * data object. Gson fills these fields by reflection despite the private setters, so callers can
 * only read them. Each field is null unless the server returned its key.
 */
package com.eldaza.listservice.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.sflists.Items
import com.google.gson.annotations.SerializedName
import listservice.model.CreateListResponse
import listservice.model.CustomerListsResponse
import listservice.model.EditListResponse
import listservice.model.SaveItemResponse

class SFListsGraphQLResponse : BaseGraphQLResponse() {

    var data: Data? = null
        private set

    /**
     * Only the keys present in a given response are filled; a response that carries only
     * createList leaves the other five fields null.
     */
    class Data {

        @SerializedName("items")
        var items: Items? = null
            private set

        @SerializedName("list")
        var editListResponse: EditListResponse? = null
            private set

        @SerializedName("favoritesList")
        var favorites: CustomerListsResponse? = null
            private set

        /**
         * Unlike the single favoritesList, the lists key maps to a list of the same response type.
         */
        @SerializedName("lists")
        var customerFavoritesList: List<CustomerListsResponse>? = null
            private set

        @SerializedName("createList")
        var createListResponse: CreateListResponse? = null
            private set

        @SerializedName("createItem")
        var saveItemResponse: SaveItemResponse? = null
            private set
    }
}
