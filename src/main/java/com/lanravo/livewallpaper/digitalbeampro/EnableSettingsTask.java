/*
 * Applies a check result to the settings activity when run: hides the indeterminate progress
 * indicator, enables or disables the preference screen keyed "settings", and shows the message as
 * a long toast only when disabling.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.preference.PreferenceScreen;
import android.widget.Toast;

class EnableSettingsTask implements Runnable
{
	final Settings settings;
    private final String message;
    private final Boolean enabled;
    
    EnableSettingsTask(Settings pSettings, Boolean pEnable, String pMessage)
    {
    	settings = pSettings;
    	enabled = pEnable;
    	message = pMessage;
    }
    
	@Override
	public void run()
	{
		settings.setProgressBarIndeterminateVisibility(false);            
		PreferenceScreen screen = (PreferenceScreen)settings.findPreference("settings");
		screen.setEnabled(enabled);
		if (!enabled)
		{
			Toast.makeText(settings, message, Toast.LENGTH_LONG).show();
		}
    }
}
