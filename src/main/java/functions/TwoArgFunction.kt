package functions

/** A function of two arguments (Kotlin's Function2, as the lambdas implement it). */
interface TwoArgFunction {
    /**
     * Both arguments and the result are Any?; nothing here checks their types.
     */
    operator fun invoke(p1: Any?, p2: Any?): Any?
}
