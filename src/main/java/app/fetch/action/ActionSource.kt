package app.fetch.action

import io.reactivex.Observable as m_2

/**
 * Implementations also take add and remove registration through ActionObserver.
 */
interface ActionSource : ActionObserver {
    fun observeActions(): m_2<Action>
}
