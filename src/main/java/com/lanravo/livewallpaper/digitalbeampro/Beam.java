package com.lanravo.livewallpaper.digitalbeampro;

import android.graphics.Color;

import com.lanravo.sprite.Bounds;

import java.util.Random;

/**
 * Moves up its column and restarts from its origin once its y exceeds resetY.
 */
public class Beam extends Bounds
{
    public int tapCount = 0;
    public float age = 0;
    public float alpha = 1f;
    float angle = 0;
    float red = 1;
    float green = 1;
    float blue = 1;

    public final com.badlogic.gdx.math.f origin;
    public final com.badlogic.gdx.math.f velocity;
    public final com.badlogic.gdx.math.f acceleration;
    
    final com.badlogic.gdx.math.f pullVelocity = new com.badlogic.gdx.math.f(0, 0);
    
    final int spawnIndex;
    final int resetY;
    float orbitRadius = 60;
    float touchRadiusSquared = 60 * 60;
    float damping = 0;
    
    public float scale = 0;
    
    Random random = new Random();

    public Beam(float x, float y, float width, float height, int pSpawnIndex, int pResetY) 
    {
        super(x, y, width, height);
        origin = new com.badlogic.gdx.math.f(x, y);
        velocity = new com.badlogic.gdx.math.f(0, 0);
        acceleration = new com.badlogic.gdx.math.f(0, 0);
        spawnIndex = pSpawnIndex;
        resetY = pResetY;
    }

    /**
     * Chained integration scaled by delta: pull feeds speed, speed feeds position, and position
     * feeds location, so motion keeps accelerating until reset.
     */
    public void update(float delta)
    {
    	age += delta;
    	
        speed.b(pullVelocity.b*delta, pullVelocity.c*delta);
        position.b(speed.b*delta, speed.c*delta);
        location.b(position.b*delta, position.c*delta);
        rect.a = location.b;
        rect.b = location.c;
        reset();
    }

    public void draw(com.badlogic.gdx.graphics.g2d.b batch)
    {    	
    	batch.a(red, green, blue, alpha);
    	// The background is drawn twice as tall and shifted down half a cell, so it is centered on
    	// the beam cell.
    	batch.a(ThemeSelector.backgroundTexture.a(age,  true), location.b, location.c - rect.d/2, rect.c, rect.d * 2);
    	batch.a(ThemeSelector.selectedTexture.a(age,  true), location.b, location.c, rect.c, rect.d);
    }

    /**
     * Restores the start values and clears any pull.
     */
    public void reset() 
    {
        if(location.c > resetY)
        {
            location.a(origin);
            position.a(velocity);
            speed.a(acceleration);
            pullVelocity.b = 0f;
            pullVelocity.c = 0f;
        }
    }

    /**
     * Only the x component of the pull is used, and it is added to position at once. Range is 60
     * units, compared as 3600 squared.
     */
    public boolean dragTo(float x, float y) 
    {
        boolean returning = false;
        float x2 = x - location.b;
        float y2 = y - location.c;
        
        if((x2*x2+y2*y2) < touchRadiusSquared)
        {
            angle = com.badlogic.gdx.math.b.a(y2, x2);
            pullVelocity.b = -((location.b + com.badlogic.gdx.math.b.b(angle) * orbitRadius) - x)*0.6f;
            position.b += pullVelocity.b;
            returning = true;
        }
        return returning;
    }

    public void setColor(int color)
    {
        red = Color.red(color) / 255f;
        green = Color.green(color) / 255f;
        blue = Color.blue(color) / 255f;
    }
}
