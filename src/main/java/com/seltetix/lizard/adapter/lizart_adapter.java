/*
 * Supplies a list with six lizard choices, each row showing an icon, a name and a mark on the row
 * whose index equals the position stored under "position" in the "App_data" preferences. The
 * constructor loads that index once and getView compares every row against it.
 */
package com.seltetix.lizard.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltetix.lizard.R;

public class lizart_adapter extends BaseAdapter {
	//lizard list icon 
	int[] icon_list  = {
		R.drawable.ic_normal,R.drawable.ic_blue,R.drawable.ic_purple,
		R.drawable.ic_red,R.drawable.ic_red_yello,R.drawable.ic_yello
	};
	//lizard name
	String[] name = {"Default","Blue","Purple","Red","Orange","Yellow"};
	Context context;
	/**
	 * Static, so all instances share one value, and each new adapter overwrites it with the stored
	 * one, which defaults to 0 (Default) when nothing is saved.
	 */
	static int selected_position;
	/**
	 * constructor, reads the saved selection
	 * @param context
	 */
	public lizart_adapter(Context context) {
		this.context = context;
		SharedPreferences prefs = context.getSharedPreferences("App_data",Context.MODE_PRIVATE);
		selected_position = prefs.getInt("position",0);
	}

	@Override
	public int getCount() {
		// Counts from icon_list alone, so name must be at least as long or getView throws.
		return icon_list.length;
	}
	
	@Override
	public Object getItem(int position) {
		return position;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation; the icon, text and mark are all set on every call, so no
		// stale state is left from an earlier row.
		if (convertView == null ) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.choose_dialoge_list_detail, parent,
					false);
		}
		ImageView selected_lizard = (ImageView) convertView.findViewById(R.id.imageView_choosed_lizard);
		ImageView icon = (ImageView) convertView.findViewById(R.id.imageView_icon_lizard);
		TextView view_name = (TextView) convertView.findViewById(R.id.textView_name_lizard);
		
		// For example, position 3 shows ic_red with the name "Red".
		icon.setBackgroundResource(icon_list[position]);
		view_name.setText(name[position]);
		
		//mark the selected lizard
		if (selected_position == position) 
			selected_lizard.setBackgroundResource(R.drawable.choosed);
		else 
			selected_lizard.setBackgroundResource(R.drawable.un_choosed);
		
		return convertView;
	}

}
