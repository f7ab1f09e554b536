/*
 * Dagger module that exposes the host's shared objects from a ShimComponent, one @Provides method
 * each, so the section component can inject them. Each method reads the shim when it is called
 * rather than copying values at construction. The bundle is kept as a public field instead of
 * being provided, and it is the same item passed to SectionComponentHolder.initialize.
 */
package d.a.z.mb.pdpoptions.di

import android.content.res.Resources
import app.optionchange.OptionStreams
import app.pdp.DataState
import app.pdp.selection.PdpOptionsSelection
import app.section.SectionContract.SectionItem
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.ui.layout.OptionSelectionListener
import app.ui.layout.ShimComponent
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject

@Module
class SectionModule(
    private val shimComponent: ShimComponent,
    val bundle: SectionItem
) {

    @Provides
    fun provideAnalytics(): OptionStreams = shimComponent.analytics6

    @Provides
    fun provideDataRelay(): BehaviorSubject<DataState<PdpOptionsSelection>> = shimComponent.dataRelay

    @Provides
    fun provideResources(): Resources = shimComponent.resources7

    @Provides
    fun provideOptionSelectionListener(): OptionSelectionListener = shimComponent.optionSelectionListener

    @Provides
    fun provideTrackingInfo(): TransactionToken = shimComponent.trackingInfo

    @Provides
    fun provideTrackingManager(): TrackingManager = shimComponent.trackingManager
}
