package com.lanravo.livewallpaper.digitalbeampro;

import android.util.Log;

import com.badlogic.gdx.backends.android.a.a_2;
import com.lanravo.gdxlw.LibdgxWallpaperEngine;
import com.lanravo.gdxlw.LibdgxWallpaperService;

public class DigitalBeamEngine extends LibdgxWallpaperEngine
{
	final DigitalBeamPro wallpaper;

	public DigitalBeamEngine(DigitalBeamPro wallpaper, LibdgxWallpaperService service) 
	{
		super(wallpaper, service);
		this.wallpaper = wallpaper;
	}

	/**
	 * Creates the scene and passes it to the listener with three config flags turned off. Under
	 * any other package name nothing is set up.
	 */
	@Override
	protected void initialize(a_2 listener) 
	{
		Log.v("DigitalBeamPro", "Engine initialize");
		// the scene is only started when running under the original package name
		if(wallpaper.getPackageName().equals((new StringBuilder("com.")).append("lanravo.").append("livewallpaper.").append("digitalbeampro").toString()))
		{
			DigitalBeamScene helloLive = new DigitalBeamScene(wallpaper);
    		setWallpaperListener(helloLive);
    		com.badlogic.gdx.backends.android.a_2 config = new com.badlogic.gdx.backends.android.a_2();
    		config.a = false;
    		config.i = false;
    		config.j = false;
        
    		listener.a(helloLive, config, true);
		}
	} 
}
