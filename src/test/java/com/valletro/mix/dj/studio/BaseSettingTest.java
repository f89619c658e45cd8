/*
 * Checks Base_setting's stored values under Robolectric: how interstitial providers alternate, how
 * the chosen track is cleared, and how the number store is shared with the ad toggle.
 */
package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseSettingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void interstitialsAlternateAdMobWithStartAppFallbackThenStartApp() {
        Base_setting.interAds(context);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(0, ShadowLog.getLogsForTag("StartAppAd").size());
        // Running the main looper delivers the failed interstitial load, and its listener falls
        // back to StartApp.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());

        // The second call goes straight to StartApp without loading an interstitial, and the
        // toggle ends where it began.
        Base_setting.interAds(context);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(Base_setting.ADS_ON, Base_setting.getIsAd(context));
    }

    @Test
    public void resetClearsTheChosenTrackAndThePlayFlag() {
        Base_setting.setData(context, "beat.mp3", Base_setting.DATA_MUSIC);
        Base_setting.setIsplay(context, 1);
        assertEquals("beat.mp3", Base_setting.getData(context, Base_setting.DATA_MUSIC));
        // resetData clears both the track path and the play flag in one call.
        Base_setting.resetData(context);
        assertEquals("", Base_setting.getData(context, Base_setting.DATA_MUSIC));
        assertEquals(0, Base_setting.getIsplay(context));
    }

    @Test
    public void numbersShareTheAdToggleFileAndReadZeroWhenUnset() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // An unset key reads as 0.
        assertEquals(0, Base_setting.getIsNo(activity, "rated"));
        // getIsAd reads back what setIsNo writes under inappprefadsval, so both use one store.
        Base_setting.setIsNo(activity, 2, "inappprefadsval");
        assertEquals(2, Base_setting.getIsAd(activity));
    }
}
