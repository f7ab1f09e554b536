/*
 * Holds one question-and-answer entry as Gson reads it from JSON: the question, the answer, two
 * nicknames, a store and a helpful-vote count. Each field is nullable, so any missing key simply
 * stays null. Equality, hashing and the readable string all cover the six fields, so two entries
 * parsed from identical payloads compare equal.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FAQ : BrowseSimpleResponse, Serializable {
    @SerializedName("question")
    var question: Question? = null

    @SerializedName("submitterNickname")
    var submitterNickname: String? = null

    @SerializedName("answer")
    var answer: Answer? = null

    @SerializedName("responderNickname")
    var responderNickname: String? = null

    @SerializedName("store")
    var store: Store? = null

    /**
     * Null when the key is absent, which is not the same as zero votes; equals treats null and 0
     * as different.
     */
    @SerializedName("helpfulVotesCount")
    var helpfulVotesCount: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQ) return false

        if (question != other.question) return false
        if (submitterNickname != other.submitterNickname) return false
        if (answer != other.answer) return false
        if (responderNickname != other.responderNickname) return false
        if (store != other.store) return false
        if (helpfulVotesCount != other.helpfulVotesCount) return false

        return true
    }

    /**
     * Folds the six fields in declaration order with multiplier 31 and counts each null as 0; with
     * only helpfulVotesCount = 5 set, the result is 5.
     */
    override fun hashCode(): Int {
        var result = question?.hashCode() ?: 0
        result = 31 * result + (submitterNickname?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (responderNickname?.hashCode() ?: 0)
        result = 31 * result + (store?.hashCode() ?: 0)
        result = 31 * result + (helpfulVotesCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FAQ(question=$question, submitterNickname=$submitterNickname, answer=$answer," +
            " responderNickname=$responderNickname, store=$store, helpfulVotesCount=$helpfulVotesCount)"
}
