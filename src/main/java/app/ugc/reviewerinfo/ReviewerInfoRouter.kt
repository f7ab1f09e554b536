/*
 * Declares the screen's router, adding no members to the shared ViperRouter contract.
 */
package app.ugc.reviewerinfo

import app.mvp.ViperRouter

interface ReviewerInfoRouter : ViperRouter {
}
