package app.core.common

/**
 * Marks a screen under which the tabbed main screen's top nav (the search hero) may expand.
 */
interface TopNavFragment
