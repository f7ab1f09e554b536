/*
 * Holds a reviewer's name and location as mutable text, and the no-argument constructor sets both
 * to empty strings.
 */
package app.ugc.reviewerinfo

data class ReviewerInfoDataModel(var reviewerName: String, var reviewerLocation: String) {

    constructor() : this("", "")

}
