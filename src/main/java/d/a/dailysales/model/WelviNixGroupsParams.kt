/*
 * Request key for one event group; the repository builds it only for ids above zero.
 */
package d.a.dailysales.model

import app.data.loader.key.RequestKey as RequestParams
import com.google.gson.annotations.SerializedName

data class WelviNixGroupsParams (
    @SerializedName("group_id") internal var groupId: Long
) : RequestParams {
    /**
     * @return query map holding the group id
     */
    internal fun toQueryMap(): Map<String, String> = mapOf("group_id" to groupId.toString())
}
