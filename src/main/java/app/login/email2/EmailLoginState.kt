/*
 * An open state model that adds nothing to BaseDataModel beyond its type.
 */
package app.login.email2

import app.databinding26.model.BaseDataModel

open class EmailLoginState :
    BaseDataModel() {

}
