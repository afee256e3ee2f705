/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Calls onModifierStarted on its first update, moves its value from start to end over the
 * duration through the ease function, then sets the end value and calls onModifierFinished.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(Entity pEntity, float pPercentageDone);

	protected static float span(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onSetValue((Entity) pItem, 0);
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		mSecondsElapsed += pSecondsElapsed;
		if (mSecondsElapsed < mDuration) {
			onSetValue((Entity) pItem, mEaseFunction == null ? mSecondsElapsed / mDuration
					: mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
			return pSecondsElapsed;
		}
		mFinished = true;
		onSetValue((Entity) pItem, 1);
		if (mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		// Returns the whole step even when it overshoots the duration; AndEngine returns only the
		// part up to the end, so a 0.5 s step with 0.2 s left gives 0.2 there.
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}
}
