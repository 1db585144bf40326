/*
 * Plain JUnit checks, with no Android runner, of link extraction from ants URLs and of the version
 * fallback.
 */
package vn.selnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import vn.selnovel.game.AppVersion;

public class LibraryCallsTest {
    @Test
    public void parseUrlGivesTheLinkOrNull() {
        assertEquals("a", AthenaActionManager.parseUrl("ants://x?action:click data={\"link\":\"a\"}"));
        // With no action part, no link comes back.
        assertNull(AthenaActionManager.parseUrl("ants://x?data={\"link\":\"a\"}"));
        // Broken JSON after data= gives null, not an exception.
        assertNull(AthenaActionManager.parseUrl("ants://x?action:click data={link"));
    }

    @Test
    public void appVersionFallsBackOnAnInvalidName() {
        AppVersion version = AppVersion.create(7, "2.3.4");
        assertEquals(7, version.getVersionCode());
        assertEquals("2.3.4", version.getVersionName());
        // An empty part between dots makes create fall back to code 1 and name 1.0.0, dropping the
        // given code 7.
        version = AppVersion.create(7, "1..3");
        assertEquals(1, version.getVersionCode());
        assertEquals("1.0.0", version.getVersionName());
    }
}
