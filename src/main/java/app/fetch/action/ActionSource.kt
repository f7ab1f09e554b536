/*
 * Combines ActionObserver registration with an RxJava Observable stream of actions.
 */
package app.fetch.action

import io.reactivex.Observable

interface ActionSource : ActionObserver {
    fun observeActions(): Observable<Action>
}
