/*
 * Declares the Dagger component for the product info section, built from PdpProductInfoModule
 * alone. It exposes the five section roles plus every ShimComponent property.
 */
package pdp.productinfo.di

import dagger.Component
import pdp.productinfo.ShimComponent
import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import d.a.buildinfo.BuildConfigProvider
import app.cache.ttl.TimedCache
import app.resources6.StoreConfig
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.pdp.DataState
import app.pdp.selection.PdpZipCodeState
import app.pdp.variants.VariantsStore
import app.inventory.WellarexInventoryStore
import pdp.price.PriceCalculator
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import java.util.Locale
import javax.inject.Named
import pdp.productinfo.PdpProductInfoSection

@Component(modules = [PdpProductInfoModule::class])
interface PdpComponent : ShimComponent {
    /**
     * Resolved through the module's presenter method, which casts the SectionOwner's presenter.
     * The other four roles below follow the same pattern.
     */
    val presenter: PdpProductInfoSection.Presenter
    val interactor: PdpProductInfoSection.Interactor
    val repository: PdpProductInfoSection.Repository
    val router: PdpProductInfoSection.Router
    val view: PdpProductInfoSection.View
}
