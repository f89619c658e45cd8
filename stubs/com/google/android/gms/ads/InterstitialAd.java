// Stand-in for the AdMob SDK, which no registry serves: it never fills, as no ad network is
// reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements AdRequest.Ad {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd");
        request.load(this);
    }

    public void show() {
        Log.i("InterstitialAd", "show");
    }
}
