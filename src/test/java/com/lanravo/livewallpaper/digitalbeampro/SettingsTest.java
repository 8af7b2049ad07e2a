/*
 * Robolectric tests that start the Settings activity and check three things: the licence outcome,
 * how a picked picture is stored, and the colour dialog. The licence stub refuses every check. The
 * refusal is applied only when the posted result runs on the main looper, so the tests control
 * when the screen becomes disabled.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	@Test
	public void opensWithSpinnerAndTheRefusedLicenceDisablesIt()
	{
		// create() alone leaves the main looper unrun, so the licence result posted through the
		// handler is still pending and the screen is still enabled.
		Settings settings = Robolectric.buildActivity(Settings.class).create().get();
		View spinner = settings.getWindow().getDecorView().findViewById(com.android.internal.R.id.progress_circular);
		assertEquals(View.VISIBLE, spinner.getVisibility());
		assertEquals("3600", ((ListPreference)settings.findPreference("pixel_touch_radius")).getValue());
		assertTrue(settings.findPreference("settings").isEnabled());
		// Running the queued task applies the refusal: the spinner goes, the screen is disabled
		// and an error toast appears.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, spinner.getVisibility());
		assertFalse(settings.findPreference("settings").isEnabled());
		assertEquals("Error...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickedPictureIsStored()
	{
		// setup() takes the activity through its whole start, unlike the bare create() in the
		// first test.
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		click(settings, "image_custom_uri");
		// The click must launch a pick with request code 1, the only code that onActivityResult
		// stores.
		ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(1, pick.requestCode);
		// Feeding a result back reaches onActivityResult with RESULT_OK and the picked URI.
		shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
		assertEquals("content://media/7", preferences(settings).getString("image_custom_uri", "-1"));
	}

	@Test
	public void otherRequestOrCancelledPickStoresNothing()
	{
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// Request 2 fails the request-code check, so its data is ignored.
		settings.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
		// The result code is checked before the data is read, so the null intent is never touched.
		settings.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertFalse(preferences(settings).contains("image_custom_uri"));
	}

	@Test
	public void colourPickerOpensAtStoredColourAndStoresThePick()
	{
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// Stored before the click, so the dialog opens with this colour in its top bar.
		preferences(settings).edit().putInt("color_custom_select", 0xFF123456).commit();
		click(settings, "color_custom_select");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Child 0 of the content frame is the dialog's vertical grid, and the grid's first child
		// is the start-colour bar.
		ViewGroup grid = (ViewGroup)((ViewGroup)dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFF123456, ((ColorDrawable)grid.getChildAt(0).getBackground()).getColor());
		((ViewGroup)grid.getChildAt(1)).getChildAt(0).performClick();
		// Row 1, cell 0 is hue 0 at full saturation and value, which HSVToColor turns into pure
		// red; the click stores that colour and dismisses the dialog.
		assertEquals(Color.RED, preferences(settings).getInt("color_custom_select", -1));
		assertFalse(dialog.isShowing());
	}

	/**
	 * Calls the click listener directly, as a tap on the preference would.
	 */
	private static void click(Settings settings, String key)
	{
		Preference preference = settings.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	/**
	 * The same preferences file that Settings reads and writes.
	 */
	private static SharedPreferences preferences(Settings settings)
	{
		return settings.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}
}
