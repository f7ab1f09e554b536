package app.image.url

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Listener for the ImageOverlay request for a [WFSimpleDraweeView]
 */
class ImageOverlaySubscriber(private val view: WFSimpleDraweeView) : d.h.e.d_2<Boolean>() {

    /**
     * Sets the indicator to 1 only when b() holds and the result is true. A null or false result
     * leaves it unchanged.
     */
    override fun f(dataSource: d.h.e.e<Boolean>) {
        if (!dataSource.b()) {
            return
        }
        val isOfflineImageToShow = dataSource.result
        if (isOfflineImageToShow == true) {
            view!!.setCacheStateIndicator(1)
        }
    }

    override fun e(dataSource: d.h.e.e<Boolean>) {
    }
}
