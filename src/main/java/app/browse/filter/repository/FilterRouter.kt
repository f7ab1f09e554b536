/*
 * Router type for the filter panel that adds nothing to ViperRouter.
 */
package app.browse.filter.repository

import app.mvp.ViperRouter

interface FilterRouter : ViperRouter
