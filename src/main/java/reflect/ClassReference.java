package reflect;

/** A class as Kotlin reflection refers to it ({@code KClass}); implementations give its Java class. */
public interface ClassReference {
}
