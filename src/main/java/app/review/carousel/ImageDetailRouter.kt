/*
 * Declares the image-detail router type, adding nothing to ViperRouter.
 */
package app.review.carousel

import app.mvp.ViperRouter

interface ImageDetailRouter : ViperRouter
