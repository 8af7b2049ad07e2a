package com.lanravo.livewallpaper.digitalbeampro;

import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.lanravo.gdxlw.LibgdxWallpaperEngine;
import com.lanravo.gdxlw.LibgdxWallpaperService;

public class DigitalBeamEngine extends LibgdxWallpaperEngine
{
	final DigitalBeamPro wallpaper;

	public DigitalBeamEngine(DigitalBeamPro wallpaper, LibgdxWallpaperService service) 
	{
		super(wallpaper, service);
		this.wallpaper = wallpaper;
	}

	/**
	 * Creates the scene and passes it to the application with three config flags turned off.
	 * Under any other package name nothing is set up.
	 */
	@Override
	protected void initialize(AndroidLiveWallpaper application) 
	{
		Log.v("DigitalBeamPro", "Engine initialize");
		// the scene is only started when running under the original package name
		if(wallpaper.getPackageName().equals((new StringBuilder("com.")).append("lanravo.").append("livewallpaper.").append("digitalbeampro").toString()))
		{
			DigitalBeamScene scene = new DigitalBeamScene(wallpaper);
    		setWallpaperListener(scene);
    		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    		config.useGL20 = false;
    		config.useAccelerometer = false;
    		config.useCompass = false;
        
    		application.initialize(scene, config, true);
		}
	} 
}
