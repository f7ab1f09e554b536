/*
 * Adapts two BehaviorSubjects to PdpDataStreams: observeSkus hands back the assembly subject and
 * observeOptions the warranty subject, both returned as they are, not wrapped.
 */
package app.pdp.addtocart

import app.pdp.model.PdpAssembly
import app.pdp.model.PdpDataStreams
import app.pdp.model.PdpWarranty
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

open class WarrantyAndAssemblyStreams (open val warranty: BehaviorSubject<List<PdpWarranty>>,
        open val assembly: BehaviorSubject<List<PdpAssembly>>) : PdpDataStreams {

    override fun observeSkus(): Subject<List<PdpAssembly>> = assembly

    override fun observeOptions(): Subject<List<PdpWarranty>> = warranty
}
