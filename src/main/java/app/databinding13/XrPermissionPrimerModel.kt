/*
 * Plain data for the primer: texts for title, description and both buttons, plus an image
 * resource.
 */
package app.databinding13

import app.databinding26.model.BaseDataModel

class XrPermissionPrimerModel(
        val title: String,
        val description: String,
        val acceptButtonString: String,
        val declineButtonString: String,
        val imageResId: Int
) : BaseDataModel()
