/*
 * Exposes host objects from the shim as Dagger bindings. Each getter is an unscoped @Provides, so
 * every injection calls the shim again.
 */
package d.a.z.pb.productoverview2

import android.content.res.Resources
import app.locale.LocaleManager
import d.a.z.pb.productoverview.ProductOverviewComponentShim
import d.a.z.pb.productoverview.ProductOverviewRouterActions
import app.section.SectionContract
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import dagger.Module
import dagger.Provides

@Module
class ProductOverviewSectionModule(
    private val shimComponent: ProductOverviewComponentShim,
    val bundle: SectionContract.SectionItem
) {

    /**
     * Each bound type must be unique in this module, because no qualifiers tell them apart.
     */
    val resources: Resources
        @Provides get() = shimComponent.getResources()

    val routerActions: ProductOverviewRouterActions
        @Provides get() = shimComponent.getRouterActions()

    /**
     * Dagger binds by type, so property names like this one do not affect lookup.
     */
    val imageLoader: TransactionToken
        @Provides get() = shimComponent.getTransactionToken()

    val imageSizer: TrackingManager
        @Provides get() = shimComponent.getImageSizer()

    val dispatcher: LocaleManager
        @Provides get() = shimComponent.getDispatcher()



}
