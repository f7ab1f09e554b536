/*
 * Navigation contract for opening an item's order detail with a completion listener.
 */
package app.registry.cyrotro.actionable

import app.mvp.ViperRouter
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem

interface CyroTroActionableRouter :
    ViperRouter {
    fun openOrderDetail(dataModel: RegistryCyroTroItem, afterItemStatusChangeListener: CyroTroNavigationListener)
}
