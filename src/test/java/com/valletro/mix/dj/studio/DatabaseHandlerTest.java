/*
 * Exercises DatabaseHandler's tables on Robolectric's application context: the current playlist,
 * named saved playlists and the play log.
 */
package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Builds a track whose path is /music/ plus its name; SelectMusicTest reuses it to fill the
     * playlist.
     */
    static Musicmodel track(String name) {
        Musicmodel m = new Musicmodel();
        m.name = name;
        m.path = "/music/" + name;
        return m;
    }

    @Test
    public void playlistListsInInsertOrderOrByNameAndEmptiesOnDeleteAll() {
        db.Add_playlist(track("b"));
        db.Add_playlist(track("a"));
        // false keeps insert order, so b, added first, leads; true sorts by name and puts a first.
        List<Musicmodel> unsorted = db.Get_playList(false);
        assertEquals("b", unsorted.get(0).name);
        List<Musicmodel> sorted = db.Get_playList(true);
        assertEquals("a", sorted.get(0).name);
        assertEquals("/music/a", sorted.get(0).path);
        db.Delete_All();
        assertEquals(0, db.Get_playList(false).size());
    }

    @Test
    public void savedPlaylistsAreReadBackByName() {
        db.Add_Saveplaylist(track("x"), "party");
        db.Add_Saveplaylist(track("y"), "chill");
        List<Musicmodel> party = db.Get_saveplayList(false, "party");
        assertEquals(1, party.size());
        assertEquals("x", party.get(0).name);
        // A null name matches no saved playlist.
        assertEquals(0, db.Get_saveplayList(false, null).size());
    }

    @Test
    public void playLogKeepsEveryPlayInOrder() {
        // The tables start empty here, and openlist returns a zero-length array rather than null.
        assertEquals(0, db.openlist().length);
        db.Add_play("x");
        db.Add_play("y");
        assertArrayEquals(new String[] {"x", "y"}, db.openlist());
    }
}
