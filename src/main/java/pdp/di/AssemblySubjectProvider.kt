/*
 * Returns the ASSEMBLY subject from a keyed map of state subjects, typed as assembly state, both
 * as an injected Provider and through a static helper.
 */
package pdp.di

import android.os.Parcelable
import app.pdp.DataState
import app.pdp.servicestate.PDPAssemblyServiceState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider

class AssemblySubjectProvider(
    private val subjectsProvider: Provider<Map<PdpSubjectKeys.SubjectKey,
        @JvmSuppressWildcards BehaviorSubject<out DataState<out Parcelable>>>>
) : Provider<BehaviorSubject<DataState<PDPAssemblyServiceState>>> {

    override fun get(): BehaviorSubject<DataState<PDPAssemblyServiceState>> {
        return assemblySubject(subjectsProvider.get())
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun assemblySubject(subjects: Map<PdpSubjectKeys.SubjectKey, BehaviorSubject<out DataState<out Parcelable>>>): BehaviorSubject<DataState<PDPAssemblyServiceState>> {
            // getValue throws when ASSEMBLY is missing. The erased generic cast is unchecked, so a
            // wrongly typed subject fails only when its items are read.
            return subjects.getValue(PdpSubjectKeys.SubjectKey.ASSEMBLY) as BehaviorSubject<DataState<PDPAssemblyServiceState>>
        }
    }
}
