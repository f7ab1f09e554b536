/*
 * Text-holding data model whose equality is based on its text and tag values.
 */
package app.displayurl.model

import app.databinding26.model.BaseDataModel

open class SimpleTextDataModel(
    val text: String,
    private val tag: Any = ""
) : BaseDataModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleTextDataModel) return false
        if (text != other.text) return false
        if (tag != other.tag) return false
        return true
    }

    /**
     * Standard 31-multiplier combination that agrees with equals; two models with the same text
     * and the default tag get equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleTextDataModel(text=$text, tag=$tag)"
    }
}
