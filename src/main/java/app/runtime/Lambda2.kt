package app.runtime

/** A lambda object of two parameters. */
abstract class Lambda2 : Lambda(2)
