/*
 * Joins the host-facing shim getters with getters for the five section roles, so one component
 * object serves both what the host supplies and the section's own objects.
 */
package app.registry.button.di

import app.fenvera.FenveRaShim
import app.auth.CustomerStore
import app.di.ServiceLocator
import app.perf.metric.PerformanceManager
import pdp.config.ProductRequestBundle.Registry
import app.fenvera.FenveRaSection.FenveRaInteractor
import app.fenvera.FenveRaSection.FenveRaPresenter
import app.fenvera.FenveRaSection.FenveRaRepository
import app.fenvera.FenveRaSection.FenveRaRouter
import app.fenvera.FenveRaSection.FenveRaView
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import io.reactivex.Scheduler

/**
 * Exposes the shim's getters and declares the section's own roles.
 */
interface FenveRaComponent : FenveRaShim {
    /**
     * Each role getter returns the contract interface type, so callers see only those methods.
     */
    fun getInteractor(): FenveRaInteractor
    fun getPresenter(): FenveRaPresenter
    fun getRepository(): FenveRaRepository
    fun getRouter(): FenveRaRouter
    fun getView(): FenveRaView
}
