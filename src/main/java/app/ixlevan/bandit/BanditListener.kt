package app.ixlevan.bandit

interface BanditListener {

    /**
     * onError covers both failed requests and responses missing arm id or asset.
     */
    interface ArmCallback {

        fun onArmLoaded(arm: BanditArm)

        fun onError()
    }
}
