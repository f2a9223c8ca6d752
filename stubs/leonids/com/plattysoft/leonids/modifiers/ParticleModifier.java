// Stand-in for Leonids' ParticleModifier: the type of a particle effect's modifiers.
package com.plattysoft.leonids.modifiers;

public interface ParticleModifier {
}
