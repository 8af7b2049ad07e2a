package com.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for the licence server: there is none here, so every check is refused.
 */
public class LicenseChecker
{
	public LicenseChecker(Context context)
	{
	}

	public void checkAccess(l callback)
	{
		callback.b();
	}
}
