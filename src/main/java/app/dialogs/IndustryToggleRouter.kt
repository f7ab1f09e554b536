package app.dialogs

/**
 * Implementation of [IndustryRouter] for handling the industry toggle.
 *
 * @param fragment - The fragment attaching to this router
 */
internal class IndustryToggleRouter(
        private val fragment: IndustryFragment
) : IndustryRouter
