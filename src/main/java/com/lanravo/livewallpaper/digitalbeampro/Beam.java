/*
 * Moves one column sprite upward by chained integration (pullVelocity feeds speed, speed feeds
 * position, position feeds location) and draws it as two stacked animation frames. Once above
 * resetY it snaps back to origin with its saved start values, so startPosition and startSpeed must
 * be set after construction.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.graphics.Color;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.sprite.Bounds;

import java.util.Random;

public class Beam extends Bounds
{
    public int tapCount = 0;
    public float age = 0;
    public float alpha = 1f;
    float angle = 0;
    float red = 1;
    float green = 1;
    float blue = 1;

    public final Vector2 origin;
    public final Vector2 startPosition;
    public final Vector2 startSpeed;
    
    final Vector2 pullVelocity = new Vector2(0, 0);
    
    final int screenWidth;
    final int resetY;
    float orbitRadius = 60;
    float touchRadiusSquared = 60 * 60;
    float damping = 0;
    
    public float scale = 0;
    
    Random random = new Random();

    public Beam(float x, float y, float width, float height, int pScreenWidth, int pResetY) 
    {
        super(x, y, width, height);
        origin = new Vector2(x, y);
        startPosition = new Vector2(0, 0);
        startSpeed = new Vector2(0, 0);
        screenWidth = pScreenWidth;
        resetY = pResetY;
    }

    /**
     * Each stage is scaled by delta; e.g. speed.y 25 at delta 0.04 adds 1 to position.y, and
     * position.y 40 adds 1.6 to location.y. rect then follows location.
     */
    public void update(float delta)
    {
    	age += delta;
    	
        speed.add(pullVelocity.x*delta, pullVelocity.y*delta);
        position.add(speed.x*delta, speed.y*delta);
        location.add(position.x*delta, position.y*delta);
        rect.x = location.x;
        rect.y = location.y;
        reset();
    }

    public void draw(SpriteBatch batch)
    {    	
    	batch.setColor(red, green, blue, alpha);
    	// The back frame sits half a cell lower and is twice as tall, so it trails below the front
    	// frame; both loop by age.
    	batch.draw(ThemeSelector.backgroundTexture.getKeyFrame(age,  true), location.x, location.y - rect.height/2, rect.width, rect.height * 2);
    	batch.draw(ThemeSelector.selectedTexture.getKeyFrame(age,  true), location.x, location.y, rect.width, rect.height);
    }

    public void reset() 
    {
        if(location.y > resetY)
        {
            location.set(origin);
            position.set(startPosition);
            speed.set(startSpeed);
            pullVelocity.x = 0f;
            pullVelocity.y = 0f;
        }
    }

    public boolean dragTo(float x, float y) 
    {
        boolean inReach = false;
        float x2 = x - location.x;
        float y2 = y - location.y;
        
        // Squared distances avoid a square root. E.g. location.x 100 and a touch at (130,
        // location.y) give angle 0, so pullVelocity.x = -(160 - 130) * 0.6 = -18, pushing the beam
        // left.
        if((x2*x2+y2*y2) < touchRadiusSquared)
        {
            angle = MathUtils.atan2(y2, x2);
            pullVelocity.x = -((location.x + MathUtils.cos(angle) * orbitRadius) - x)*0.6f;
            position.x += pullVelocity.x;
            inReach = true;
        }
        return inReach;
    }

    public void setColor(int color)
    {
        // Channels become 0..1 floats for the batch tint; the color's alpha byte is ignored and
        // the alpha field is kept.
        red = Color.red(color) / 255f;
        green = Color.green(color) / 255f;
        blue = Color.blue(color) / 255f;
    }
}
