/*
 * Dagger singleton component for the product overview section, built only from
 * ProductOverviewSectionModule. It inherits the shim getters, so host objects can be read from the
 * graph. It adds accessors for the repository, view, interactor, router and presenter.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewComponentShim
import dagger.Component
import javax.inject.Singleton
import android.content.res.Resources
import app.locale.LocaleManager
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import d.a.z.pb.productoverview.ProductOverviewInteractor
import d.a.z.pb.productoverview.ProductOverviewPresenter
import d.a.z.pb.productoverview.ProductOverviewRepository
import d.a.z.pb.productoverview.ProductOverviewRouter
import d.a.z.pb.productoverview.ProductOverviewView

/**
 * One instance exists per built component, and each initComponent call builds a new component.
 */
@Singleton
@Component(modules = [ProductOverviewSectionModule::class])
interface ProductOverviewComponent: ProductOverviewComponentShim {
    fun getRepository(): ProductOverviewRepository
    fun getView(): ProductOverviewView
    fun getInteractor(): ProductOverviewInteractor
    fun getRouter(): ProductOverviewRouter
    fun getPresenter(): ProductOverviewPresenter
}
