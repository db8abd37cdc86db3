package app.ads3;

import java.util.ArrayList;
import java.util.List;

/** Stands for Google Mobile Ads' per-ad configuration of a response: the adapters that may render it. */
public final class AdConfig {
    public final List<String> adapterNames = new ArrayList<>();
}
