/*
 * Opens the preset screen from the launcher list and taps one preset to check the download request
 * it queues.
 */
package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlinePresetTest {

    @Test
    public void tappingAPresetDownloadsItIntoTheMusicFolder() throws Exception {
        Activity presets = Launcher.tap(Launcher.start(), R.id.onlibe_file);
        RecyclerView list = presets.findViewById(R.id.recycler_view);
        // Seven rows: five presets, with ad cards inserted at 0 and 4.
        assertEquals(7, list.getAdapter().getItemCount());
        // Row 4's first child is an ad view, so ads are on in this setup.
        assertTrue(((ViewGroup) SelectMusicTest.row(presets, 4)).getChildAt(0) instanceof NativeExpressAdView);
        View row = SelectMusicTest.row(presets, 1);
        String name = "Egzod Paper Crowns Feat Leo The Kind Ncs Release";
        assertEquals(name, SelectMusicTest.text(row, R.id.txt_button_name));

        row.findViewById(R.id.btn_clk).performClick();
        DownloadManager manager = (DownloadManager) presets.getSystemService(Context.DOWNLOAD_SERVICE);
        // The tap queues exactly one DownloadManager request.
        assertEquals(1, shadowOf(manager).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(Uri.parse("http://203.0.113.10/preset/egzod-paper-crowns-feat-leo-the-kind-ncs-release.mp3"),
                request.getUri());
        // The file lands in the public Music folder as the shown name plus .mp3, which is the
        // folder Activity_file_browser lists, so a finished download can be picked there.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name + ".mp3"),
                new File(request.getDestination().getPath()));
        // A toast starting with Download started confirms the tap.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download started"));
    }
}
