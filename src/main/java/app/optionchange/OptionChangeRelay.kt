/*
 * Works as an event bus for option changes. Each OptionActions call pushes one event into its own
 * PublishSubject, and the OptionStreams methods expose those subjects as read-only observables.
 * Selection, save and completion travel on separate streams, so a subscriber takes only the events
 * it needs.
 */
package app.optionchange

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OptionChangeRelay : OptionActions, OptionStreams {
    /**
     * A PublishSubject replays nothing, so an observer sees only the events emitted after it
     * subscribes.
     */
    private val optionSelectedSubject: PublishSubject<OptionSelected>
    private val optionSelectionCompleteSubject: PublishSubject<OptionSelectionComplete>
    private val optionSavedSubject: PublishSubject<OptionSaved>

    init {
        this.optionSelectedSubject = PublishSubject.create()
        this.optionSelectionCompleteSubject = PublishSubject.create()
        this.optionSavedSubject = PublishSubject.create()
    }

    override fun selectOption(selected: OptionSelected) {
        this.optionSelectedSubject.onNext(selected)
    }

    override fun saveOption() {
        this.optionSavedSubject.onNext(OptionSaved())
    }

    override fun completeSelection() {
        this.optionSelectionCompleteSubject.onNext(OptionSelectionComplete())
    }

    override fun observeSelectionComplete(): Observable<OptionSelectionComplete> {
        // hide() stops subscribers from casting back to the subject and emitting events
        // themselves.
        return this.optionSelectionCompleteSubject.hide()
    }

    override fun observeOptionSaved(): Observable<OptionSaved> {
        return this.optionSavedSubject.hide()
    }

    override fun observeOptionSelected(): Observable<OptionSelected> {
        return this.optionSelectedSubject.hide()
    }
}
