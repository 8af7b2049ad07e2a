package com.lanravo.livewallpaper.digitalbeampro;

/**
 * Told the colour picked in a ColorPickerDialog.
 */
interface ColorListener
{
	void onColorPicked(int color);
}
