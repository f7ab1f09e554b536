/*
 * Configures the sort drawer's view-model state so it opens at half height with no drag indicator.
 */
package com.eldaza.reviews

import app.drawer.DrawerComponentFragment
import app.navigation.fragment.layout.ImageSize

object SortSheetConfigurator : (DrawerComponentFragment.ViewModelState) -> Unit {
    override fun invoke(vm: DrawerComponentFragment.ViewModelState) {
        vm.heightMid = ImageSize.Percent(0.5)
        vm.isDragIndicatorVisible = false
    }
}
