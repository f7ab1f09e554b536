/*
 * Fixed non-member ExperimentTest with group impact_stats; getKey returns test#group.
 */
package app.experiment.tests

class ImpactStatsTest :
  ExperimentTest(
    "libra.storefront.product_reviews/asmith_war_redesign_h1_2021_android",
    "impact_stats",
    false)
