/*
 * Full-screen bottom-sheet dialog that hosts a DalbeBexFragment as a child. A listener passed to
 * setCatalogProductListener before the view is created goes into the child in onViewCreated. A
 * later call only updates this fragment's field, so it does not reach a child that already exists.
 * onStart stretches the sheet to full height and sets a fixed peek height.
 */
package app.dalbebex

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.FullscreenDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldaza.eldaza.dalbebex.DalbeBexFragment

class DalbeBexBottomSheetFragment : FullscreenDialog() {

    private var dalbeBexFragment: DalbeBexFragment? = null
    private var catalogProductListener: DalbeBexProductListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dalbebex3dbottom_sheet, container, false)
    }

    override fun onDetach() {
        // Drops the listener reference when the fragment leaves its host.
        this.catalogProductListener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->

            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // Converts 300 dp to pixels using the system display density; for example, a density
            // of 2.0 gives 600 px.
            val peekHeight = (300 * Resources.getSystem().getDisplayMetrics().density).toInt()
            bottomSheetBehavior.setPeekHeight(peekHeight)
            // Requests a new layout pass so the changed sheet height and peek height take effect.
            view?.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog!! throws if the fragment has no dialog at this point.
        this.dalbeBexFragment = DalbeBexFragment.newInstance(
            dialog!!,
            this.catalogProductListener
        )

        childFragmentManager.beginTransaction().apply {
            // replace swaps out any fragment already in the container instead of stacking a second
            // one on top.
            replace(R.id.fragment_container, dalbeBexFragment!!)
            commit()
        }
    }

    fun setCatalogProductListener(catalogProductListener: DalbeBexProductListener?) {
        this.catalogProductListener = catalogProductListener
    }

    companion object
}
