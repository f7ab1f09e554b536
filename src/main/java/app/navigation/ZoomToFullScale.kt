package app.navigation

import app.drawer.DrawerComponentFragment
import app.navigation.fragment.layout.ImageSize

/**
 * A stateless object, so one shared instance sets every drawer image to ratio 1.0.
 */
internal object ZoomToFullScale: (DrawerComponentFragment.ViewModelState) -> Unit {
    override fun invoke(viewModelState: DrawerComponentFragment.ViewModelState) {
        viewModelState.setSize(
                ImageSize.Ratio(1.0)
        )
    }
}
