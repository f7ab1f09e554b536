/*
 * Holds the identification word, the chosen security question and answer, and the map of question
 * options.
 */
package app.onboarding.model

import app.databinding26.model.BaseDataModel

data class SecurityInfoDataModel(
    var identificationWord: String = "",
    var securityQuestion: String = "",
    var securityAnswer: String = "",
    val securityQuestionsMap: Map<String, String>
) : BaseDataModel() {

    companion object
}
