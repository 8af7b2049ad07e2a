package com.lanravo.livewallpaper.digitalbeampro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceActivity;
import android.view.Window;

import com.android.vending.licensing.LicenseChecker;

/**
 * The wallpaper's settings, kept in the preferences named "settings". The spinner shows until
 * the licence check's answer enables or disables the screen.
 */
public class Settings extends PreferenceActivity
{
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource(R.xml.settings);
		findPreference("image_custom_uri").setOnPreferenceClickListener(new ImagePickClickListener(this));
		findPreference("color_custom_select").setOnPreferenceClickListener(new ColorPickClickListener(this));
		setProgressBarIndeterminateVisibility(true);
		new LicenseChecker(this).checkAccess(new LicenseCheckCallback(this));
	}

	/**
	 * The licence check may answer on another thread; the result is applied on the UI thread.
	 */
	void postLicenseResult(String message, boolean enabled)
	{
		handler.post(new EnableSettingsTask(this, enabled, message));
	}

	/**
	 * Stores the picture picked for request 1.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1 && resultCode == RESULT_OK)
		{
			getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("image_custom_uri", data.getData().toString()).commit();
		}
	}
}
