// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads): names the network that a request's extras bundle is for.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
