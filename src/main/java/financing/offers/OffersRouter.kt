/*
 * Router contract for the offers flow, adding nothing beyond ViperRouter.
 */
package financing.offers

import app.mvp.ViperRouter

interface OffersRouter : ViperRouter
