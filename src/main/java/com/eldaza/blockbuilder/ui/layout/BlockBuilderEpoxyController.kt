package com.eldaza.blockbuilder.ui.layout

import app.blockbuilder.layout.BlockRenderer
import app.blockbuilder.layout.ErrorBlockRenderer
import app.blockbuilder.store.BlockStoreState
import app.experience.network.renderAsyncState
import app.fetch.action.ActionSource
import blockbuilder.model.BlockErrorDataModel
import com.airbnb.epoxy.TypedEpoxyController
import d.a.buildinfo.BuildConfigProvider

/**
 * Draws a block-builder page from the store's state: a full-screen loading row while the page
 * loads with nothing to show, an error row with a retry when it fails, and then each block of the
 * page through [blockRenderer], its taps dispatched to [blockActions].
 */
class BlockBuilderEpoxyController(
    private val blockRenderer: BlockRenderer,
    buildConfigProvider: BuildConfigProvider,
    private val blockActions: ActionSource
) : TypedEpoxyController<BlockStoreState>() {

    init {
        // Debug builds report models that change after they were added.
        isDebugLoggingEnabled = buildConfigProvider.isBuildTypeDebug
    }

    override fun buildModels(state: BlockStoreState) {
        renderAsyncState(
            state.pageState,
            errorLayout = { _, _ ->
                ErrorBlockRenderer.renderError(this, PAGE_ERROR_ID, BlockErrorDataModel(null, null), blockActions)
            },
            successLayout = { blocks ->
                blocks.forEach { blockRenderer.render(this, it, blockActions) }
            }
        )
    }

    private companion object {
        const val PAGE_ERROR_ID = "page-error"
    }
}
