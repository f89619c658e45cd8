/*
 * Reads presets from the JSON in AudioData.AudiList into one list, inserts ad views into that list
 * when ads are on, and hands the list to Adapter_preset. Ad views are sized after the first
 * layout, since their width comes from a laid-out card, and are then loaded one at a time. Sizing
 * and loading cast every ITEMS_PER_AD-th element, so ads must be inserted after the presets are
 * added.
 */
package com.valletro.mix.dj.studio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the preset tracks of AudioData.AudiList with native ads at every ITEMS_PER_AD-th
 * position, as Activity_select_music does. Tapping a preset downloads it in Adapter_preset.
 */
public class Activity_online_preset extends AppCompatActivity {

    private List<Object> mRecyclerViewItems = new ArrayList<>();

    private RecyclerView mRecyclerView;

    private static final String AD_UNIT_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_preset);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        addMenuItemsFromJson();
        if (Base_setting.ADS_ON == 1) {
            addNativeExpressAds();
            setUpAndLoadNativeExpressAds();
        }
        mRecyclerView.setAdapter(new Adapter_preset(this, mRecyclerViewItems));
    }

    private void addMenuItemsFromJson() {
        try {
            // A missing file_name or file_location throws and ends the loop, and the presets read
            // before it stay in the list.
            JSONArray jsonArray = new JSONObject(AudioData.AudiList).getJSONArray("data_app");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject menuItemObject = jsonArray.getJSONObject(i);
                mRecyclerViewItems.add(new ItemsHelper(menuItemObject.getString("file_name"),
                        menuItemObject.getString("file_location")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Same positions as Activity_select_music, which Adapter_preset's view types expect.
    private void addNativeExpressAds() {
        // The bound is checked against the growing size, so an empty list still gets one card at
        // 0; with a step of 4 and five presets, cards land at 0 and 4 and the list ends at seven
        // rows.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += Activity_select_music.ITEMS_PER_AD) {
            mRecyclerViewItems.add(i, new NativeExpressAdView(this));
        }
    }

    private void setUpAndLoadNativeExpressAds() {
        // Posted so it runs after the first layout pass; before that, the card width read below
        // would be zero.
        mRecyclerView.post(new Runnable() {
            @Override public void run() {
                final float density = getResources().getDisplayMetrics().density;
                LinearLayout layout = findViewById(R.id.ad_card_view);
                // Inner width in pixels, divided by density below into the dp width that AdSize
                // takes: 720 px at density 2.0 gives 360.
                int width = layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
                for (int i = 0; i < mRecyclerViewItems.size(); i += Activity_select_music.ITEMS_PER_AD) {
                    NativeExpressAdView adView = (NativeExpressAdView) mRecyclerViewItems.get(i);
                    adView.setAdSize(new AdSize((int) (width / density), Base_setting.AD_SIZE));
                    adView.setAdUnitId(AD_UNIT_ID);
                }
                loadNativeExpressAd(0);
            }
        });
    }

    // One request at a time: each listener starts the next ad, loaded or not.
    private void loadNativeExpressAd(final int index) {
        // Ends the chain once the index passes the last card.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }
        NativeExpressAdView adView = (NativeExpressAdView) mRecyclerViewItems.get(index);
        adView.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {
                loadNativeExpressAd(index + Activity_select_music.ITEMS_PER_AD);
            }
            // Failure advances too, so one unfilled card does not stop the cards after it from
            // loading.
            @Override public void onAdFailedToLoad(int errorCode) {
                loadNativeExpressAd(index + Activity_select_music.ITEMS_PER_AD);
            }
        });
        adView.loadAd(Base_setting.adsRequest());
    }
}
