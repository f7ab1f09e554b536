/*
 * Declares the toggle source that FeatureToggleKey.check reads, offering all values as a map, one
 * value synchronously or as an Observable, and a refresh.
 */
package app.featuretoggles

import io.reactivex.Observable
import java.io.Serializable

/**
 * Provides feature toggle values.
 */
public interface FeatureTogglesHelper : Serializable {
    public fun getAllToggleValues(): Observable<Map<String, Boolean>>
    public fun isToggleEnabled(toggle: FeatureToggleKey): Boolean
    public fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean>
    public fun refreshToggles()
}
