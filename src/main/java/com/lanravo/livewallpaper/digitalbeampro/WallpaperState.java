/*
 * Setup makes the next render rebuild the scene; Running lets it draw.
 */
package com.lanravo.livewallpaper.digitalbeampro;

enum WallpaperState 
{ 
	Setup, 
	Running 
};
