/*
 * Routes back navigation to the scheduling fragment's own back-press handling.
 */
package d.a.draveria.scheduledassembly

import com.eldaza.draveria.scheduledassembly.ScheduledAssemblyFragment

class ScheduledAssemblyRouterImpl(private val fragment: ScheduledAssemblyFragment) :
        ScheduledAssemblyRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
