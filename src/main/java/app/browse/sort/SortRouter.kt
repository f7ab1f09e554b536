/*
 * Router contract for the sort screen, offering a single back navigation.
 */
package app.browse.sort

import app.mvp.ViperRouter

interface SortRouter : ViperRouter {

    fun goBack()
}
