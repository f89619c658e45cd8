/*
 * Binds the music picker list built by Activity_select_music. Positions at multiples of
 * ITEMS_PER_AD show a NativeExpressAdView moved into an ad card, and all other positions show an
 * ItemsHelper row. Tapping a row saves the item's path as the chosen track in Base_setting's
 * preferences, sets the play flag, and finishes the hosting activity, so the selection reaches
 * other screens only through stored preferences.
 */
package com.valletro.mix.dj.studio;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

public class Adapter_select_music extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private final Context mContext;
    /**
     * This is the same list object the activity fills, and its ads are inserted before this
     * adapter is attached.
     */
    private final List<Object> mRecyclerViewItems;

    public Adapter_select_music(Context context, List<Object> recyclerViewItems) {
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
        // Position alone decides the type, so the list from addNativeExpressAds yields ads at 0, 4
        // and 8, with track rows in between.
        return (position % Activity_select_music.ITEMS_PER_AD == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
            default:
                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_main_adapter, parent, false);
                return new MenuItemViewHolder(itemLayoutView);
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_ads_adapter, parent, false);
                return new NativeExpressAdViewHolder(itemLayoutView);
        }
    }
     /**
      * Capitalizes the same way as in Adapter_preset: "hello world" gives "Hello World", while a
      * letter after a hyphen or a digit is left unchanged.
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
                        // Stores the path under DATA_MUSIC, where Base_setting.getData can read it
                        // back; resetData later clears it to an empty string.
                        Base_setting.setData(mContext, menuItem.getPathMusic(), Base_setting.DATA_MUSIC);
                        // Sets the play flag to ADS_ON, which is 1, and resetData sets it back to
                        // 0. mContext must be an Activity for the cast that follows.
                        Base_setting.setIsplay(mContext,Base_setting.ADS_ON);
                        ((Activity) mContext).finish();
                    }
                });
                break;

            default:
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                NativeExpressAdViewHolder adHolder = (NativeExpressAdViewHolder) holder;
                NativeExpressAdView adView =
                        (NativeExpressAdView) mRecyclerViewItems.get(position);
                ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                // A recycled card may still hold an earlier ad, so it is emptied before this one
                // is added.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // The ad is removed from any previous parent, because adding a view that already
                // has a parent fails.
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


    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

}
