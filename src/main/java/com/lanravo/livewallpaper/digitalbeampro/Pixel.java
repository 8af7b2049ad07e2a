/*
 * Holds one grid cell that eases toward a target point and is drawn as a looping animation frame
 * tinted with its sampled color. applyTouch moves the target away from a touch, returnToOrigin
 * brings it home, and update closes part of the gap on each call.
 */
package com.lanravo.livewallpaper.digitalbeampro;

import android.graphics.Color;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.sprite.Bounds;

public class Pixel extends Bounds
{

    final Vector2 origin;
    final Vector2 target;
    
    final int screenWidth;
    final int screenHeight;
    float phase = 0f;
    float alpha = 1f;
    float angle = 0;
    float easing = 0.1f;
    float distance = 60;
    float reach = 60 * 60;
    float red = 1;
    float green = 1;
    float blue = 1;
    
    public Pixel(float x, float y, float width, float height, int pScreenWidth, int pScreenHeight) 
    {
        super(x, y, width, height);
        origin = new Vector2(x, y);
        target = new Vector2(x, y);
        screenWidth = pScreenWidth;
        screenHeight = pScreenHeight;
    }

    /**
     * Easing is per call, not per second: each frame covers 10% of the remaining gap, e.g. 60 then
     * 6, then 5.4; delta only advances the phase.
     */
    public void update(float delta)
    {
        phase += delta;
        location.x += (target.x - location.x) * easing;
        location.y += (target.y - location.y) * easing;
    }

    public void draw(SpriteBatch batch)
    {
    	batch.setColor(red, green, blue, alpha);
    	batch.draw(ThemeSelector.selectedTexture.getKeyFrame(phase,  true), location.x, location.y, rect.width, rect.height);
    }

    public boolean applyTouch(float x, float y, float radiusSquared)
    {
        boolean inReach = false;
        float x2 = x - location.x;
        float y2 = y - location.y;
        
        // The target comes from the current location, not origin, so a held drag keeps pushing;
        // e.g. a touch 30 to the right gives angle 0 and a target 60 to the left.
        if((x2*x2+y2*y2) < radiusSquared)
        {
            angle = MathUtils.atan2(y2, x2);
            target.x = location.x - MathUtils.cos(angle) * distance;
            target.y = location.y - MathUtils.sin(angle) * distance;           
            inReach = true;
        }
        else
        {
            target.set(origin);
        }
        return inReach;
    }

    public void returnToOrigin() 
    {
        target.set(origin);
    }

    public void setColor(int color)
    {
        red = Color.red(color) / 255f;
        green = Color.green(color) / 255f;
        blue = Color.blue(color) / 255f;
    }
}
