/*
 * Room data source bound to a DalroLiaView. Only loadProduct returns a result, as a Single; the
 * other calls return nothing.
 */
package app.dalrolia

import app.mvp.ViperViewBinder
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.dalrolia.Room
import io.reactivex.Single

interface DalroLiaRepository : ViperViewBinder<DalroLiaView> {
    fun reloadRoom()

    fun loadProduct(sku: String): Single<WFProduct>
    fun loadRoomItems()
    
    fun saveRoom(room: Room)
}
