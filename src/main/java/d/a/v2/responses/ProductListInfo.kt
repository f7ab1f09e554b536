/*
 * Pairs a list of customer list view models with a list of favorites items in one internal value
 * object. Equality and hashing delegate to the two lists, which compare element by element in
 * order. The result therefore depends on each element's own equals.
 */
package d.a.v2.responses

import d.a.v2.listmodels.BrareFenDataModel
import com.eldaza.models.responses.FavoritesItemInterface

internal class ProductListInfo(val brareFenDataModels: List<BrareFenDataModel>, val favoritesItemInterface: List<FavoritesItemInterface>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListInfo) return false

        // Two instances match only when both lists have the same size and equal elements at each
        // position.
        if (brareFenDataModels != other.brareFenDataModels) return false
        if (favoritesItemInterface != other.favoritesItemInterface) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brareFenDataModels.hashCode()
        result = 31 * result + favoritesItemInterface.hashCode()
        return result
    }


    override fun toString(): String {
        return "ProductListInfo(brareFenDataModels=$brareFenDataModels, favoritesItemInterface=$favoritesItemInterface)"
    }


}
