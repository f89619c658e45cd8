/*
 * Drives Activity_file_browser from the launcher list's browse button, with and without a Music
 * folder on Robolectric's storage.
 */
package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    @Test
    public void tappingAMusicFileAddsItToThePlaylistAndStoresItsPath() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        File track = new File(music, "Track.mp3");
        track.createNewFile();
        new File(music, "Other.mp3").createNewFile();
        // The subfolder shows that only files are listed, so the count below is 2, not 3.
        new File(music, "folder").mkdir();

        Activity browser = Launcher.tap(Launcher.start(), R.id.browse_file);
        ListView files = browser.findViewById(R.id.list_music);
        assertEquals(2, files.getAdapter().getCount());
        // The order from listFiles is not fixed, so the track's position is found by name.
        int position = ((Musicmodel) files.getAdapter().getItem(0)).name.equals("Track.mp3") ? 0 : 1;
        shadowOf(files).performItemClick(position);
        assertEquals(track.getAbsolutePath(), Base_setting.getData(browser, Base_setting.DATA_MUSIC));
        assertEquals(1, Base_setting.getIsplay(browser));
        assertTrue(browser.isFinishing());

        // Relaunching shows the tapped file in the playlist at row 1, because row 0 holds an ad
        // card.
        Activity again = Launcher.start();
        assertEquals("Track.mp3", SelectMusicTest.text(SelectMusicTest.row(again, 1), R.id.txt_button_name));
    }

    @Test
    public void missingMusicFolderShowsAnEmptyList() throws Exception {
        // No folder is created here, so listFiles returns null and the list stays empty.
        Activity browser = Launcher.tap(Launcher.start(), R.id.browse_file);
        assertEquals(0, ((ListView) browser.findViewById(R.id.list_music)).getAdapter().getCount());
    }
}
