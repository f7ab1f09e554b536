/*
 * Defines the generic contract for a page section. Each section has a numeric id and creates a
 * flow from a parent, an owner and an item. That flow is later bound with an item, and start and
 * view-destroy hooks complete the contract. The owner groups the five collaborators fixed by the
 * contract's type parameters. Items are a sealed hierarchy that all carry an owner, a
 * PdpServiceState and a SKU. No-op objects fill in where a section has no repository, router or
 * flow.
 */
package app.section

import android.os.Parcel
import android.os.Parcelable
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState

interface SectionContract<
    P : SectionContract.SectionPresenter,
    I : SectionContract.SectionInteractor,
    V : SectionContract.SectionView,
    RP : SectionContract.SectionRepository,
    RT : SectionContract.SectionRouter
    > {

    val id: SectionId

    fun createFlow(
        parent: SectionParent,
        owner: SectionOwner<P, I, V, RP, RT>,
        sectionItem: SectionItem
    ): SectionFlow

    fun onStart()
    fun onDestroyView()
    fun bindSection(sectionFlow: SectionFlow, sectionItem: SectionItem)

    interface SectionOwner<
        P : SectionPresenter,
        I : SectionInteractor,
        V : SectionView,
        RP : SectionRepository,
        RT : SectionRouter
        > {
        val presenter: P
        val interactor: I
        val view: V
        val repository: RP
        val router: RT
    }

    // Parceling is written by hand: writeToParcel writes only value and CREATOR reads it back with
    // readInt. Both sides must change together if fields are added.
    data class SectionId(val value: Int) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SectionId> = object : Parcelable.Creator<SectionId> {
                override fun createFromParcel(parcel: Parcel): SectionId {
                    return SectionId(parcel.readInt())
                }

                override fun newArray(size: Int): Array<SectionId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface SectionPresenter
    interface SectionInteractor
    interface SectionView
    interface SectionRepository {
        object NoRepository : SectionRepository
    }

    interface SectionRouter {
        object NoRouter : SectionRouter
    }

    interface SectionFlow {
        object NoFlow : SectionFlow
    }

    interface SectionParent

    // What a section view turns into a binding (createBinding) and then applies (bind).
    interface SectionState
    interface SectionBinding

    // Being sealed, SectionItem lets when-expressions be checked for exhaustiveness over its
    // direct subclasses. The owner is typed with the base interfaces, so an item does not keep its
    // owner's concrete types.
    sealed class SectionItem(
        val owner: SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>,
        val state: PdpServiceState,
        val sku: String
    ) {
        open class DataSectionItem<T>(
            owner: SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>,
            state: PdpServiceState,
            sku: String,
            val dataModel: T
        ) : SectionItem(owner, state, sku)

        open class PlainSectionItem(
            owner: SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>,
            state: PdpServiceState,
            sku: String
        ) : SectionItem(owner, state, sku)

        open class ProductSectionItem(
            owner: SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>,
            state: PdpServiceState,
            sku: String,
            product: ProductDataModel
        ) : DataSectionItem<ProductDataModel>(owner, state, sku, product)
    }
}
