/*
 * Test helpers that play through taps and drags. Tiles are ItemNumber objects whose sprite tag
 * holds their value. balance searches the tiles for a split with the wanted outcome and drags each
 * tile onto its pan.
 */
package com.obtaro;

import com.obtaro.common.Cons;
import com.obtaro.data.ItemNumber;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.Sprite;

import phone.Phone;

/** Plays the game through the phone as a player would: starts a round and balances its tiles. */
public abstract class Player extends Phone {
	/** Launches the game, waits for the menu and taps PLAY. */
	protected void startRound() {
		// The logo and loading take about 6 s before the menu answers taps.
		launch();
		waitFor(6);
		tap(480, 310);
		waitFor(1);
	}

	/**
	 * The game's own list, which changes when tiles are dealt again.
	 */
	protected List<ItemNumber> tiles() {
		return Cons.uiPlayGame.columns;
	}

	/** The dealt values, in tile order. */
	protected List<Integer> values() {
		List<Integer> values = new ArrayList<Integer>();
		for (ItemNumber tile : tiles()) {
			// A tile's value is the tag of its sprite.
			values.add(tile.getSpriteNumber().getTag());
		}
		return values;
	}

	/** Drags a tile from its place onto a pan, then lets the pans settle (their tilt takes 0.6 s). */
	protected void drop(ItemNumber pTile, Sprite pPan) {
		Sprite tile = pTile.getSpriteNumber();
		// Drags from the centre of the 60x60 tile to 20 px above the middle of the pan.
		drag(tile.getX() + 30, tile.getY() + 30, pPan.getX() + pPan.getWidth() / 2, pPan.getY() - 20);
		waitFor(0.8);
	}

	/** Fills the pans with the tiles' split into halves of equal (pEqual) or unequal sums. */
	protected void balance(boolean pEqual) {
		// A copy, because a win deals new tiles into the game's list while this loop still runs.
		List<ItemNumber> tiles = new ArrayList<ItemNumber>(tiles());
		int half = tiles.size() / 2;
		// Bit i of mask puts tile i on the left pan. Only masks with half the tiles set count, and
		// the first one whose outcome matches pEqual is played. For values 3, 7, 6, 4 and pEqual
		// true, mask 0b0011 gives 3 + 7 = 10 on the left and 6 + 4 = 10 on the right.
		for (int mask = 0; mask < 1 << tiles.size(); mask++) {
			if (Integer.bitCount(mask) == half && (sum(tiles, mask, true) == sum(tiles, mask, false)) == pEqual) {
				for (int i = 0; i < tiles.size(); i++) {
					drop(tiles.get(i), (mask >> i & 1) == 1 ? Cons.uiPlayGame.spriteleft : Cons.uiPlayGame.spriteright);
				}
				waitFor(1);
				return;
			}
		}
		// No split with the asked outcome among these tiles.
		throw new AssertionError("no such split");
	}

	/**
	 * Sums the values of the tiles in the mask when pIn is true, and of the rest when it is false.
	 */
	private static int sum(List<ItemNumber> pTiles, int pMask, boolean pIn) {
		int sum = 0;
		for (int i = 0; i < pTiles.size(); i++) {
			if (((pMask >> i & 1) == 1) == pIn) {
				sum += pTiles.get(i).getSpriteNumber().getTag();
			}
		}
		return sum;
	}
}
