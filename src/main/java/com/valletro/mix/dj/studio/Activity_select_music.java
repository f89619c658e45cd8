/*
 * Shows a list of music to pick from, built from the saved playlist or from the files under the
 * assets folder "sample", with ads mixed into the same list when ADS_ON is 1. onCreate fills
 * mRecyclerViewItems first, then inserts NativeExpressAdView objects at every fourth index, then
 * sizes those ads after layout and loads them one at a time through a listener chain. The same
 * list object is handed to Adapter_select_music, whose getItemViewType expects ads at exactly
 * those indices. Two header buttons close this screen, open the file browser or the online preset
 * screen, and then request an interstitial through Base_setting.interAds.
 */
package com.valletro.mix.dj.studio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_select_music extends AppCompatActivity {

    Activity act;
    /**
     * Holds ItemsHelper rows and NativeExpressAdView objects in one list, read by index both here
     * and in the adapter, so it must be fully built before setAdapter is called.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    ArrayList<Musicmodel> musiclist = new ArrayList<Musicmodel>();
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    RecyclerView.Adapter adapter;

    private RecyclerView mRecyclerView;

    private static final String AD_UNIT_ID = "";
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 135;
    public static final int ITEMS_PER_AD = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppSDK.init(this, Base_setting.STARTAPP_ID, true);
        super.onCreate(savedInstanceState);

        act = this;
        setContentView(R.layout.activity_main);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The order matters: music items go in first so that ads land at indices 0, 4, 8 among
        // them, and ads are inserted before sizing and loading, which read them back at those same
        // indices.
        addMusicItems();
        if (Base_setting.ADS_ON == 1) {
            addNativeExpressAds();
            setUpAndLoadNativeExpressAds();
        }

        // The adapter gets this live list rather than a copy and reads the same object by
        // position.
        adapter = new Adapter_select_music(Activity_select_music.this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
        ImageView browse_file = findViewById(R.id.browse_file);
        browse_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before starting the next screen keeps this picker off the back stack,
                // so pressing back from the browser does not return here.
                finish();
                startActivity(new Intent(Activity_select_music.this,Activity_file_browser.class));
                Base_setting.interAds(Activity_select_music.this);
            }
        });
        ImageView onlibe_file = findViewById(R.id.onlibe_file);
        onlibe_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent(Activity_select_music.this,Activity_online_preset.class));
                Base_setting.interAds(Activity_select_music.this);
            }
        });
    }

    // Uses the saved playlist, or the bundled sample assets when the playlist is empty.
    private void addMusicItems() {
        musiclist.clear();
        List<Musicmodel> musicmodels = dbHandler.Get_playList(false);
        // An empty result, not a null one, selects the asset fallback, where each asset file name
        // is used as both the display name and the path. If listing fails, the exception is only
        // printed and no music rows are added, so with ads on the list holds a single ad at index
        // 0.
        if (musicmodels.size()==0) {
            AssetManager assetManager = getApplicationContext().getAssets();
            try {
                String[] files = assetManager.list("sample");
                for (int i = 0; i < files.length; i++) {
                    mRecyclerViewItems.add(new ItemsHelper(files[i], files[i]));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            for (Musicmodel m : musicmodels) {
                mRecyclerViewItems.add(new ItemsHelper(m.name, m.path));
            }
        }
    }

    private void addMenuItemsFromJsons() {
        try {
            String pp = "";
            JSONObject jsonObject = new JSONObject(pp);
            JSONArray jsonArray = jsonObject.getJSONArray("application_data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject menuItemObject = jsonArray.getJSONObject(i);
                String name = menuItemObject.getString("list_title");
                String priority = menuItemObject.getString("list_data_id");
                ItemsHelper menuItem = new ItemsHelper(name, priority);
                mRecyclerViewItems.add(menuItem);
            }
        } catch (JSONException e) {

        }
    }
    // Inserts an ad view at every ITEMS_PER_AD-th position.
    private void addNativeExpressAds() {

        // The bound is re-read on each pass as the list grows. With 5 songs, an ad goes in at 0
        // (size 6), then at 4 (size 7), and the loop stops at 8. With no songs, one ad is placed
        // at 0.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            mRecyclerViewItems.add(i, new NativeExpressAdView(act));
        }
    }
    private void setUpAndLoadNativeExpressAds() {
        mRecyclerView.post(new Runnable() {
            @Override public void run() {
                // This is deferred with post so it runs after onCreate returns, because views have
                // not been measured during onCreate and the ad card width would otherwise read as
                // zero.
                final float density = act.getResources().getDisplayMetrics().density;
                for (int i = 0; i <=mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
                    final NativeExpressAdView adView =
                            (NativeExpressAdView) mRecyclerViewItems.get(i);
                    LinearLayout layout = findViewById(R.id.ad_card_view);
                    int width = layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
                    // AdSize takes dp, so the pixel width is divided by density: a 1080 px card at
                    // density 3.0 gives 360 dp, with a fixed height of 135 dp.
                    AdSize adSize = new AdSize((int) (width/density), NATIVE_EXPRESS_AD_HEIGHT);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(AD_UNIT_ID);
                }
                // Only the first load is started here; the listener chain in loadNativeExpressAd
                // reaches the remaining ads.
                loadNativeExpressAd(0);
            }
        });
    }

    // Loads ads one after another, moving on to the next ad whether or not this one loaded.
    private void loadNativeExpressAd(final int index) {
        // This ends the chain once the index passes the end of the list. For example, with ads at
        // 0 and 4 in a 7-item list, the call for index 8 returns here.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }
        Object item = mRecyclerViewItems.get(index);
        // Indices step by ITEMS_PER_AD from 0, so this check holds only while ads sit at every
        // multiple of four, as addNativeExpressAds places them.
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;
        // The listener is attached before loadAd, so both outcomes of this request reach it.
        adView.setAdListener(new AdListener() {
            @Override public void onAdLoaded(){
                super.onAdLoaded();
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }
            @Override public void onAdFailedToLoad(int errorCode) {
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }
        });
        adView.loadAd(Base_setting.adsRequest());
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
