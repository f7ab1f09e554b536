package app.ext.brick.builder

import app.databinding26.brick.Brick

/**
 * Gives the brick being built the default binding component. Bricks here are bound through
 * DataBindingUtil without a component of their own, which is the default one, so there is nothing
 * to set; returns the builder so the chain goes on.
 */
fun Brick.BrickBuilder.addGComponent(): Brick.BrickBuilder = this
