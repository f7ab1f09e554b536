/*
 * Router contract for the sort sheet, adding nothing to ViperRouter.
 */
package d.a.review.sortsheet

import app.mvp.ViperRouter

interface SortBottomSheetRouter : ViperRouter
