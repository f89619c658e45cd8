/*
 * Binds a list of downloadable tracks into a RecyclerView. Positions that are multiples of
 * Activity_select_music.ITEMS_PER_AD hold NativeExpressAdView objects, and all other positions
 * hold ItemsHelper entries. getItemViewType picks the type from the position alone,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder either fills in the text and
 * click handler or moves the ad view into the row. Tapping a row hands the item's name and path to
 * startDownload, which queues the file with the system DownloadManager.
 */
package com.valletro.mix.dj.studio;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.List;

public class Adapter_preset extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private final Context mContext;
    /**
     * The caller's list is kept by reference and read directly by index, so it must keep ads at
     * the multiples of four.
     */
    private final List<Object> mRecyclerViewItems;

    public Adapter_preset(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    // Every ITEMS_PER_AD-th position holds an ad.
    @Override
    public int getItemViewType(int position) {
            // The type is decided by index alone, not by the object's class, so the list layout
            // must match: position 8 is bound as an ad and position 9 as a track row.
            return (position % Activity_select_music.ITEMS_PER_AD == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
            // Any unknown view type falls through to the track row layout.
            default:
                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_preset_adapter, parent, false);
                return new MenuItemViewHolder(itemLayoutView);
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_ads_adapter, parent, false);
                return new NativeExpressAdViewHolder(itemLayoutView);
        }
    }
     /**
      * Upper-cases a letter only at the start of the string or right after whitespace. Any other
      * non-letter clears the flag, so "rock-n roll" becomes "Rock-n Roll" and "2pac" stays "2pac".
      * An empty string comes back empty, and a null one throws from toCharArray.
      */
     public static String UppercaseFirstLetters(String str) {
        boolean prevWasWhiteSp = true;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                if (prevWasWhiteSp) {
                    chars[i] = Character.toUpperCase(chars[i]);
                }
                prevWasWhiteSp = false;
            } else {
                prevWasWhiteSp = Character.isWhitespace(chars[i]);
            }
        }
        return new String(chars);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                final ItemsHelper menuItem = (ItemsHelper) mRecyclerViewItems.get(position);
                menuItemHolder.menuItemName.setText(UppercaseFirstLetters(menuItem.getName()));
                menuItemHolder.destex.setText("Mix this music "+UppercaseFirstLetters(menuItem.getName()));
                menuItemHolder.btn_clk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item's name becomes the saved file name, and its path is used as the
                        // download URL.
                        startDownload(menuItem.getName(), menuItem.getPathMusic());
                    }
                });
                break;

            default:
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                NativeExpressAdViewHolder adHolder = (NativeExpressAdViewHolder) holder;
                NativeExpressAdView adView =
                        (NativeExpressAdView) mRecyclerViewItems.get(position);
                ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                // A recycled holder may still contain the ad from an earlier position, so the card
                // is cleared first.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A view can have only one parent, so the ad is detached from the card it was last
                // bound to before being added here.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adCardView.addView(adView);
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView thmb;
        private TextView menuItemName;
        private TextView menuItemName1, destex;

        private LinearLayout btn_clk;


        MenuItemViewHolder(View itemView) {
            super(itemView);

            menuItemName = itemView.findViewById(R.id.txt_button_name);
            menuItemName1 = itemView.findViewById(R.id.txt_button_name_1);
            destex=itemView.findViewById(R.id.txt_des);

            btn_clk = itemView.findViewById(R.id.btn_clk);
            thmb=itemView.findViewById(R.id.img_thumb);
        }
    }


    /**
     * Ad rows need no view lookups, because the card itself receives the ad view at bind time.
     */
    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    // Saves the file as "<name>.mp3" in the public Music directory.
    private void startDownload(String name, String url) {
        String filename = name+".mp3";

        DownloadManager downloadmanager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Allows Wi-Fi or mobile data but not roaming, and keeps the notification visible both
        // during the download and after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(filename)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator+filename);

        downloadmanager.enqueue(request);
        // The toast appears as soon as the request is queued; no progress or result is checked
        // here.
        Toast.makeText(mContext,"Download started. If already complete file will save in your Music directory",Toast.LENGTH_LONG).show();
    }
}
