package app.navigation

/**
 * A parent fragment that shows the title of the child screen it hosts. A child whose title changes
 * tells its parent through [updateTitle] when the parent implements this.
 */
interface TitleUpdater {
    fun updateTitle(title: String)
}
