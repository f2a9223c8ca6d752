// Stand-in for Leonids' AlphaModifier: fades particles (the stand-in shows none).
package com.plattysoft.leonids.modifiers;

public class AlphaModifier implements ParticleModifier {
    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
    }
}
