/*
 * Runs the main screen: it goes full screen, starts the StartApp SDK, shows an ad, and wires
 * buttons that start or stop MyService, which puts the animated lizard overlay on screen. Running
 * state is kept in the "show_lizard_flag" boolean of the "App_data" preferences: true means the
 * overlay is stopped and may be started, and false means it was started here. The choose button
 * stops the service before opening the dialog, and picking a row stores its index as "position"
 * and then starts the service, so a new service builds a new view that reads that index. Rate,
 * more and share open store pages or a share chooser.
 */
package com.seltetix.lizard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.seltetix.lizard.adapter.lizart_adapter;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements OnClickListener
{
	Button ratebtn,morebtn,sharebtn;
	SharedPreferences sharedpreference;
	Dialog lizard_list_dialog;
	ListView option_list;
	/**
	 * One editor is shared by every handler; each write sequence ends with commit, which writes to
	 * storage before returning, so the values survive restarts.
	 */
	SharedPreferences.Editor edit ;
	ImageView cancel_dialog;

	private static final String STARTAPP_ID = "YOUR_STARTAPP_APP_ID";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Both window calls come before setContentView, as requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Init StartApp SDK
		StartAppSDK.init(this, STARTAPP_ID, true);
		setContentView(R.layout.activity_main);
		
		// Banner
		AdsHelper.loadBannerAds(this);
		
		// Also hides the status bar through the decor view's system UI flags.
		int uiOptions =View.SYSTEM_UI_FLAG_FULLSCREEN;
		getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		
		getview();
		// "App_data" is also read by MyGameView, which uses "position" to pick the sprite bitmap.
		sharedpreference=getApplicationContext().getSharedPreferences("App_data", MODE_PRIVATE);
		edit=sharedpreference.edit();
		lizard_list_dialog=new Dialog(MainActivity.this);
		// The dialog's title is removed before its content is set, for the same ordering rule.
		lizard_list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		lizard_list_dialog.setContentView(R.layout.choose_lizard_dialog);
		// Outside touches don't close it; only the cancel image or picking a row dismisses it
		// here.
		lizard_list_dialog.setCanceledOnTouchOutside(false);
		lizard_list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));
		option_list=(ListView)lizard_list_dialog.findViewById(R.id.listView1);
		option_list.setAdapter(new lizart_adapter(MainActivity.this));
		option_list.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
				// The row index is saved as-is; MyGameView uses it to index its six-entry drawable
				// array, so the rows must follow that array's order.
				edit.putInt("position", position);
				// The service is started below, so the overlay counts as running.
				edit.putBoolean("show_lizard_flag",false);
				edit.commit();
				option_list.setAdapter(new lizart_adapter(MainActivity.this));
				// The choose button stopped the service before opening this dialog, so this start
				// creates a new service whose onCreate builds a MyGameView that reads the new
				// position.
				Intent intent = new Intent(MainActivity.this,MyService.class);
				startService(intent);
				lizard_list_dialog.dismiss();
			}
		});
		cancel_dialog=(ImageView) lizard_list_dialog.findViewById(R.id.image_btn_cancel_dialog);
		cancel_dialog.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				lizard_list_dialog.dismiss();
			}
		});
		Button choose = (Button) findViewById(R.id.chooseid);
		choose.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AdsHelper.loadBannerAds(MainActivity.this);
				// Stopped before the dialog opens so the later start builds a fresh view; the flag
				// is set to true to match.
				Intent intent = new Intent(MainActivity.this,MyService.class);
				stopService(intent);
				edit.putBoolean("show_lizard_flag",true);
				edit.commit();
				
				lizard_list_dialog.show(); 
				DisplayMetrics matrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(matrics);
				Window window =lizard_list_dialog.getWindow();
				
				// Width is 95% of the screen, with integer division done first: 1080 px gives
				// 1080/100 = 10, then 10*95 = 950 px.
				window.setLayout((matrics.widthPixels/100)*95, LayoutParams.WRAP_CONTENT);
			}
		});
		
		Button showFloatingWindow = (Button) findViewById(R.id.Showid);
		showFloatingWindow.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// An absent flag defaults to true, so on first use the overlay counts as stopped
				// and this button starts it.
				if(sharedpreference.getBoolean("show_lizard_flag",true)==true)
				{
					AdsHelper.loadBannerAds(MainActivity.this);
					Intent intent = new Intent(MainActivity.this,MyService.class);
					startService(intent);
					edit.putBoolean("show_lizard_flag",false);
					edit.commit();
				}
				else if(sharedpreference.getBoolean("show_lizard_flag",false)==false)
					Toast.makeText(getApplicationContext(),"All ready started",Toast.LENGTH_LONG).show();
			}
		});
		Button stopFloatingWindow = (Button) findViewById(R.id.hideid);
		stopFloatingWindow.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AdsHelper.loadBannerAds(MainActivity.this);
				Intent intent = new Intent(MainActivity.this,MyService.class);
				// Marks the overlay as stopped so the show button will start it again.
				stopService(intent);
				edit.putBoolean("show_lizard_flag",true);
				edit.commit();
			}
		});

		Button Aunt_jump = (Button) findViewById(R.id.jump_aunt);
		Aunt_jump.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.seltetix.antinphone")));
			}
		});
	}
	/**
	 * Registers the activity itself as the click listener for rate, more and share, which onClick
	 * tells apart by view id.
	 */
	private void getview()
	{
		ratebtn = (Button) findViewById(R.id.rateid);
		ratebtn.setOnClickListener(this);
		
		morebtn = (Button) findViewById(R.id.moreid);
		morebtn.setOnClickListener(this);
		
		sharebtn = (Button) findViewById(R.id.shareid);
		sharebtn.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.rateid:
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.seltetix.lizard")));
				break;
			case R.id.shareid:
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
	            // Opens the share target as its own entry in the recent-apps list.
	            i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				i.putExtra(Intent.EXTRA_SUBJECT, "Lizard Live Pro");
				String sAux = "\nLet me recommend you this Funny Application\nPlease download this App and enjoy it.\n";
				sAux = sAux + "https://play.google.com/store/apps/details?id=com.seltetix.lizard" + "\n\n";
				i.putExtra(Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(i, "Share"));
				break;
			case R.id.moreid:
				// Searches the store for the apps listed under the quoted publisher name.
				Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pub:\"SampleStudio\""));
				startActivity(goToMarket);
				break;
			default:
				break;
			}
	}
}
