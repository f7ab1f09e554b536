package app.ext.brick.builder

import app.databinding26.brick.Brick

/**
 * Gives the brick being built the default binding component, the same step that other brick
 * builders take through addDefaultComponent(); returns the builder so the chain goes on.
 */
fun Brick.BrickBuilder.addGComponent(): Brick.BrickBuilder = addDefaultComponent()
