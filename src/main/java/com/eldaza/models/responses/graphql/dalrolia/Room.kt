/*
 * Holds one room record read from a GraphQL response, with each property filled from the JSON key
 * named in its SerializedName annotation. The record carries layout data (corners, surfaces,
 * placed items, height) alongside descriptive notes about the room and its users. The public
 * properties are the ones other code can read; the private ones are filled during parsing but are
 * only reachable inside this class.
 */
package com.eldaza.models.responses.graphql.dalrolia

import app.catalog.models.BrowseSimpleResponse
import app.room3d.Corner
import app.room3d.PreviewImage
import app.room3d.RP3DItem
import app.room3d.RoomSurface
import app.room3d.UpdatedDate
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image
import com.eldaza.models.responses.graphql.SavedRoomImage

/**
 * Every property except useCorrectedLocalTransforms is nullable, so an absent key leaves it null,
 * while that non-null Boolean maps to a primitive field that stays false when the key is missing.
 * The JSON key "previewImage" lands in rp3dPreviewImage, so renaming that property leaves the key
 * unchanged. items is a MutableList, so callers can change the room's item list in place. The
 * List<*> fields fix no element type, so their elements come back as Gson's generic structures.
 */
data class Room(
    @SerializedName("background_upload_token") private var backgroundUploadToken: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("corners") val corners: List<Corner>?,
    @SerializedName("dateUpdated") private var dateUpdated: String?,
    @SerializedName("id") private var id: String?,
    @SerializedName("items") val items: MutableList<RP3DItem>?,
    @SerializedName("maxItemId") var maxItemId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("roomId") var roomId: String?,
    @SerializedName("savedRoomImage") private var savedRoomImage: SavedRoomImage?,
    @SerializedName("surfaces") val surfaces: List<RoomSurface>?,
    @SerializedName("useCorrectedLocalTransforms") private var useCorrectedLocalTransforms: Boolean,
    @SerializedName("date") val date: app.room3d.Date?,
    @SerializedName("previewImage") val rp3dPreviewImage: app.room3d.RP3DPreviewImage?,
    @SerializedName("type") private var type: Int?,
    @SerializedName("description") private var description: String?,
    @SerializedName("clientFloorPlan") private var clientFloorPlan: Image?,
    @SerializedName("height") private var height: Float?,
    @SerializedName("dimensionNotes") private var dimensionNotes: String?,
    @SerializedName("defaultRoomTypeImageIreId") private var defaultRoomTypeImageIreId: Int?,
    @SerializedName("roomPhotos") private var roomPhotos: List<*>?,
    @SerializedName("roomTypeIllustration") private var roomTypeIllustration: Image?,
    @SerializedName("positiveRoomNotes") private var positiveRoomNotes: String?,
    @SerializedName("negativeRoomNotes") private var negativeRoomNotes: String?,
    @SerializedName("roomUsers") private var roomUsers: List<*>?,
    @SerializedName("roomUserDescription") private var roomUserDescription: String?,
    @SerializedName("mustHaveFurniture") private var mustHaveFurniture: List<*>?,
    @SerializedName("mustHaveFurnitureDescription") private var mustHaveFurnitureDescription: String?,
    @SerializedName("desiredDescriptors") private var desiredDescriptors: String?,
    @SerializedName("isAccessibilityNeeded") private var isAccessibilityNeeded: Boolean?,
    @SerializedName("accessibilityNotes") private var accessibilityNotes: String?,
    @SerializedName("miscNotes") private var miscNotes: String?
) : BrowseSimpleResponse
