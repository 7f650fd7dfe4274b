/*
 * Pins the Utilities conversions between milliseconds, timer strings and progress values,
 * including totals under one second.
 */
package miberen.apps.minnanonihongorenshuu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

	@Test
	public void timerAndProgressConversions() {
		Utilities utils = new Utilities();
		assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
		assertEquals("1:05", utils.milliSecondsToTimer(65000));
		assertEquals(10, utils.getProgressPercentage(1999, 10000));
		assertEquals(0, utils.getProgressPercentage(500, 900));
		assertEquals(Integer.MAX_VALUE, utils.getProgressPercentage(1500, 900));
		// Half of 125500 ms is expected as 62000, a whole second, not 62750.
		assertEquals(62000, utils.progressToTimer(50, 125500));
	}
}
