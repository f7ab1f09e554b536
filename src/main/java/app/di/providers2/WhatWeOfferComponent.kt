/*
 * Component contract that extends the shared PdpComponent with three accessors for the section's
 * own roles. Return types are the part callers rely on, and they do not follow the method names:
 * getPresenter yields a ContractPresenter, getView a ContractView and getRouter a ContractRouter.
 */
package app.di.providers2

import app.ui.layouts.PdpComponent
import app.auth.CustomerStore
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.locale.LocaleManager
import app.pdp.DataState
import app.pdp.model.PdpDataStreams
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import scribe.page.TrackablePage
import app.ui.layouts.PdpContract

/**
 * Adds the section's own roles; the holder stores this type, so callers cast it to the generated component.
 */
interface WhatWeOfferComponent : PdpComponent {
    /**
     * Returns the ContractPresenter whose onStart, handleAction and onStop are driven by the
     * section.
     */
    fun getPresenter(): PdpContract.ContractPresenter
    fun getView(): PdpContract.ContractView
    fun getRouter(): PdpContract.ContractRouter
}
