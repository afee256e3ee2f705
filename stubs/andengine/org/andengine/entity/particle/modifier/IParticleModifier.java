/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Adds no onUpdateParticle, unlike AndEngine.
 */
public interface IParticleModifier<T extends IEntity> extends IParticleInitializer<T> {
}
