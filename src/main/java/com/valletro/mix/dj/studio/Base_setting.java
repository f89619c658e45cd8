/*
 * Holds ad identifiers and the app's preference helpers, and runs the interstitial rotation. Three
 * preference files are used: "inappprefads" for the rotation state and other integer flags,
 * "_dis_data" for string values such as the selected music path, and "_dis_play" for a single play
 * flag. interAds reads and flips the rotation state before showing an ad, so consecutive calls
 * alternate between AdMob and StartApp. Each setter writes with commit and drops any exception,
 * and each getter returns a fixed default when its key is absent.
 */
package com.valletro.mix.dj.studio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Base_setting {

    public static final String ADMOB_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_NATIVE = "";
    public static final String STARTAPP_ID = "YOUR_STARTAPP_APP_ID";

    /**
     * Besides switching ads on, this value is the first state of the interstitial rotation and the
     * play flag stored when a track is selected.
     */
    public static final int ADS_ON = 1;
    public static final int AD_SIZE = 135;

    /**
     * A new request is built on each call, and it serves both the native ads in the picker and the
     * interstitial below.
     */
    public static AdRequest adsRequest() {
        return new AdRequest.Builder().addTestDevice("").build();
    }

    // Alternates between an AdMob interstitial and a StartApp ad on each call.
    public static void interAds(final Context context)
    {
        final int ADS = getIsAd(context);
        // With no stored value the state defaults to 1, so the first call tries AdMob, the second
        // shows StartApp and the third tries AdMob again. A stored value other than 1 or 2 shows
        // nothing.
        if (ADS == ADS_ON)
        {
            // The state flips before the ad loads, so the next call uses StartApp even if this
            // load fails.
            setIsAd(context,2);
            final InterstitialAd interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(Base_setting.ADMOB_INTERSTITIAL);
            interstitial.loadAd(adsRequest());

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // When the interstitial fails to load, StartApp is shown instead, so a call in
                    // state 1 still ends in one ad attempt.
                    StartAppSDK.init(context, STARTAPP_ID, true);
                    StartAppAd.showAd(context);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The interstitial is shown from the load callback, because it can be shown
                    // only after loading completes.
                    interstitial.show();
                }
            });
        } else if(ADS == 2){
            setIsAd(context,ADS_ON);
            StartAppSDK.init(context, STARTAPP_ID, true);
            StartAppAd.showAd(context);
        }
    }
    public static void setIsAd(Context context, int type) {
        try {
            SharedPreferences sharedpreferences = context.getSharedPreferences("inappprefads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("inappprefadsval", type);
            editor.commit();
        } catch (Exception e) {

        }
    }
    public static int getIsAd(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("inappprefads", Context.MODE_PRIVATE);
        return sharedpreferences.getInt("inappprefadsval", ADS_ON);
    }
    /**
     * This shares the "inappprefads" file with the rotation state, so passing "inappprefadsval" as
     * data would overwrite that state.
     */
    public static void setIsNo(Activity activity, int type, String data) {
        try {
            SharedPreferences sharedpreferences = activity.getSharedPreferences("inappprefads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt(data, type);
            editor.commit();
        } catch (Exception e) {

        }
    }
    /**
     * Returns 0 for any key that was never written.
     */
    public static int getIsNo(Context activity, String data) {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("inappprefads", Context.MODE_PRIVATE);
        return sharedpreferences.getInt(data, 0);
    }

    public static final String DATA_MUSIC="data_music";
    public static void setData(Context context, String data, String type) {
        try {
            SharedPreferences sharedpreferences = context.getSharedPreferences("_dis_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString(type, data);
            editor.commit();
        } catch (Exception e) {

        }
    }
    /**
     * Returns an empty string when nothing was stored for that key.
     */
    public static String getData(Context context, String type) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("_dis_data", Context.MODE_PRIVATE);
        return sharedpreferences.getString(type, "");
    }
    /**
     * Clears both stored strings and sets the play flag to 0, undoing what a track selection in
     * Adapter_select_music stores.
     */
    public static void resetData(Context context) {
        setData(context, "",DATA_MUSIC);
        setData(context, "","djdisk");
        setIsplay(context,0);

    }

    /**
     * Adapter_select_music writes 1 here when a track is chosen.
     */
    public static void setIsplay(Context context, int type) {
        try {
            SharedPreferences sharedpreferences = context.getSharedPreferences("_dis_play", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("_dsiplay", type);
            editor.commit();
        } catch (Exception e) {

        }
    }
    /**
     * Reads 0 until a track is chosen, and 0 again after resetData.
     */
    public static int getIsplay(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("_dis_play", Context.MODE_PRIVATE);
        return sharedpreferences.getInt("_dsiplay", 0);
    }
}
