/*
 * Builds ready-made AndEngine sprite particle systems for three visual effects, and schedules how
 * long a system keeps spawning and stays in the scene. Each factory method makes an emitter and
 * wraps it in a SpriteParticleSystem, using a texture region from Cons.res and the shared vertex
 * buffer manager from ObjectFactory. It then adds initializers that fix each particle's starting
 * state and, in two of the methods, modifiers that change a particle over its life. The returned
 * system is not attached to anything: callers attach it and may pass it to
 * setParticleSystemLifeTime to stop and remove it later.
 */
package com.obtaro.effect;

import android.opengl.GLES20;

import com.obtaro.common.Cons;
import com.obtaro.resource.ObjectFactory;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ParticleSystemMaster {
    public static SpriteParticleSystem createEffectCheers() {
        // The emitter is a 360 by 240 rectangle centred on (360, 240), so particles start anywhere
        // in x 180 to 540 and y 120 to 360.
        final RectangleParticleEmitter cheersPE = new RectangleParticleEmitter(360f, 240f, 360f, 240f);

        // create particle system
        final SpriteParticleSystem cheersPS = new SpriteParticleSystem(cheersPE,
                100f, 200f, 50, Cons.res.getParticleWhiteTextureRegion(), ObjectFactory.getVertexBufferObjectManager());
        cheersPS.addParticleInitializer(new AccelerationParticleInitializer<>(0,9.8f));
        cheersPS.addParticleInitializer(new VelocityParticleInitializer<>(-30, 30, -30, 30));
        cheersPS.addParticleInitializer(new RotationParticleInitializer<>(0, 360));
        cheersPS.addParticleInitializer(new ColorParticleInitializer<>(
                0.5f, 1f, 0.3f, 0.6f, 0.5f, 6.0f));
        cheersPS.addParticleInitializer(new AlphaParticleInitializer<>(0.5f, 2));
        cheersPS.addParticleInitializer(new ScaleParticleInitializer<>(0.5f, 1f));
        // Each particle lives 0.4 seconds, so at the top rate of 200 per second about 80 would be
        // alive at once; the cap of 50 set above limits that.
        cheersPS.addParticleInitializer(new ExpireParticleInitializer<>(0.4f));
        return cheersPS;
    }

    /**
     * The rates and the cap are passed straight to the system, and the emitter rectangle is
     * centred on pCenterX, pCenterY with the given size.
     */
    public static SpriteParticleSystem createFirefliesPS(float pCenterX, float pCenterY, float pWidth, float pHeight, float rateMinimum, float rateMaximum, int particleMaximum) {
        ITextureRegion trParticle = Cons.res.getParticleYellowTextureRegion();
        RectangleParticleEmitter rectPE = new RectangleParticleEmitter(pCenterX, pCenterY, pWidth, pHeight);
        SpriteParticleSystem ps = new SpriteParticleSystem(rectPE, rateMinimum, rateMaximum, particleMaximum, trParticle,
                ObjectFactory.getVertexBufferObjectManager());
        ps.addParticleInitializer(new BlendFunctionParticleInitializer<>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        ps.addParticleInitializer(new VelocityParticleInitializer<>(-10, 10, -30, -30));
        // A vertical acceleration of 6 works against the fixed starting Y speed of -30, so that
        // speed reaches zero at 5 seconds, the longest lifetime set below; a particle expiring at
        // 3 seconds still moves at -12.
        ps.addParticleInitializer(new AccelerationParticleInitializer<>(0, 6));
        ps.addParticleInitializer(new ScaleParticleInitializer<>(0.2f, 0.3f));
        ps.addParticleInitializer(new ExpireParticleInitializer<>(3,5));

        // Alpha rises from 0.3 to 1 over the first second and holds there, falls back to 0.3
        // between seconds 2 and 3, then stays at 0.3 until expiry at 3 to 5 seconds.
        ps.addParticleModifier(new AlphaParticleModifier<>(0, 1, 0.3f, 1));
        ps.addParticleModifier(new AlphaParticleModifier<>(2, 3, 1, 0.3f));
        return ps;
    }

    public static SpriteParticleSystem createMenuButtonPS(float pX, float pY, float pRadius) {
        ITextureRegion trParticle = Cons.res.getParticleYellowTextureRegion();
        // Half the particle texture size is subtracted from the given centre; for a 32 by 32
        // texture, a centre of (100, 100) becomes (84, 84).
        CircleOutlineParticleEmitter cpe = new CircleOutlineParticleEmitter(pX - trParticle.getWidth()/2, pY- trParticle.getHeight()/2 , pRadius);
        SpriteParticleSystem ps = new SpriteParticleSystem(cpe, 10, 30, 40, trParticle,
                ObjectFactory.getVertexBufferObjectManager());
        ps.addParticleInitializer(new BlendFunctionParticleInitializer<>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        ps.addParticleInitializer(new VelocityParticleInitializer<>(-2, 2, -2, 2));
        ps.addParticleInitializer(new ScaleParticleInitializer<>(0.1f, 0.15f));
        ps.addParticleInitializer(new RotationParticleInitializer<>(0, 2 * 360));
        ps.addParticleInitializer(new ExpireParticleInitializer<>(1.5f,3));

        // Fades in from 0.3 to full alpha over 0.375 seconds, a quarter of the shortest 1.5-second
        // lifetime; no fade-out is added.
        ps.addParticleModifier(new AlphaParticleModifier<>(0, 1.5f/4, 0.3f, 1));
        // Rotates the particle system entity from 0 to 720 degrees over 3 seconds about the point
        // (360, 240).
        ps.registerEntityModifier(new RotationAtModifier(3,0,2*360,360,240));

        return ps;
    }

    /**
     * Both timers are registered together and count from that moment, and they advance only while
     * the system is being updated. Unless pDetachTime exceeds pSpawnTime by the particle lifetime,
     * particles still alive vanish when the system is detached.
     */
    public static void setParticleSystemLifeTime(final SpriteParticleSystem pParticleSystem, float pSpawnTime, float pDetachTime) {
        // stop spawning particle
        pParticleSystem.registerUpdateHandler(new TimerHandler(pSpawnTime, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // Only new spawns stop; particles already alive keep running until they expire.
                pParticleSystem.setParticlesSpawnEnabled(false);
            }
        }));
        // detach from scene
        pParticleSystem.registerUpdateHandler(new TimerHandler(pDetachTime, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // The detach is queued on the update thread instead of run inside the callback,
                // because the callback fires while the system itself is being updated, and
                // detaching there would change its parent's child list mid-update.
                Cons.engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        pParticleSystem.detachSelf();
                    }
                });
            }
        }));
    }
}
