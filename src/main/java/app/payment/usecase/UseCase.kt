/*
 * Base for use cases typed by input and output, sharing one log tag.
 */
package app.payment.usecase

abstract class UseCase<IN, OUT>
{
    companion object
    {
        val TAG: String = UseCase::class.java.simpleName
    }
}
