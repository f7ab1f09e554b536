package block.parsing

import app.data.loader.parse.Parser
import blockbuilder.model.BlockModel

/**
 * A Parser that always yields a BlockModel, with contravariant input and covariant output.
 */
internal interface BlockParser<in F, out D : BlockModel>: Parser<F, D>
