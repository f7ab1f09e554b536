/*
 * Lists the drawing requests the interactor makes (header, each filter option, toolbar and submit
 * button) on top of the VIPER presenter lifecycle.
 */
package myaccount.ordersfilter.mvp

import app.mvp.ViperPresenter
import d.a.e3.h.pdp.TitleInfo
import myaccount.filter.model.FilterOptionDataModel
import myaccount.filter.model.SubmitDataModel

interface OrdersFilterPresenter : ViperPresenter<OrdersFilterView, OrdersFilterRouter> {

    fun showHeader(dataModel: TitleInfo)

    fun showFilterOption(dataModel: FilterOptionDataModel)

    fun showToolbar()

    fun showSubmitButton(dataModel: SubmitDataModel)
}
