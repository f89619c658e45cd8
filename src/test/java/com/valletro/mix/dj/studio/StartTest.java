/*
 * Launches the app's entry screen, prints each visible row and checks that the screen is
 * Activity_select_music.
 */
package com.valletro.mix.dj.studio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: opens the launcher entry and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherEntryOpensTheTrackList() throws Exception {
        Activity activity = Launcher.start();
        // The printed output is the only report of what the screen shows; only the class is
        // asserted.
        System.out.println("Opened " + activity.getClass().getName());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only children attached by layout are printed, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.txt_button_name);
            TextView des = row.findViewById(R.id.txt_des);
            // Ad cards have no txt_button_name view, so a null lookup marks them.
            System.out.println(name == null ? "  [ad card]" : "  " + name.getText() + " | " + des.getText());
        }
        assertEquals(Activity_select_music.class, activity.getClass());
    }
}
