package component;

/** Stands for Firebase Analytics' component base: each component knows the service that owns it. */
public abstract class BaseComponent {
    public Object owner;

    public BaseComponent(Object owner) {
        this.owner = owner;
    }
}
