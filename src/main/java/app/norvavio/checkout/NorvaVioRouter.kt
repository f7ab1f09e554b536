/*
 * Declares the checkout router as a ViperRouter with no extra navigation.
 */
package app.norvavio.checkout

import app.mvp.ViperRouter

interface NorvaVioRouter :
    ViperRouter {
    }
