/*
 * Dagger module with no bindings; ProductOverviewComponent lists only
 * ProductOverviewSectionModule.
 */
package d.a.z.pb.productoverview2

import dagger.Module

@Module
class ProductOverviewModule {

}
