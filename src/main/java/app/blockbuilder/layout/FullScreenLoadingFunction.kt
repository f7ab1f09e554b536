/*
 * Adds a full-screen loading row. It is a row group with fixed ids, sized by
 * LoadingLayoutModifier, whose only child is the LoadingModel that RowModifier adds.
 */
package app.blockbuilder.layout

import app.blockbuilder.rowGroupWithToken
import com.airbnb.epoxy.ModelCollector

private const val LOADING_ID = "loading"
private const val LOADING_TOKEN = "fullscreen-loading-row"

fun ModelCollector.fullScreenLoadingLayout() {
    rowGroupWithToken(
        id = LOADING_ID,
        idToken = LOADING_TOKEN,
        groupModifier = LoadingLayoutModifier,
        buildFn = RowModifier
    )
}
