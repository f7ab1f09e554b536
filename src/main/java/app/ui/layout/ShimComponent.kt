/*
 * Lists what the host must supply to the options section: analytics streams, a data relay,
 * resources, the selection listener and tracking objects, plus the four section roles.
 * SectionModule re-exposes the host values for injection.
 */
package app.ui.layout

import android.content.res.Resources
import app.optionchange.OptionStreams
import app.pdp.DataState
import app.pdp.selection.PdpOptionsSelection
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import io.reactivex.subjects.BehaviorSubject

@Suppress("PropertyName")
interface ShimComponent {

    val analytics6: OptionStreams
    val dataRelay: BehaviorSubject<DataState<PdpOptionsSelection>>
    val resources7: Resources
    val optionSelectionListener: OptionSelectionListener
    val trackingInfo: TransactionToken
    val trackingManager: TrackingManager

    // SECTION DEPENDENCIES
    val presenter9: OptionsSectionContract.Presenter
    val interactor9: OptionsSectionContract.Interactor
    val router9: OptionsSectionContract.Router
    val view9: OptionsSectionContract.View2
}
