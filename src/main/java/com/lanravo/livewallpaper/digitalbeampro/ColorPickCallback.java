/*
 * Saves a color picked in the dialog under "color_custom_select" in the "settings" preferences;
 * commit writes it synchronously, and the scene's preference listener then rebuilds with it.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.content.Context;
import android.content.SharedPreferences;

class ColorPickCallback implements ColorListener
{
	final ColorPickClickListener clickListener;
	
	ColorPickCallback(ColorPickClickListener pColorPickClickListener)
	{
		clickListener = pColorPickClickListener;
	}
	
	@Override
	public void onColorPicked(int color)
	{
		SharedPreferences preferences = clickListener.settings.getSharedPreferences("settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("color_custom_select", color);
		editor.commit();
	}
}
