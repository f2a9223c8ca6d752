// Stand-in for Leonids' ScaleModifier: scales particles (the stand-in shows none).
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {
    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
    }
}
