package compat;

/** Base of the classes that only hold constants. */
public class ConstantsBase {
}
