package functions

/** A function of one argument (Kotlin's Function1, as the lambdas implement it). */
interface OneArgFunction {
    /**
     * Takes and returns Any?, so any type check falls to whoever casts the result.
     */
    operator fun invoke(p1: Any?): Any?
}
