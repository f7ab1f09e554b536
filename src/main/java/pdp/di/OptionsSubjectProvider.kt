/*
 * Exposes the OPTIONS subject from the shared keyed subject map, typed as PDPOptionsSelection
 * state, which is the import alias of PdpOptionsSelection.
 */
package pdp.di

import android.os.Parcelable
import app.pdp.DataState
import app.pdp.selection.PdpOptionsSelection as PDPOptionsSelection
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider

class OptionsSubjectProvider(
    private val subjectsProvider: Provider<Map<PdpSubjectKeys.SubjectKey,
        @JvmSuppressWildcards BehaviorSubject<out DataState<out Parcelable>>>>
) : Provider<BehaviorSubject<DataState<PDPOptionsSelection>>> {

    override fun get(): BehaviorSubject<DataState<PDPOptionsSelection>> {
        // The map is fetched from its provider on each call, not captured at construction.
        return optionsSubject(subjectsProvider.get())
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun optionsSubject(subjects: Map<PdpSubjectKeys.SubjectKey, BehaviorSubject<out DataState<out Parcelable>>>): BehaviorSubject<DataState<PDPOptionsSelection>> {
            // Throws NoSuchElementException if OPTIONS has no entry; the cast does not check the
            // element type.
            return subjects.getValue(PdpSubjectKeys.SubjectKey.OPTIONS) as BehaviorSubject<DataState<PDPOptionsSelection>>
        }
    }

}
