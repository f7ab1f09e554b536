/*
 * A section item that carries a QuantityDataModel together with the owner, service state and sku,
 * all passed straight to DataSectionItem. The class is open, and QuantityBundleFactory builds it
 * from a product item.
 */
package d.a.z.sb.b.quantity.bundle

import app.cart.quantity.model.QuantityDataModel
import app.pdp.servicestate.PdpServiceState
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView

open class QuantityBundle(
    owner: SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>,
    state: PdpServiceState,
    sku: String,
    dataModel: QuantityDataModel
) : SectionItem.DataSectionItem<QuantityDataModel>(
    owner,
    state,
    sku,
    dataModel
)
