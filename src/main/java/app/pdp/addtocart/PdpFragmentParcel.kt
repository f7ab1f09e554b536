/*
 * Captures a PDP fragment's state as a Parcelable so it can be written to a Parcel and rebuilt
 * later. The secondary constructor takes a snapshot of the current subject values. writeToParcel
 * and CREATOR must handle the four fields in the same order: state, warranty, options, assembly.
 */
package app.pdp.addtocart

import android.os.Parcel
import android.os.Parcelable
import app.pdp.asSuccess
import app.pdp.selection.PdpOptionsSelection
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PdpServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import app.pdp.state.mutable.PdpSubjects

/**
 * Only state is required; the other three fields are nullable.
 */
data class PdpFragmentParcel(
    val state: PdpServiceState,
    val warranty: PdpWarrantyState?,
    val options: PdpOptionsSelection?,
    val assembly: PdpAssemblyServiceState?
) : Parcelable {
    /**
     * Quick snapshot of the current values held by the observable state.
     */
    constructor(
        state: PdpServiceState,
        observableState: PdpSubjects
    ) : this(
        state = state,
        warranty = observableState.warranty.value?.asSuccess()?.data,
        options = observableState.options.value?.asSuccess()?.data,
        assembly = observableState.assembly.value?.asSuccess()?.data
    )

    /**
     * Zero reports that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "PDPFragmentParcel(state=$state, warranty=$warranty, options=$options, assembly=$assembly)"

    /**
     * Null fields are written as Parcel null markers, so reading them back returns null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(state, flags)
        out.writeParcelable(warranty, flags)
        out.writeParcelable(options, flags)
        out.writeParcelable(assembly, flags)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up to recreate Parcelables.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PdpFragmentParcel> {
            override fun createFromParcel(parcel: Parcel): PdpFragmentParcel {
                // Reads use this class's loader. The !! throws if the state entry is missing.
                return PdpFragmentParcel(
                    parcel.readParcelable(PdpFragmentParcel::class.java.classLoader)!!,
                    parcel.readParcelable(PdpFragmentParcel::class.java.classLoader),
                    parcel.readParcelable(PdpFragmentParcel::class.java.classLoader),
                    parcel.readParcelable(PdpFragmentParcel::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PdpFragmentParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
