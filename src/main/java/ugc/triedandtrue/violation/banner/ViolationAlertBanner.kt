/*
 * Banner data model pairing the violation alert text resource with the error banner layout.
 */
package ugc.triedandtrue.violation.banner

import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources

internal class ViolationAlertBanner : ViolationBannerDataModel(UgcStringResources.ugc_tried_and_true_violation_alert_text, UgcLayoutResources.ugc_tried_and_true_violation_error_banner)
