/*
 * Turns preference id strings into rendering choices kept in shared static fields: a drawable
 * resource id, an ARGB tint and a pair of animations taken from a TextureSet. Each select method
 * compares its argument against fixed string ids and falls back to a default when none match, so
 * any value still yields a usable choice. Callers invoke the selectors, then read the static
 * fields. The texture fields stay null until selectTexture has run.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.graphics.Color;

import com.badlogic.gdx.graphics.g2d.Animation;

public class ThemeSelector
{
    /**
     * Null until selectTexture runs; then it holds one of pieceOne to pieceSeven from the given
     * set.
     */
    public static Animation selectedTexture;
    /**
     * Set to pieceEight by every selectTexture call, whatever the id.
     */
    public static Animation backgroundTexture;
    /**
     * Stays 0 until selectImage is called.
     */
    public static int imageResId = 0;
    // ARGB colour, white by default
    public static int tintColor = Color.WHITE;

    /**
     * Ids "2" to "14" map to image2 to image14, and "15" to "26" map to star_image1 to
     * star_image12; any other value, including "1", gives image1.
     */
    public static void selectImage(String prefsImageId)
    {
        // Matching is exact, so "02" or " 2" fall through to the default, and a null id throws
        // because equals is called on it.
        if (prefsImageId.equals("2"))
            imageResId = R.drawable.image2;
        else if (prefsImageId.equals("3"))
            imageResId = R.drawable.image3;
        else if (prefsImageId.equals("4"))
            imageResId = R.drawable.image4;
        else if (prefsImageId.equals("5"))
            imageResId = R.drawable.image5;
        else if (prefsImageId.equals("6"))
            imageResId = R.drawable.image6;
        else if (prefsImageId.equals("7"))
            imageResId = R.drawable.image7;
        else if (prefsImageId.equals("8"))
            imageResId = R.drawable.image8;
        else if (prefsImageId.equals("9"))
            imageResId = R.drawable.image9;
        else if (prefsImageId.equals("10"))
            imageResId = R.drawable.image10;
        else if (prefsImageId.equals("11"))
            imageResId = R.drawable.image11;
        else if (prefsImageId.equals("12"))
            imageResId = R.drawable.image12;
        else if (prefsImageId.equals("13"))
            imageResId = R.drawable.image13;
        else if (prefsImageId.equals("14"))
            imageResId = R.drawable.image14;
        else if (prefsImageId.equals("15"))
            imageResId = R.drawable.star_image1;
        else if (prefsImageId.equals("16"))
            imageResId = R.drawable.star_image2;
        else if (prefsImageId.equals("17"))
            imageResId = R.drawable.star_image3;
        else if (prefsImageId.equals("18"))
            imageResId = R.drawable.star_image4;
        else if (prefsImageId.equals("19"))
            imageResId = R.drawable.star_image5;
        else if (prefsImageId.equals("20"))
            imageResId = R.drawable.star_image6;
        else if (prefsImageId.equals("21"))
            imageResId = R.drawable.star_image7;
        else if (prefsImageId.equals("22"))
            imageResId = R.drawable.star_image8;
        else if (prefsImageId.equals("23"))
            imageResId = R.drawable.star_image9;
        else if (prefsImageId.equals("24"))
            imageResId = R.drawable.star_image10;
        else if (prefsImageId.equals("25"))
            imageResId = R.drawable.star_image11;
        else if (prefsImageId.equals("26"))
            imageResId = R.drawable.star_image12;
        else
            imageResId = R.drawable.image1;
    }

    // Maps the colour preference to an ARGB value; green when unknown
    public static void selectTintColor(String prefsColorId)
    {
        // A null id throws here too; "10" gives white, the same as the field's starting value.
        if (prefsColorId.equals("2"))
            tintColor = -65386;
        else if (prefsColorId.equals("3"))
            tintColor = -12284673;
        else if (prefsColorId.equals("4"))
            tintColor = Color.CYAN;
        else if (prefsColorId.equals("5"))
            tintColor = -60396;
        else if (prefsColorId.equals("6"))
            tintColor = Color.YELLOW;
        else if (prefsColorId.equals("7"))
            tintColor = -22016;
        else if (prefsColorId.equals("8"))
            tintColor = -5741313;
        else if (prefsColorId.equals("9"))
            tintColor = -5866414;
        else if (prefsColorId.equals("10"))
            tintColor = Color.WHITE;
        else
            tintColor = Color.GREEN;
    }

    /**
     * Only the set's references are copied into the static fields; the set itself is not kept.
     */
    public static void selectTexture(String prefsId, TextureSet textureSet)
    {
        // Assigned before the id checks, so the background is refreshed even when the id is
        // unknown.
        backgroundTexture = textureSet.pieceEight;

        // For example, "7" gives pieceSeven, but "8" gives pieceOne, not pieceEight.
        if (prefsId.equals("2"))
            selectedTexture = textureSet.pieceTwo;
        else if (prefsId.equals("3"))
            selectedTexture = textureSet.pieceThree;
        else if (prefsId.equals("4"))
            selectedTexture = textureSet.pieceFour;
        else if (prefsId.equals("5"))
            selectedTexture = textureSet.pieceFive;
        else if (prefsId.equals("6"))
            selectedTexture = textureSet.pieceSix;
        else if (prefsId.equals("7"))
            selectedTexture = textureSet.pieceSeven;
        else
            selectedTexture = textureSet.pieceOne;
    }
}
