/*
 * Converts a list of GraphQL block fragments into block models, choosing a parser by each
 * fragment's exact runtime class. A fragment with no registered parser, including a subclass of a
 * registered type, is logged and replaced by a missing-block model, so one unknown type does not
 * fail the whole list.
 */
package block.parsing

import blockbuilder.model.BlockBuilderMissingBlockDataModel
import blockbuilder.model.BlockModel
import app.lists.rename.logMessage
import com.eldaza.errors.wrapped.ParsingException
import com.apollographql.apollo.api.GraphqlFragment
import logging.frontend.LogFrameworkStarter
import java.util.UUID

internal class BlockDataParser(
    private val blockParsers: Map<Class<out GraphqlFragment>, BlockParser<Any, BlockModel>>
): BlockDataMarker {
    @Throws(ParsingException::class)
    override fun parseBlocks(input: Any): Any = (input as List<GraphqlFragment>).map { response ->
        blockParsers[response::class.java]?.parse(response) ?: run {
            LogFrameworkStarter.logMessage(TAG, "$UNHANDLED_BLOCK_TYPE ${response::class}")
            // The random UUID gives each placeholder a new id on every parse. The class's simple
            // name, or a fixed fallback, is kept together with the raw fragment.
            BlockBuilderMissingBlockDataModel(
                UUID.randomUUID().toString(),
                response::class.simpleName ?: UNKNOWN_BLOCK_NAME,
                response
            )
        }
    } ?: throw ParsingException(
        logTag = TAG,
        logMsg = MISSING_DATA_MESSAGE
    )

    private companion object {
        const val TAG = "BlockDataParser"
        const val UNHANDLED_BLOCK_TYPE = "Unhandled Block Type found:"
        const val UNKNOWN_BLOCK_NAME = "Unknown block name"
        const val MISSING_DATA_MESSAGE = "Missing Blocks Data Exception (null)"
    }
}
