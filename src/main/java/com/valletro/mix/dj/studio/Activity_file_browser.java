package com.valletro.mix.dj.studio;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files in the public Music folder, where presets are downloaded. Tapping one adds it
 * to the playlist, stores its path for the mixer as Adapter_select_music does and closes.
 */
public class Activity_file_browser extends AppCompatActivity {

    ArrayList<Musicmodel> musiclist = new ArrayList<Musicmodel>();
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);

        // listFiles() is null when the folder is missing, which shows an empty list.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    Musicmodel musicmodel = new Musicmodel();
                    musicmodel.name = file.getName();
                    musicmodel.path = file.getAbsolutePath();
                    musiclist.add(musicmodel);
                }
            }
        }

        ListView list_music = findViewById(R.id.list_music);
        list_music.setAdapter(new MusicAdapter(this, R.layout.playlistitem, musiclist));
        list_music.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Musicmodel musicmodel = musiclist.get(position);
                dbHandler.Add_playlist(musicmodel);
                Base_setting.setData(Activity_file_browser.this, musicmodel.path, Base_setting.DATA_MUSIC);
                Base_setting.setIsplay(Activity_file_browser.this, Base_setting.ADS_ON);
                finish();
            }
        });
    }
}
