/*
 * Exposes the ZIPCODE subject from the shared keyed subject map, typed as PDPUserZipCodeState,
 * which is an alias of PdpZipCodeState.
 */
package pdp.di

import android.os.Parcelable
import app.pdp.DataState
import app.pdp.selection.PdpZipCodeState as PDPUserZipCodeState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider

/**
 * JvmSuppressWildcards keeps the map's value type free of wildcards in the Java signature of the
 * injected Provider.
 */
class ZipCodeSubjectProvider(
    private val subjectsProvider: Provider<Map<PdpSubjectKeys.SubjectKey,
        @JvmSuppressWildcards BehaviorSubject<out DataState<out Parcelable>>>>
) : Provider<BehaviorSubject<DataState<PDPUserZipCodeState>>> {

    override fun get(): BehaviorSubject<DataState<PDPUserZipCodeState>> {
        return zipCodeSubject(subjectsProvider.get())
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun zipCodeSubject(subjects: Map<PdpSubjectKeys.SubjectKey, BehaviorSubject<out DataState<out Parcelable>>>): BehaviorSubject<DataState<PDPUserZipCodeState>> {
            // Throws when ZIPCODE is absent; the unchecked cast accepts any subject stored under
            // that key.
            return subjects.getValue(PdpSubjectKeys.SubjectKey.ZIPCODE) as BehaviorSubject<DataState<PDPUserZipCodeState>>
        }
    }

}
