/*
 * Plays a win, a loss and several misdrops from a fresh round and checks the layout, the HUD,
 * scores, flags and pan tilt.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;
import com.obtaro.data.ItemNumber;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/** Job 6: a round's balance play. */
public class RoundTest extends Player {
	@Test
	public void winThenLose() {
		startRound();
		String screen = show();
		// Level 1 has two pans 140 px wide at x 200 and 380, both at y 240, and four tiles at y
		// 350.
		assertTrue(screen, screen.contains("tableleft.png 200,240 140x20\n") && screen.contains("tableleft.png 380,240 140x20\n"));
		assertEquals(screen, 4, screen.split(",350 60x60\n").length - 1);
		// The HUD: clock, score, bonus and level at x 85, 290, 475 and 645.
		assertTrue(screen, screen.contains("text \"1 : 59\" 85,5\ntext \"0\" 290,5\ntext \"0\" 475,5\ntext \"1-1\" 645,5\n"));
		waitFor(4);
		// After 4 s the clock reads 1 : 55.
		assertTrue(show().contains("text \"1 : 55\" 85,5"));

		List<Integer> dealt = values();
		balance(true);
		// A win gives 50 points and 100 bonus points, shows monkey2, deals new values and clears
		// every tile's pan flag.
		assertEquals(50, Cons.SCORE_SCORE);
		assertEquals(100, Cons.SCORE_BONUS);
		assertTrue(show().contains("gfx/background/monkey2.png"));
		assertNotEquals(dealt, values());
		assertEquals(0, onPan(1).size() + onPan(2).size());

		balance(false);
		// A loss sets the score and the win streak to 0 and shows monkey1; the tiles stay on their
		// pans.
		assertEquals(0, Cons.SCORE_SCORE);
		assertEquals(0, Cons.TIMES_WIN);
		assertTrue(show().contains("gfx/background/monkey1.png"));

		// A full pan and a miss send tiles home; dropped again, they take the pan's next free slot.
		Sprite left = Cons.uiPlayGame.spriteleft;
		List<ItemNumber> lefts = onPan(1);
		ItemNumber right = onPan(2).get(0);
		// The left pan already holds its two tiles, so the dropped tile goes home, to y 350.
		drop(right, left);
		assertEquals(350, right.getSpriteNumber().getY(), 0);
		for (ItemNumber tile : lefts) {
			// A drop away from both pans also sends a tile home.
			drag(tile.getSpriteNumber().getX() + 30, tile.getSpriteNumber().getY() + 30, 100, 200);
			waitFor(0.6);
			assertEquals(350, tile.getSpriteNumber().getY(), 0);
		}
		for (int slot = 0; slot < 2; slot++) {
			waitFor(0.5);
			drop(lefts.get(slot), left);
			// The pan's two slots sit 10 and 70 px from its left edge.
			assertEquals(left.getX() + (slot == 0 ? 10 : 70), lefts.get(slot).getSpriteNumber().getX(), 0);
		}
		waitFor(0.5);
		drop(right, Cons.uiPlayGame.spriteright);
		waitFor(0.5);
		assertEquals(0, Cons.SCORE_SCORE);
		int heavier = Integer.signum(sum(1) - sum(2));
		// With unequal sums the heavier pan drops 40 px and the lighter one rises 40 px from y
		// 240; y grows downward.
		assertTrue(heavier != 0 && left.getY() == 240 + 40 * heavier && Cons.uiPlayGame.spriteright.getY() == 240 - 40 * heavier);
	}

	/**
	 * Flag 1 marks a tile on the left pan and flag 2 one on the right.
	 */
	private List<ItemNumber> onPan(int pFlag) {
		List<ItemNumber> on = new ArrayList<ItemNumber>();
		for (ItemNumber tile : tiles()) {
			if (tile.getFlag() == pFlag) {
				on.add(tile);
			}
		}
		return on;
	}

	private int sum(int pFlag) {
		int sum = 0;
		for (ItemNumber tile : onPan(pFlag)) {
			sum += tile.getSpriteNumber().getTag();
		}
		return sum;
	}
}
