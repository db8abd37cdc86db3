package app.ads3;

/** Stands for a Google Mobile Ads internal component built from a module, a parent component, a time and an id. */
public final class AdsRequestComponent {
    public final AdsModule module;
    public final AdsComponent component;
    public final Long time;
    public final String id;

    public AdsRequestComponent(AdsModule module, AdsComponent component, Long time, String id) {
        this.module = module;
        this.component = component;
        this.time = time;
        this.id = id;
    }
}
