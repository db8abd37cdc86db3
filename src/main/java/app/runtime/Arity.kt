package app.runtime

// A function object that reports how many parameters it takes.
interface Arity<out R> {
    /**
     * Number of parameters the function object accepts.
     */
    val arity: Int
}
