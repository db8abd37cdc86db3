package app.runtime;

/** A value a lambda captured and may change (what the callers' Ref.ObjectRef holds). */
public class TextValue implements java.io.Serializable {
    public Object value;
}
