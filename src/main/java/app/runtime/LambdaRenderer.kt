package app.runtime

/** Renders a lambda object as the function type it implements, like Kotlin's own lambdas print. */
object LambdaRenderer {
    @JvmStatic
    fun renderLambdaToString(lambda: Any): String {
        val rendered = lambda.javaClass.genericInterfaces[0].toString()
        return if (rendered.startsWith("kotlin.jvm.functions.")) rendered.substring("kotlin.jvm.functions.".length) else rendered
    }
}
