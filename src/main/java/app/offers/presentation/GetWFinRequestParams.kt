/*
 * Builds a request key for loading from a URL. toMap exposes only the URL, under one path key.
 * Equality and hashing also include the transaction ID, so two keys for the same URL with
 * different IDs count as distinct yet produce identical maps.
 */
package app.offers.presentation

import app.data.loader.key.RequestKey

class GetWFinRequestParams(val url: String, private val transactionId: String) : RequestKey {

    /**
     * The transaction ID is deliberately absent from the map; it appears only in equals, hashCode
     * and toString.
     */
    override fun toMap(): Map<String, String> {
        return mapOf<String, String>(PATH_KEY to url)
    }



    override fun toString(): String {
        return "GetWFinRequestParams(url=$url, transactionId=$transactionId)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is GetWFinRequestParams) return false;

        if (url != other.url) return false;
        if (transactionId != other.transactionId) return false;

        return true;
    }

    override fun hashCode(): Int {
        var result = url.hashCode();
        result = 31 * result + transactionId.hashCode();
        return result;
    }

    private companion object {
        const val PATH_KEY = "get_wfin_path"
    }
}
