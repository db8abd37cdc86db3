package od

/** A function of no arguments (Kotlin's Function0 as the compiled code names it). */
fun interface a_2<out T> {
    fun a(): T
}
