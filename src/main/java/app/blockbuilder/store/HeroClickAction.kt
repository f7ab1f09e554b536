package app.blockbuilder.store

import blockbuilder.model.BlockBuilderHeroDataModel

/**
 * A tap on a hero block's shop-all button, carrying the hero.
 */
data class HeroClickAction(val hero: BlockBuilderHeroDataModel) : BlockAction
