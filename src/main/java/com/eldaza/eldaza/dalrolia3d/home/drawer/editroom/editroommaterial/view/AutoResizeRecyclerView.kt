/*
 * Lays out material tiles in a fixed four-column grid with 8dp spacing. On each measure pass it
 * tells an EditRoomMaterialAdapter how wide a tile can be.
 */
package com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import editroom.adapter.EditRoomMaterialAdapter
import editroom.adapter.GridSpacingDecoration

class AutoResizeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    companion object {
        const val MARGIN = 8
        const val COLUMNS = 4
    }

    init {
        // The 8dp margin is converted to pixels with the screen density, and onMeasure subtracts
        // the same pixel value per tile.
        addItemDecoration(
            GridSpacingDecoration(
                (MARGIN * resources.displayMetrics.density).toInt()))
        layoutManager = GridLayoutManager(context, COLUMNS)
    }

    /**
     * For example, a 1080px width at density 2.625 gives 1080 / 4 - 21 = 249px, and integer
     * division truncates any remainder. Adapters of other types get no tile size.
     */
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // One column's share of the width, minus the spacing between tiles
        val tileDimension = measuredWidth / COLUMNS - (MARGIN * resources.displayMetrics.density).toInt()
        (adapter as? EditRoomMaterialAdapter)?.setTileDimension(tileDimension)
    }
}
