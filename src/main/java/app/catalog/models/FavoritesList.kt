/*
 * Gson fills this model of one favorites list, and the class gives it value-based equality:
 * equals, hashCode and toString each cover all eight fields in the same order. Every field is
 * private with no accessor, so within this class only these three methods read the values.
 */
package app.catalog.models

import com.eldaza.models.responses.FavoritesItemConnection
import com.google.gson.annotations.SerializedName

class FavoritesList {
    @SerializedName("id")
    private val id: Long? = null

    /**
     * This is a primitive Long that defaults to 0, unlike id, so an absent listId cannot be told
     * apart from 0.
     */
    @SerializedName(value = "listId")
    private val listId: Long = 0

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("isPublic")
    private val isPublic: Boolean? = null

    @SerializedName("shareGuid")
    private val shareGuid: String? = null

    @SerializedName(value = "item_count")
    private val itemCount: Int? = null

    @SerializedName(value = "url")
    private val url: String? = null

    @SerializedName("itemConnection")
    private val items: FavoritesItemConnection? = null

    public override fun equals(o: Any?): Boolean {
        if (o === this)
            return true
        if (o !is FavoritesList)
            return false

        // Kotlin's == is null-safe here: two nulls match, and null against a value does not. The
        // items comparison relies on FavoritesItemConnection's own equals.
        if (id != o.id) {
            return false
        }
        if (listId != o.listId) {
            return false
        }
        if (name != o.name) {
            return false
        }
        if (isPublic != o.isPublic) {
            return false
        }
        if (shareGuid != o.shareGuid) {
            return false
        }
        if (itemCount != o.itemCount) {
            return false
        }
        if (url != o.url) {
            return false
        }
        if (items != o.items) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // This is the usual 31-multiplier fold with 0 for each null, and it matches equals so that
        // equal lists hash alike. With every nullable field null and listId 0, the result is 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + listId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        result = 31 * result + (shareGuid?.hashCode() ?: 0)
        result = 31 * result + (itemCount?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "WFFavoritesItemList(" +
                "id=" + id +
                ", listId=" + listId +
                ", name=" + name +
                ", isPublic=" + isPublic +
                ", shareGuid=" + shareGuid +
                ", itemCount=" + itemCount +
                ", url=" + url +
                ", items=" + items +
                ")"
    }
}
