/*
 * Tests the launcher list, Activity_select_music: sample rows for an empty playlist, playlist rows
 * with ad cards, ad loading and sizing, and the buttons to other screens. Its row and text helpers
 * serve the other screen tests too.
 */
package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SelectMusicTest {

    /**
     * Reads the view holder at an adapter position, which exists only for rows already laid out on
     * screen.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Writes the tracks before launch, so the list is built from the playlist when it starts.
     */
    private static void addToPlaylist(String... names) {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (String name : names) {
            db.Add_playlist(DatabaseHandlerTest.track(name));
        }
    }

    /** Each button closes the list, opens its screen and shows an interstitial. */
    private static void assertButtonOpens(int buttonId, Class<?> screen) throws Exception {
        Activity list = Launcher.start();
        Activity opened = Launcher.tap(list, buttonId);
        assertTrue(list.isFinishing());
        assertEquals(screen, opened.getClass());
        // The first interstitial moves the ad toggle from 1 to 2, in line with the alternation in
        // BaseSettingTest.
        assertEquals(2, Base_setting.getIsAd(list));
    }

    @Test
    public void emptyPlaylistListsTheSamplesAndATapStoresThePathAndCloses() throws Exception {
        Activity activity = Launcher.start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three rows: an ad card at 0 and two samples.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(activity, 1);
        assertEquals("Deep House.wav", text(first, R.id.txt_button_name));
        assertEquals("Mix this music Deep House.wav", text(first, R.id.txt_des));

        first.findViewById(R.id.btn_clk).performClick();
        // The shown name is capitalised, but the stored path keeps its original case.
        assertEquals("deep house.wav", Base_setting.getData(activity, Base_setting.DATA_MUSIC));
        assertEquals(1, Base_setting.getIsplay(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedPlaylistReplacesTheSamplesWithAdCardsEveryFourth() throws Exception {
        addToPlaylist("one", "two", "three", "four", "five");
        Activity activity = Launcher.start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Five tracks give seven rows: cards at 0 and 4, tracks at 1 to 3 and 5 to 6.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("One", text(row(activity, 1), R.id.txt_button_name));
        assertEquals("Four", text(row(activity, 5), R.id.txt_button_name));
        assertTrue(((ViewGroup) row(activity, 4)).getChildAt(0) instanceof NativeExpressAdView);
    }

    @Test
    public void adCardsAreSizedAndLoadedOneAfterAnother() throws Exception {
        addToPlaylist("one", "two", "three", "four", "five");
        Activity activity = Launcher.start();
        // Two loadAd logs, one for each ad card at 0 and 4; both appear because Launcher idles the
        // main looper, where load results are delivered.
        assertEquals(2, ShadowLog.getLogsForTag("NativeExpressAdView").size());
        // A positive minimum width shows the card was sized in the posted layout step.
        assertTrue(((ViewGroup) row(activity, 0)).getChildAt(0).getMinimumWidth() > 0);
    }

    @Test
    public void firstLettersAreCapitalisedOnlyAfterWhitespace() {
        // Only a letter after whitespace is raised: the t after the hyphen and the g after 2 stay
        // lower case.
        assertEquals("Dj Mix-tape 2go", Adapter_select_music.UppercaseFirstLetters("dj mix-tape 2go"));
        assertEquals("Dj Mix-tape 2go", Adapter_preset.UppercaseFirstLetters("dj mix-tape 2go"));
    }

    @Test
    public void browseButtonOpensTheFileBrowser() throws Exception {
        assertButtonOpens(R.id.browse_file, Activity_file_browser.class);
    }

    @Test
    public void onlineButtonOpensThePresets() throws Exception {
        assertButtonOpens(R.id.onlibe_file, Activity_online_preset.class);
    }
}
