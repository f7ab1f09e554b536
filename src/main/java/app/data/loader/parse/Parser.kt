/*
 * Contract for turning one input into an output, declared as throwing ParsingException.
 */
package app.data.loader.parse

import com.eldaza.errors.wrapped.ParsingException

interface Parser<IN, OUT> {

    @Throws(ParsingException::class)
    fun parse(json: IN): OUT

}
