// Stand-in for Leonids' ParticleSystem: an effect that shows nothing.
package com.plattysoft.leonids;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystem {
    private final List<ParticleModifier> modifiers = new ArrayList<>();

    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
    }

    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /**
     * Emits nothing here, while Leonids spawns particles from the emitter's position.
     */
    public void emit(View emitter, int particlesPerSecond) {
    }

    public void cancel() {
    }
}
