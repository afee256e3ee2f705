/*
 * Contract for a screen that builds its content under a given parent entity.
 */
package com.obtaro.ui;

import org.andengine.entity.Entity;

public interface IUi {
	void onInitialize(Entity pMasterEntity);
}
