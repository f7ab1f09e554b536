/*
 * Carries one flag telling whether the user is registered.
 */
package lists.bricks.models

import app.databinding26.model.BaseDataModel

class UserRegistrationDataModel(val isUserRegistered: Boolean) : BaseDataModel()
