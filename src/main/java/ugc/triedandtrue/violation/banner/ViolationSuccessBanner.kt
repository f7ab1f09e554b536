/*
 * Banner data model pairing the violation success text resource with the success banner layout.
 */
package ugc.triedandtrue.violation.banner

import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources

internal class ViolationSuccessBanner : ViolationBannerDataModel(UgcStringResources.ugc_tried_and_true_violation_success_text, UgcLayoutResources.ugc_tried_and_true_violation_success_banner)
