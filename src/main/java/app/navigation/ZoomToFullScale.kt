package app.navigation

import app.drawer.DrawerComponentFragment
import app.navigation.fragment.layout.ImageSize

/**
 * A stateless object, so one shared instance lets every drawer it configures reach the full height (ratio 1.0).
 */
internal object ZoomToFullScale: (DrawerComponentFragment.ViewModelState) -> Unit {
    override fun invoke(viewModelState: DrawerComponentFragment.ViewModelState) {
        viewModelState.heightMax = ImageSize.Percent(1.0)
    }
}
