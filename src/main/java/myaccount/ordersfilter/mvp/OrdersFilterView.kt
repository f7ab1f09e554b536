/*
 * Receives each screen row from the presenter as a ready-made view model.
 */
package myaccount.ordersfilter.mvp

import app.mvp.TransactionBackNavigable
import d.a.e3.h.viewmodel.EmptyViewModel
import d.a.e3.h.viewmodel.TitleViewModel
import myaccount.filter.viewmodel.ClearAllViewModel
import myaccount.filter.viewmodel.FilterOptionViewModel
import myaccount.filter.viewmodel.SubmitViewModel

interface OrdersFilterView : TransactionBackNavigable {

        fun addHeader(dataModel: TitleViewModel)

        fun addFilterOption(dataModel: FilterOptionViewModel)

        fun addToolbar(dataModel: ClearAllViewModel)

        fun addSubmitButton(dataModel: SubmitViewModel)

        fun addDivider(dataModel: EmptyViewModel)

        /**
         * The presenter checks this on attach and builds the rows only when it returns true.
         */
        fun isEmpty(): Boolean
}
