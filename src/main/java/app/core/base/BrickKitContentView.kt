package app.core.base

/**
 * A screen whose content view may hold the BrickKit recycler that its bricks are shown in.
 */
interface BrickKitContentView {
    fun contentViewContainsBrickKitRecycler(): Boolean
}
