// Stand-in for the AdMob SDK, which no registry serves: it never fills, as no ad network is
// reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final AdRequest.Ad ad = new AdRequest.Ad();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        ad.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd");
        request.load(ad);
    }

    public void show() {
        Log.i("InterstitialAd", "show");
    }
}
