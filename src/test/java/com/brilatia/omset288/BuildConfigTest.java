/*
 * Checks that the generated build constants agree: the application id matches the package of both
 * generated classes, the version code is derived from a three-part version name, a release build
 * is not a debug build, and the build timestamp lies between zero and now.
 */
package com.brilatia.omset288;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BuildConfigTest {
    @Test
    public void constantsAgree() {
        assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
        assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
        String[] version = BuildConfig.VERSION_NAME.split("\\.");
        assertEquals(3, version.length);
        // Each part is weighted by position; for example, version name 2.5.13 gives 2*10000 +
        // 5*100 + 13 = 20513.
        int code = Integer.parseInt(version[0]) * 10000
                + Integer.parseInt(version[1]) * 100
                + Integer.parseInt(version[2]);
        assertEquals(code, BuildConfig.VERSION_CODE);
        assertFalse("release".equals(BuildConfig.BUILD_TYPE) && BuildConfig.DEBUG);
        assertTrue(BuildConfig._BUILDINFO_TIMESTAMP > 0);
        assertTrue(BuildConfig._BUILDINFO_TIMESTAMP < System.currentTimeMillis());
    }
}
