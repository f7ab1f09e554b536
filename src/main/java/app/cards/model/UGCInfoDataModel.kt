/*
 * Pairs a name with a url as a final value type: equal when both strings match, with the hash and
 * text form built from the same two strings.
 */
package app.cards.model

class UGCInfoDataModel(val name: String, val url: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UGCInfoDataModel) return false

        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "UGCInfoDataModel(name=$name, url=$url)"
    }
}
