package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.viewbase.LoadingView
import d.d.a.c0

/**
 * Carries no view model and builds a LoadingView from the parent's context.
 */
class LoadingModel : c0<LoadingView>() {

    override fun m(parent: ViewGroup): View {
        return LoadingView(parent.context)
    }
}
