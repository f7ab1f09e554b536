/*
 * Maps the data model to a view model keeping only showPhone; other fields are dropped.
 */
package d.a.z.xa.resources

import app.pdp.Converter2 as Converter
import pdp.concierge.model.ConciergeDataModel
import pdp.concierge.model.ConciergeViewModel

internal class ConciergeViewModelMapper : Converter<ConciergeDataModel, ConciergeViewModel> {

    override fun map(input: ConciergeDataModel) = ConciergeViewModel(input.showPhone)
}
