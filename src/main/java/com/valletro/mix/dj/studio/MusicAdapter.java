/*
 * Feeds a list of Musicmodel objects to an Android list view and shows each track's name in a
 * playlistitem row. The adapter keeps a reference to the passed list itself, and recycled rows
 * reuse a holder that caches the title view.
 */
package com.valletro.mix.dj.studio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends BaseAdapter {
	public Context con;
	public LayoutInflater inflater;

	public List<Musicmodel> list;

	public MusicAdapter(Activity con, int textViewResourceId,
			ArrayList<Musicmodel> datalist) {

		this.con = con;
		inflater = (LayoutInflater) con
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = datalist;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Musicmodel getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id, so ids shift when items are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// A row is inflated and its title view looked up only when no recycled view is given.
		// Otherwise the holder stored in the view's tag is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.playlistitem, null);
			holder.music_title = vi
					.findViewById(R.id.musicname);

			vi.setTag(holder);
		} else {

			holder = (ViewHolder) vi.getTag();
		}
		holder.music_title.setText(list.get(position).name);

		return vi;
	}

	public class ViewHolder {

		TextView music_title;
	}

}
