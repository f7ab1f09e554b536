/*
 * Pops the error fragment off the back stack through its fragment manager, and does nothing when
 * that manager is null.
 */
package app.financing.error2

import com.eldaza.financing.error.PelbeTorErrorFragment

class FragmentErrorRouter(private val fragment: PelbeTorErrorFragment) : ErrorRouter {

    override fun popFragment() {
        fragment.eldazaFragmentManager?.popBackStack()
    }

}
