/*
 * Exposes the WARRANTY subject from the shared keyed subject map, typed as PDPWarrantyState data
 * state.
 */
package pdp.di

import android.os.Parcelable
import app.pdp.DataState
import app.pdp.servicestate.PDPWarrantyState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider

class WarrantySubjectProvider(
    private val subjectsProvider: Provider<Map<PdpSubjectKeys.SubjectKey,
        @JvmSuppressWildcards BehaviorSubject<out DataState<out Parcelable>>>>
) : Provider<BehaviorSubject<DataState<PDPWarrantyState>>> {

    override fun get(): BehaviorSubject<DataState<PDPWarrantyState>> {
        return warrantySubject(subjectsProvider.get())
    }

    companion object {

        /**
         * JvmStatic makes warrantySubject callable from Java as a static method on
         * WarrantySubjectProvider.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun warrantySubject(subjects: Map<PdpSubjectKeys.SubjectKey, BehaviorSubject<out DataState<out Parcelable>>>): BehaviorSubject<DataState<PDPWarrantyState>> {
            // A missing WARRANTY entry throws from getValue; the erased cast cannot check the
            // element type.
            return subjects.getValue(PdpSubjectKeys.SubjectKey.WARRANTY) as BehaviorSubject<DataState<PDPWarrantyState>>
        }
    }

}
