package app.dialogs

import app.mvp.ViperRouter

/**
 * Router of the industry toggle dialog, which navigates nowhere.
 */
internal interface IndustryRouter : ViperRouter
