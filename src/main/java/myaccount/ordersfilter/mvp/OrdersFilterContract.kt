/*
 * Joins the VIPER view role with the filter option, clear-all and submit callbacks, so a single
 * interactor handles all of them.
 */
package myaccount.ordersfilter.mvp

import app.mvp.ViperView
import myaccount.filter.viewmodel.ClearAllViewModel
import myaccount.filter.viewmodel.FilterOptionViewModel
import myaccount.filter.viewmodel.SubmitViewModel

interface OrdersFilterContract : ViperView<OrdersFilterPresenter, OrdersFilterRouter>,
    FilterOptionViewModel.FilterOptionInteractions, ClearAllViewModel.ClearAllInteractions,
    SubmitViewModel.SubmitInteractions
