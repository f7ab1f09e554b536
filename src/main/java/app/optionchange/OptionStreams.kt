package app.optionchange

import l2.b.Observable

/**
 * Each stream pairs one-to-one with an OptionActions method in OptionChangeRelay.
 */
interface OptionStreams {
    fun observeSelectionComplete(): Observable<OptionSelectionComplete>

    fun observeOptionSaved(): Observable<OptionSaved>

    fun observeOptionSelected(): Observable<OptionSelected>
}
