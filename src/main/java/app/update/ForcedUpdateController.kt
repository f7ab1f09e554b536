package app.update

import android.app.Activity
import app.update.ui.ForcedUpdateViewModel
import com.google.android.play.core.install.InstallState

/**
 * Listens for install state changes and turns them into text, enabled state and progress on the
 * view model set through setViewModel.
 */
class ForcedUpdateController(private val context: Activity) : d.k.b.h.a.d.a_2 {
    private var viewModel: ForcedUpdateViewModel? = null
    private lateinit var appUpdateManager: d.k.b.h.a.a.b
    private lateinit var appUpdateInfo: d.k.b.h.a.a.a_2
    /**
     * Stays false until handleUpdateInfo accepts an update, and drops back to false on a later
     * rejection.
     */
    private var isAvailable = false

    companion object {
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 12342
        private const val PERCENTAGE_MULTIPLIER = 100
    }

    fun initialize() {
        // The update manager comes from a shared component that is built once and then reused
        val component = synchronized(d.k.b.g.a_2::class.java) {
            if (d.k.b.g.a_2.a == null) {
                val module = d.k.b.h.a.a.h(context.applicationContext ?: context)
                d.k.b.g.a_2.g(module, d.k.b.h.a.a.h::class.java)
                d.k.b.g.a_2.a = d.k.b.h.a.a.w(module)
            }
            d.k.b.g.a_2.a
        }
        appUpdateManager = component.f.a()
        appUpdateManager.c(this)

        appUpdateManager.b().c(d.k.b.h.a.i.d_2.a, d.k.b.h.a.i.c<d.k.b.h.a.a.a_2> { handleUpdateInfo(it) })
    }

    fun unregisterListener() {
        // Calling this before initialize throws, since appUpdateManager is lateinit.
        appUpdateManager.e(this)
    }

    override fun a(state: InstallState) {
        updateInstallStatus(state.c())

        // Skips non-positive totals, which would divide by zero or give a negative percentage.
        if (state.e() > 0) {
            // For example, 50 of 200 gives 50 * 100 / 200 = 25.
            viewModel?.progress = (state.a() * PERCENTAGE_MULTIPLIER / state.e()).toInt()
        }
    }

    fun isUpdateAvailable(): Boolean {
        return isAvailable
    }

    // Keeps the info for startUpdateFlow when an update can be started, otherwise stops listening
    private fun handleUpdateInfo(appUpdateInfo: d.k.b.h.a.a.a_2) {
        if (appUpdateInfo.o() == 2 && appUpdateInfo.b(d.k.b.h.a.a.c.c(0)) != null) {
            this.appUpdateInfo = appUpdateInfo
            isAvailable = true
        } else {
            isAvailable = false
            appUpdateManager.e(this)
        }
    }

    fun updateInstallStatus(installStatus: Int) {
        when (installStatus) {
            1 -> {
                viewModel?.loadingButtonViewModel?.setLoadingText(context.getString(R.string.forced_update_wait))
                viewModel?.loadingButtonViewModel?.buttonViewModel?.setEnabled(false)
            }
            2 -> viewModel?.loadingButtonViewModel?.buttonViewModel?.setText(context.getString(R.string.forced_update_downloading))
            3 -> viewModel?.loadingButtonViewModel?.buttonViewModel?.setText(context.getString(R.string.forced_update_installing))
            11 -> appUpdateManager.a()
            else -> viewModel?.progress = 0
        }
    }

    fun setViewModel(viewModel: ForcedUpdateViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * Throws if called before handleUpdateInfo has stored an update, so check isUpdateAvailable
     * first.
     */
    fun startUpdateFlow() {
        appUpdateManager.d(
            appUpdateInfo,
            0,
            context,
            REQUEST_CODE_FLEXIBLE_UPDATE
        )
    }

    fun requestUpdateInfo() {
        appUpdateManager.b().c(d.k.b.h.a.i.d_2.a, ForcedUpdateListener(this))
    }
}
