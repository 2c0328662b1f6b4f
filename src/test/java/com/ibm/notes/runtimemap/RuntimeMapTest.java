/*
 * Checks that getInstance always hands back the same RuntimeMap, so a mapping added through one
 * reference is readable through another and is listed by getKeys. After removal the key must be
 * gone from both the value lookup and the key list.
 */
package com.ibm.notes.runtimemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class RuntimeMapTest {

	@Test
	public void oneSharedMapStoresReadsListsAndDropsEntries() {
		RuntimeMap map = RuntimeMap.getInstance();
		assertSame(map, RuntimeMap.getInstance());

		map.addMapping("runtime.key", "value");
		assertEquals("value", RuntimeMap.getInstance().getValue("runtime.key"));
		assertTrue(Collections.list(map.getKeys()).contains("runtime.key"));

		// Removing the key leaves the shared instance without it for any later user in the same
		// run.
		map.removeMapping("runtime.key");
		assertNull(map.getValue("runtime.key"));
		assertFalse(Collections.list(map.getKeys()).contains("runtime.key"));
	}
}
