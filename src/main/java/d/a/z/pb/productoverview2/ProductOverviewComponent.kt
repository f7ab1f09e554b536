package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewComponentShim
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton scope lasts only as long as this component instance.
 */
@Singleton
@Component(modules = [ProductOverviewSectionModule::class])
interface ProductOverviewComponent: ProductOverviewComponentShim {
}
