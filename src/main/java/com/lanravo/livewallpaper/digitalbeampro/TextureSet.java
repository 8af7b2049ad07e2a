/*
 * Builds eight looping animations from the piece image strips and keeps their textures, so that
 * one filter setting can later reach all of them. loadTextures has to run before setTextureFilter,
 * because setTextureFilter walks every slot of textures.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The eight piece animations, each read from assets/pieceN.png, a strip of square frames.
 */
public class TextureSet
{
	public Animation pieceOne;
	public Animation pieceTwo;
	public Animation pieceThree;
	public Animation pieceFour;
	public Animation pieceFive;
	public Animation pieceSix;
	public Animation pieceSeven;
	public Animation pieceEight;
	final Texture[] textures = new Texture[8];

	public void loadTextures()
	{
		pieceOne = loadPiece(1);
		pieceTwo = loadPiece(2);
		pieceThree = loadPiece(3);
		pieceFour = loadPiece(4);
		pieceFive = loadPiece(5);
		pieceSix = loadPiece(6);
		pieceSeven = loadPiece(7);
		pieceEight = loadPiece(8);
	}

	private Animation loadPiece(int number)
	{
		Texture texture = new Texture("piece" + number + ".png");
		// Piece number 1 fills slot 0, so the eight pieces fill the array exactly.
		textures[number - 1] = texture;
		// Each frame is as wide as the strip is tall, so a 256x64 strip gives 4 frames; a leftover
		// narrower than the height is dropped by the integer division.
		TextureRegion[] frames = new TextureRegion[texture.width / texture.height];
		for(int i = 0; i < frames.length; i++)
		{
			frames[i] = new TextureRegion(texture, i * texture.height, 0, texture.height, texture.height);
		}
		// Every frame lasts 0.1 s.
		return new Animation(0.1f, frames);
	}

	public void setTextureFilter(boolean smooth)
	{
		// Linear blends neighbouring texels when scaled; Nearest keeps hard pixel edges.
		TextureFilter filter = smooth ? TextureFilter.Linear : TextureFilter.Nearest;
		for(Texture texture : textures)
		{
			texture.setFilter(filter, filter);
		}
	}
}
