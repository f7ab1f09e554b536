/*
 * Waits for a Fresco Boolean data source and, only once it has finished with a true result, sets
 * the view's cache-state indicator to 1; unfinished, false or null results and failures leave the
 * view unchanged.
 */
package app.image.url

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource

/**
 * Listener for the ImageOverlay request for a [WFSimpleDraweeView]
 */
class ImageOverlaySubscriber(private val view: WFSimpleDraweeView) : BaseDataSubscriber<Boolean>() {

    override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
        if (!dataSource.isFinished) {
            return
        }
        val isOfflineImageToShow = dataSource.result
        if (isOfflineImageToShow == true) {
            view!!.setCacheStateIndicator(1)
        }
    }

    override fun onFailureImpl(dataSource: DataSource<Boolean>) {
    }
}
