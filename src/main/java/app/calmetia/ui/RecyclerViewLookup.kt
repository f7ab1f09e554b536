package app.calmetia.ui

import androidx.recyclerview.widget.RecyclerView
import app.calmetia.CalmetiaViewIds
import com.eldaza.calmetia.ui.CalmetiaUnmanagedPaymentSelectionView

internal class RecyclerViewLookup(
    private val view: CalmetiaUnmanagedPaymentSelectionView
) : () -> RecyclerView {

    /**
     * Resolves the list on each call instead of holding a reference to it.
     */
    override fun invoke(): RecyclerView = view.findViewById(CalmetiaViewIds.recycler_view)
}
