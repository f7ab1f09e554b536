package belbetia

import com.eldaza.jossandmain.R

/**
 * Layout ids of the build-your-own service screens.
 */
object BelbeTiaIds {
    /** One selectable service option: a checkbox, its name, description and price or detail. */
    val byo_item: Int = R.layout.byo_item
}
