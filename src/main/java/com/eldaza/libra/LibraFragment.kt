package com.eldaza.libra

import app.libra.LibraPresenter
import app.libra.LibraPresenterBase
import app.libra.LibraView
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.toggle.ToggleComponent

/**
 * The debug menu's A/B testing screen: one switch a Libra test, on when this device is in the test's
 * group or its override says so.
 */
class LibraFragment : RetainedPresenterFragment<LibraPresenter, ViperRouter, LibraPresenterBase>(), LibraView {

    override fun addToggleComponent(toggle: ToggleComponent.ToggleViewModel) {
        BrickFactory(toggle).createBrick().addTo(dataManager)
    }
}
