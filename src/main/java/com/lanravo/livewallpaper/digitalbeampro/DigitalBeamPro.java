package com.lanravo.livewallpaper.digitalbeampro;

import com.lanravo.gdxlw.LibgdxWallpaperService;

/**
 * The wallpaper service that Android starts.
 */
public class DigitalBeamPro extends LibgdxWallpaperService
{
	@Override
	public Engine onCreateEngine()
	{
		return new DigitalBeamEngine(this, this);
	}
}
