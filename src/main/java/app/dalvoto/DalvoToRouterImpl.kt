/*
 * Forwards the answer to the fragment's activity-scoped result ViewModel and closes the fragment.
 */
package app.dalvoto

import javax.inject.Inject

class DalvoToRouterImpl @Inject constructor(private val fragment: DalvoToFragment) : DalvoToRouter {
    override fun setResult(confirmed: Boolean) {
        fragment.resultViewModel.setConfirmed(confirmed)
    }

    override fun dismiss() {
        fragment.dismiss()
    }
}
