/*
 * Keeps the CSN id in preferences under "csn_id" and mirrors it in a BehaviorSubject seeded from
 * the stored value, so observers get the current id at once and then each change.
 */
package app.locale

import app.permission.primer.CsnIdPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * This repository emits the CSN id whenever its value is changed
 */
class CsnIdRepository constructor(
    private val csnIdPreferencesStore: CsnIdPreferences
) {
    private var csnIdSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(
        csnIdPreferencesStore.getStringOrDefault(CSN_ID_KEY, "") ?: ""
    )

    fun getCsnId(): String {
        // Falls back to preferences, then to an empty string, if the subject holds no value.
        return csnIdSubject.value ?: csnIdPreferencesStore.getStringOrDefault(CSN_ID_KEY, "") ?: ""
    }

    fun observeCsnId(): Observable<String> {
        return csnIdSubject.hide()
    }

    fun setCsnId(csnId: String) {
        csnIdSubject.onNext(csnId)
        csnIdPreferencesStore.putString(CSN_ID_KEY, csnId, true)
    }

    companion object {
        private const val CSN_ID_KEY = "csn_id"
    }
}
