/*
 * Holds the warranty options shown in a list. loadWarranties replaces the whole list by mapping
 * each WFWarranty through WarrantyOption.fromWarranty with the given resources and tile width, and
 * warrantyModels exposes the current list read-only.
 */
package app.warranty.list

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.displayurl.model.WarrantyOption
import com.eldaza.models.responses.WFWarranty

/**
 * Viewmodel for warranty list
 */
class WarrantyListViewModel : BaseDataModel() {
    val warrantyModels: List<WarrantyOption>
        get() = warrantyDataModelList

    private var warrantyDataModelList: List<WarrantyOption> = ArrayList()

    fun loadWarranties(warranties: List<WFWarranty>, resources: Resources, tileWidth: Int) {

        warrantyDataModelList = warranties.map { wfWarranty -> WarrantyOption.fromWarranty(wfWarranty, resources, tileWidth) }
    }
}
