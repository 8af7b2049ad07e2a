/*
 * Launches the system image picker over external media images; the chosen image comes back to the
 * settings activity's onActivityResult under request code 1.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.content.Intent;
import android.preference.Preference;
import android.provider.MediaStore;

class ImagePickClickListener implements Preference.OnPreferenceClickListener
{
	final Settings settings;
	
	ImagePickClickListener(Settings pSettings)
	{
		settings = pSettings;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) 
	{		
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        settings.startActivityForResult(intent, 1);
        return true;
	}
}
