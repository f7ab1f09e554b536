/*
 * Wraps a nullable DialogData and a nullable transaction id as a BlockModel, with equals, hashCode
 * and toString based on both values.
 */
package blockbuilder.model

import app.dialog.data.DialogData

/**
 * BlockModel describing an error, optionally with a transaction id.
 */
class BlockErrorDataModel(
    val error: DialogData?,
    val transactionId: String?
) : BlockModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockErrorDataModel) return false
        if (this.error != other.error) return false
        if (this.transactionId != other.transactionId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a model with both fields null hashes to 31*0+0 = 0, which
        // is consistent with equals treating two nulls as equal.
        var result = this.error?.hashCode() ?: 0
        result = 31 * result + (this.transactionId?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "BlockBuilderErrorDataModel(error=${this.error}, transactionId=${this.transactionId})"
}
