/*
 * Takes BaseDataModel lists, the input type ObveZaBrickFactory.createBricks converts, while
 * ObveZaListView receives ready-made Brick lists.
 */
package app.obveza

import app.mvp.ViperPresenter
import app.databinding26.model.BaseDataModel
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel

interface ObveZaView : ViperPresenter<ObveZaListView, ObveZaPresenterView> {
    fun showDataModels(dataModels: List<BaseDataModel>)

    fun addItems(dataModels: List<BaseDataModel>)

    fun addPlaceHolders()

    fun clearPlaceHolders()

    fun showSortMenu(dataModel: DalneRoDataModel)

    fun showFilterMenu(dataModel: DalneRoImageDataModel)

    fun hideLoading()
}
