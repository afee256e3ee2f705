/*
 * Clears UI entity trees and the main scene. ChangeUi posts the clearing to the engine update
 * thread through Cons.main, so it happens after the call returns, and pOnBackKeyProcess is never
 * used. deleteEntity queues this for five shared entities, while deleteScene acts at once and
 * skips a null scene.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;

import org.andengine.entity.Entity;

public class UiManager{
	public void ChangeUi(final Entity pMasterEntity,Runnable pOnBackKeyProcess){
		Cons.main.runOnUpdateThread(new Runnable() {	
			@Override
			public void run() {
				// The entity itself stays attached; only its modifiers, update handlers and
				// children are removed.
				pMasterEntity.clearEntityModifiers();
				pMasterEntity.clearUpdateHandlers();
				pMasterEntity.detachChildren();				
			}
		});
	}
	public void deleteEntity(){
		Cons.uiManager.ChangeUi(Cons.eBGScreenGameEntity, null);
		Cons.uiManager.ChangeUi(Cons.eScreenMainGameEntity, null);
		Cons.uiManager.ChangeUi(Cons.eScreenSecondGameEntity, null);
		Cons.uiManager.ChangeUi(Cons.eFirstMenuEntity, null);
		Cons.uiManager.ChangeUi(Cons.eSecondMenuEntity, null);
	}
	public void deleteScene(){
		if(Cons.scene!=null){
			Cons.scene.clearChildScene();
			Cons.scene.clearEntityModifiers();
			Cons.scene.clearTouchAreas();
			Cons.scene.clearUpdateHandlers();
		}		
	}
}
