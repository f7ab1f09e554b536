package app.layout2

import androidx.fragment.app.Fragment

/**
 * A screen that shows its content in a child fragment container (`IdResources.fragment_container`),
 * written from its back button's listener,
 * [BackPressClickListener] (the compiled form of one of its lambdas, hence the companion that it
 * reads), which hands a back press to the child first. No file opens it.
 */
open class LayoutFragment : Fragment() {
    companion object
}
