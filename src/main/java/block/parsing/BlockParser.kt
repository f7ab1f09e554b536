package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.BlockModel

/**
 * A Parser that always yields a BlockModel, with its input and output types as given.
 */
internal interface BlockParser<F, D : BlockModel>: Parser<F, D>
