/*
 * Holds the raw registry-creation form values as mutable strings, each empty until filled in.
 */
package registry.create.model

import app.databinding26.model.BaseDataModel

data class RegistryCreationFormDataModel(
    var yourFirstName: String = "",
    var yourLastName: String = "",
    var yourPartnersFirstName: String = "",
    var yourPartnersLastName: String = "",
    var date: String = "",
) : BaseDataModel()
