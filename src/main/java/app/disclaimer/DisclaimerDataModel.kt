/*
 * Plain data holder pairing disclaimer text with its link-to-title map.
 */
package app.disclaimer

import app.databinding26.model.BaseDataModel

open class DisclaimerDataModel(
    val disclaimerText: String,
    val disclaimerLinks: Map<String, String>
) : BaseDataModel()
