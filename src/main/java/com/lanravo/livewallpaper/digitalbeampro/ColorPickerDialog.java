package com.lanravo.livewallpaper.digitalbeampro;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The start colour in a bar above a grid of hues in full, light and dark shades and a row of
 * greys; a tap on any of them picks that colour.
 */
class ColorPickerDialog extends Dialog
{
	final ColorListener listener;

	ColorPickerDialog(Context context, ColorListener pListener, int color)
	{
		super(context);
		listener = pListener;
		setTitle(R.string.color_custom_select);
		LinearLayout grid = new LinearLayout(context);
		grid.setOrientation(LinearLayout.VERTICAL);
		grid.addView(cell(color), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
		for(int shade = 0; shade < 4; shade++)
		{
			LinearLayout row = new LinearLayout(context);
			for(int hue = 0; hue < 12; hue++)
			{
				int cellColor = shade == 3 ? Color.HSVToColor(new float[] {0, 0, hue / 11f})
						: Color.HSVToColor(new float[] {hue * 30, shade == 1 ? 0.5f : 1f, shade == 2 ? 0.5f : 1f});
				row.addView(cell(cellColor), new LinearLayout.LayoutParams(0, 64, 1));
			}
			grid.addView(row);
		}
		setContentView(grid);
	}

	private View cell(final int color)
	{
		View cell = new View(getContext());
		cell.setBackgroundColor(color);
		cell.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				listener.onColorPicked(color);
				dismiss();
			}
		});
		return cell;
	}
}
