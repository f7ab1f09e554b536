/*
 * Navigation contract whose only added call closes the room planner.
 */
package app.dalrolia

import app.mvp.ViperRouter

interface DalroLiaRouter2 : ViperRouter {
    fun closeDalroLia()
}
