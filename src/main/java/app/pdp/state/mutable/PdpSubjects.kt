/*
 * Groups four RxJava BehaviorSubjects, for assembly, warranty, options and zip code, each carrying
 * a DataState. A BehaviorSubject replays its latest value to each new subscriber, so late
 * observers still get the current state.
 */
package app.pdp.state.mutable

import app.pdp.DataState
import app.pdp.selection.PdpOptionsSelection
import app.pdp.selection.PdpZipCodeState
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import io.reactivex.subjects.BehaviorSubject

class PdpSubjects(
        val assembly: BehaviorSubject<DataState<PdpAssemblyServiceState>>,
        val warranty: BehaviorSubject<DataState<PdpWarrantyState>>,
        val options: BehaviorSubject<DataState<PdpOptionsSelection>>,
        val zipCode: BehaviorSubject<DataState<PdpZipCodeState>>
)
