/*
 * Holds one learn-more entry as three strings: title, detail text and image URL. Equality, hashing
 * and the string form all use exactly those three fields, so two entries with the same text are
 * equal.
 */
package app.evsarex.learnmore

import app.databinding26.model.BaseDataModel

open class LearnMoreDataModel(
    val title: String,
    val detail: String,
    val imageUrl: String
) : BaseDataModel() {
    override fun toString(): String {
        return "LearnMoreDataModel(title=$title, detail=$detail, imageUrl=$imageUrl)"
    }

    /**
     * Combines the three hashes with the usual multiplier of 31, so entries that are equal here
     * also hash equally.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        // The is-check also accepts subclasses, because the class is open.
        if (other !is LearnMoreDataModel) return false

        if (title != other.title) return false
        if (detail != other.detail) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }
}
