package app.ads3;

import java.util.ArrayList;
import java.util.List;

/** Stands for Google Mobile Ads' parsed ad response: its body lists the ad configurations. */
public final class AdResponse {
    public final Body body = new Body();

    public static final class Body {
        public final List<AdConfig> adConfigs = new ArrayList<>();
    }
}
