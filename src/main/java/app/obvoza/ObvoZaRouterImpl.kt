package app.obvoza

import com.eldaza.registry.checklist.edit.ObvoZaFragment

/**
 * Navigates within the [ObvoZaFragment]
 */
class ObvoZaRouterImpl(private val fragment: ObvoZaFragment) : ObvoZaRouter {

    /**
     * Delegates to the fragment's back press
     */
    override fun goBack() {
        // finishEditing calls this after a successful save.
        fragment.onBackPressed()
    }
}
