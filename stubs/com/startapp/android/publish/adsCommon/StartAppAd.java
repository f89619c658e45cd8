// Stand-in for the StartApp SDK, which no registry serves: no ad network is reached, so showing
// an ad only logs that it was asked for.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }
}
