/*
 * Router type for this feature that adds nothing to ViperRouter.
 */
package app.dalbebex

import app.mvp.ViperRouter

interface DalbeBexRouter : ViperRouter
