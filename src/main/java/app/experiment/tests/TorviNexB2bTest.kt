package app.experiment.tests

/**
 * Group "TorviNex", not a member. getKey joins the two with '#'.
 */
class TorviNexB2bTest :
    ExperimentTest(
            "libra.storefront.b2b/nav_app_torvinex_b2b",
            "TorviNex",
            false
    )
