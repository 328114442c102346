/*
 * Runs aapt to dump the resource table of target/app.ap_ and asserts that every public field of
 * R's nested classes appears there with the same id, package, type and name.
 */
package com.ixrovio.kickthedinosore;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResourceInThePackage() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
		String table = new String(aapt.getInputStream().readAllBytes());
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// Style fields use underscores where the table uses dots, so Theme_Dark is looked
				// up as Theme.Dark.
				String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
				// Id 0x7f010000 gives "resource 0x7f010000 <package>:string/app_name:", and the
				// trailing colon stops a name like "a" from matching an entry "ab".
				String line = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(), type.getSimpleName(), name);
				assertTrue(line, table.contains(line));
			}
		}
	}
}
