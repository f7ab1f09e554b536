/*
 * Read side of the option-change relay, with one observable for each event type.
 */
package app.optionchange

import io.reactivex.Observable

interface OptionStreams {
    fun observeSelectionComplete(): Observable<OptionSelectionComplete>

    fun observeOptionSaved(): Observable<OptionSaved>

    fun observeOptionSelected(): Observable<OptionSelected>
}
