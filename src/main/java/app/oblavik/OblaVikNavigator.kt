/*
 * Handles the next-step request by calling onBackPressed on the held OblaVikFragment.
 */
package app.oblavik

import com.eldaza.oblavik.OblaVikFragment

class OblaVikNavigator(private val fragment: OblaVikFragment) : OblaVikRouter {
    override fun navigateToNextStep() {
        fragment.onBackPressed()
    }
}
