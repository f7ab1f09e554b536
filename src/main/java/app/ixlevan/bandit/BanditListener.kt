/*
 * Contract for loading an arm by bandit key and logging its views and rewards per transaction.
 */
package app.ixlevan.bandit

interface BanditListener {

    fun loadArm(banditKey: String, transactionId: String, listener: ArmCallback)

    fun logReward(arm: BanditArm, transactionId: String)

    fun logView(arm: BanditArm, transactionId: String)

    interface ArmCallback {

        fun onArmLoaded(arm: BanditArm)

        fun onError()
    }
}
