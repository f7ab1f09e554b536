/*
 * Epoxy model for a LoadingView that binds no data and only builds the view in code from the
 * parent's context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.viewbase.LoadingView
import com.airbnb.epoxy.EpoxyModelWithView

class LoadingModel : EpoxyModelWithView<LoadingView>() {

    override fun buildView(parent: ViewGroup): LoadingView {
        return LoadingView(parent.context)
    }
}
