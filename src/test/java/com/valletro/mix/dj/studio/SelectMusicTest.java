package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SelectMusicTest {

    static View row(Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void addToPlaylist(android.content.Context activity, String... names) {
        for (String name : names) {
            Musicmodel m = new Musicmodel();
            m.name = name;
            m.path = "/music/" + name;
            new DatabaseHandler(activity).Add_playlist(m);
        }
    }

    @Test
    public void emptyPlaylistListsTheSamplesAndATapStoresThePathAndCloses() throws Exception {
        Activity activity = Launcher.start();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(activity, 1);
        assertEquals("Deep House.wav", text(first, R.id.txt_button_name));
        assertEquals("Mix this music Deep House.wav", text(first, R.id.txt_des));

        first.findViewById(R.id.btn_clk).performClick();
        assertEquals("deep house.wav", Base_setting.getData(activity, Base_setting.DATA_MUSIC));
        assertEquals(1, Base_setting.getIsplay(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedPlaylistReplacesTheSamplesWithAdCardsEveryFourth() throws Exception {
        addToPlaylist(RuntimeEnvironment.getApplication(), "one", "two", "three", "four", "five");
        Activity activity = Launcher.start();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("One", text(row(activity, 1), R.id.txt_button_name));
        assertEquals("Four", text(row(activity, 5), R.id.txt_button_name));
        assertTrue(((android.view.ViewGroup) row(activity, 4)).getChildAt(0) instanceof NativeExpressAdView);
    }

    @Test
    public void adCardsAreSizedAndLoadedOneAfterAnother() throws Exception {
        addToPlaylist(RuntimeEnvironment.getApplication(), "one", "two", "three", "four", "five");
        Activity activity = Launcher.start();
        assertEquals(2, ShadowLog.getLogsForTag("NativeExpressAdView").size());
        assertTrue(((android.view.ViewGroup) row(activity, 0)).getChildAt(0).getMinimumWidth() > 0);
    }

    @Test
    public void firstLettersAreCapitalisedOnlyAfterWhitespace() {
        assertEquals("Dj Mix-tape 2go", Adapter_select_music.UppercaseFirstLetters("dj mix-tape 2go"));
        assertEquals("Dj Mix-tape 2go", Adapter_preset.UppercaseFirstLetters("dj mix-tape 2go"));
    }
}
