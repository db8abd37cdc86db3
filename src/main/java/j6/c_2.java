package j6;

/** The short name the compiled client code uses for Play services' client settings. */
public final class c_2 {
}
