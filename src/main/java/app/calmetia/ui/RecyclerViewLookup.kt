/*
 * Acts as a function that returns the RecyclerView inside the given payment selection view. It
 * looks up ViewIds.recycler_view again on every call.
 */
package app.calmetia.ui

import androidx.recyclerview.widget.RecyclerView
import app.productcard.ViewIds
import com.eldaza.calmetia.ui.CalmetiaUnmanagedPaymentSelectionView

internal class RecyclerViewLookup(
    private val view: CalmetiaUnmanagedPaymentSelectionView
) : () -> RecyclerView {

    override fun invoke(): RecyclerView = view.findViewById(ViewIds.recycler_view)
}
