package com.lanravo.livewallpaper.digitalbeampro;

import com.lanravo.gdxlw.LibdgxWallpaperService;

/**
 * The wallpaper service that Android starts.
 */
public class DigitalBeamPro extends LibdgxWallpaperService
{
	@Override
	public Engine onCreateEngine()
	{
		return new DigitalBeamEngine(this, this);
	}
}
