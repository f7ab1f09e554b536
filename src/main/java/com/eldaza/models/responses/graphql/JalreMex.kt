/*
 * Gson-mapped model of a photo browse response. A top-level object holds a paged photo list,
 * filter categories and one room. The room carries similar photos, space, style and tags, and each
 * photo carries an image, designer info, a gallery and tags. JalreMexRoom reuses the Space and
 * Style types nested in JalreMexPhoto, and tags point at GraphQLProductResponse, so the types form
 * one connected tree. Gson fills fields by reflection, using the @SerializedName key where one is
 * given and the property name otherwise.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested type here is Serializable too, because Java serialization of a JalreMex throws
 * on any non-serializable field value.
 */
open class JalreMex: BrowseSimpleResponse, Serializable {

    @SerializedName("photosConnection")
    var photosConnection: PhotosConnection? = null

    /**
     * The JSON key filterCategories is what binds here, so the property can be renamed freely, but
     * changing the annotation string stops the list from being filled.
     */
    @SerializedName("filterCategories")
    var filterCagetories: List<FilterCagetories>? = null

    var room: JalreMexRoom? = null

    open class PhotosConnection : BrowseSimpleResponse, Serializable {
        var photos: List<JalreMexPhoto>? = null

        /**
         * Starts at 0, so an absent key reads as zero, while an explicit JSON null still
         * overwrites it with null; readers must handle both.
         */
        @SerializedName("totalCount")
        var totalCount: Long? = 0
    }

    class JalreMexRoom : BrowseSimpleResponse, Serializable {
        /**
         * Non-null Int, so a missing height or width reads as 0 rather than null.
         */
        var height: Int = 0
        var id: Int? = null

        @SerializedName("similarPhotos")
        var similarPhotos: SimilarPhotos? = null

        @SerializedName("space")
        var space: JalreMexPhoto.Space? = null

        @SerializedName("style")
        var style: JalreMexPhoto.Style? = null

        var tags: List<JalreMexTag>? = null
        var width: Int = 0

        /**
         * Defaults to 0 like totalCount, so 0 and null both mean no id arrived.
         */
        @SerializedName("photoId")
        var photoId: Long? = 0

        @SerializedName("url")
        var url: String? = null
    }

    class SimilarPhotos : BrowseSimpleResponse, Serializable {
        var photos: List<JalreMexPhoto>? = null
    }

    open class JalreMexPhoto : BrowseSimpleResponse, Serializable {

        @SerializedName("image")
        var image: Image? = null

        @SerializedName("designerInfo")
        var designerInfo: DesignerInfo? = null

        @SerializedName("seoDescription")
        var seoDescription: String? = null

        var gallery: Gallery? = null
        /**
         * Private: Gson still fills space and style by reflection, but outside code reads these
         * types only through JalreMexRoom's public fields.
         */
        private var space: Space? = null
        private var style: Style? = null
        var tags: List<JalreMexTag>? = null

        /**
         * Accepts either photoId or photo_id as the key; if both appear, Gson keeps the one
         * processed last.
         */
        @SerializedName("photoId", alternate = ["photo_id"])
        var photoId: Long? = 0

        class DesignerInfo: BrowseSimpleResponse, Serializable {
            @SerializedName("accountInformation")
            var accountInformation: AccountInformation? = null

            private var id: String? = null

            class AccountInformation: BrowseSimpleResponse, Serializable {
                var name: String? = null

                @SerializedName("profilePicture")
                var profilePicture: Image? = null
            }
        }

        class Gallery: BrowseSimpleResponse, Serializable {
            var title: String? = null
        }

        class Space: BrowseSimpleResponse, Serializable {
            var name: String? = null
            private var type: String? = null
        }

        class Style: BrowseSimpleResponse, Serializable {
            var name: String? = null
            private var type: String? = null
        }
    }

    class JalreMexTag : BrowseSimpleResponse, Serializable {

        var product: GraphQLProductResponse? = null

        /**
         * Primitive Boolean, so an absent or null exactMatch stays false.
         */
        @SerializedName("exactMatch")
        var exactMatch: Boolean = false
        /**
         * Nullable, unlike height and width, so an absent x or y stays null instead of 0.
         */
        var x: Float? = null
        var y: Float? = null
    }

    class FilterCagetories: BrowseSimpleResponse, Serializable {

        var id: Long? = null

        @SerializedName("lnrsName")
        var lnrsName: String? = null

        private var name: String? = null

        @SerializedName("parentFilters")
        var parentFilters: List<ParentFilters>? = null

        class ParentFilters: BrowseSimpleResponse, Serializable {
            var id: Long? = null

            @SerializedName("lnrsName")
            var lnrsName: String? = null

            /**
             * Star-projected element type, so Gson has no element class to use and any objects in
             * children deserialize as generic maps.
             */
            private var children: List<*>? = null

            var name: String? = null

            @SerializedName("type")
            var type: String? = null
        }
    }
}
