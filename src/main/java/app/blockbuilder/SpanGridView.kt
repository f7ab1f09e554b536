package app.blockbuilder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class SpanGridView(
  context: Context
) : Carousel(context) {

  /**
   * Read only when createLayoutManager() builds the layout manager, so set it before then.
   */
  var spanCount: Int = DEFAULT_SPAN_COUNT

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    // Horizontal grid, so spanCount counts rows.
    return GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
  }

  companion object {
    const val DEFAULT_SPAN_COUNT: Int = 4
  }
}
