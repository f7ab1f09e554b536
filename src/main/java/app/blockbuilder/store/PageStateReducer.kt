/*
 * Names the page list reducer contract; CompositeReducer implements it over List<BlockModel>.
 */
package app.blockbuilder.store

import app.block.store.BlockReducer
import blockbuilder.model.BlockModel

interface PageStateReducer : BlockReducer<List<BlockModel>>
