/*
 * Forwards each of its three callbacks to the settings activity unless that activity is finishing:
 * a() posts an empty message with true, while b() and the one-argument a post "Error..." with
 * false.
 */
package com.lanravo.livewallpaper.digitalbeampro;

class LicenseCheckCallback implements com.android.vending.licensing.l 
{
	final Settings settings;
	
	LicenseCheckCallback(Settings pSettings)
	{
		settings = pSettings;
	}

    @Override
    public void a() 
    {
		if(!settings.isFinishing())
		{
			settings.postLicenseResult("", true);  
		}
    }
    
    @Override
    public void b() 
    {
		if(!settings.isFinishing())
		{
			settings.postLicenseResult("Error...", false);
		}    	
    }

	@Override
	public void a(com.android.vending.licensing.m policyReason) 
	{
		if(!settings.isFinishing())
		{
			settings.postLicenseResult("Error...", false);
		}    			
	}
}
