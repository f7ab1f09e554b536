/*
 * Holds one applied filter's tracking fields as strings, each defaulting to empty, so callers can
 * set only the fields they know.
 */
package app.filter.tracking

data class AppliedFilterTrackingModel(
    val attributeAction: String = "",
    val attributeGroupID: String = "",
    val attributeGroupName: String = "",
    val attributeID: String = "",
    val attributePosition: String = "",
    val attributeName: String = "",
    val attributeOptionID: String = "",
    val attributeOptionPosition: String = "",
    val attributeOptionName: String = "",
    val totalAttributeAmount: String = ""
)
