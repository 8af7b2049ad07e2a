package com.lanravo.gdxlw;

import android.service.wallpaper.WallpaperService;

/**
 * A wallpaper service whose engines run a libGDX application.
 */
public abstract class LibgdxWallpaperService extends WallpaperService
{
}
