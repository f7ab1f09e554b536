package app.pdp.state.mutable

import app.pdp.DataState
import app.pdp.selection.PdpOptionsSelection
import app.pdp.selection.PdpZipCodeState
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import io.reactivex.subjects.BehaviorSubject as a_2

/**
 * Groups the four per-section DataState holders; each reference is fixed once constructed.
 */
class PdpSubjects(
        val assembly: a_2<DataState<PdpAssemblyServiceState>>,
        val warranty: a_2<DataState<PdpWarrantyState>>,
        val options: a_2<DataState<PdpOptionsSelection>>,
        val zipCode: a_2<DataState<PdpZipCodeState>>
)
