/*
 * Stand-in for the ad SDK's request builder, which no registry serves: what it builds asks for
 * nothing, since the stand-in serves no ads.
 */
package com.inappertising.ads.ad;

import android.content.Context;

public class AdParametersBuilder {

    /** What build() gives: the parameters of one ad request. */
    public static class AdParameters {
    }

    public static AdParametersBuilder createTypicalBuilder(Context context) {
        return new AdParametersBuilder();
    }

    public AdParameters build() {
        return new AdParameters();
    }
}
