/*
 * Opens a color picker dialog preloaded with the saved custom color, or -1 when none is stored,
 * and gives it a callback that writes the choice back to the same key.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

class ColorPickClickListener implements Preference.OnPreferenceClickListener
{
	final Settings settings;
	
	ColorPickClickListener(Settings pSettings)
	{
		settings = pSettings;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) 
	{
		SharedPreferences preferences = settings.getSharedPreferences("settings", Context.MODE_PRIVATE);
		int color = preferences.getInt("color_custom_select", -1);
		ColorListener callback = new ColorPickCallback(this);
		ColorPickerDialog dialog = new ColorPickerDialog(settings, callback, color);
		dialog.show();
		// Returning true marks the click as handled.
		return true;
	}
}
