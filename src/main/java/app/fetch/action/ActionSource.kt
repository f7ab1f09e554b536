package app.fetch.action

import l2.b.m_2

/**
 * Implementations also take add and remove registration through ActionObserver.
 */
interface ActionSource : ActionObserver {
    fun observeActions(): m_2<Action>
}
