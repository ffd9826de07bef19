/*
 * Loads the built application under Robolectric and checks its manifest metadata and resources:
 * label, icon, banner, theme window flags, the shared library list, and that generated ids match
 * lookups by name. Each test reads the same application context and its ApplicationInfo, so the
 * tests need no order.
 */
package com.galrovan.ARGirlfriend;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ApplicationInfo info = app.getApplicationInfo();

    @Test
    public void appNameIsTheLabel() {
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals("Program", app.getString(R.string.app_name));
    }

    @Test
    public void iconAndBanner() {
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void themeIsWholeScreenWithNoTitle() {
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // Results follow the order of the attribute array, so index 0 is fullscreen and 1 is
        // no-title; the false defaults make an absent attribute fail.
        var a = app.obtainStyledAttributes(info.theme,
                new int[] {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle});
        assertTrue(a.getBoolean(0, false));
        assertTrue(a.getBoolean(1, false));
    }

    @Test
    public void sharedLibraries() {
        assertArrayEquals(new String[] {"main"}, app.getResources().getStringArray(R.array.shared_libraries));
    }

    @Test
    public void everyRResolvesThePackedIdsByName() throws Exception {
        // Library R classes are looked up under the app's own package name, so a pass means their
        // ids sit in the app's resource table with the same values.
        for (Class<?> r : new Class<?>[] {R.class, com.example.unityandroidpermissions.R.class,
                com.selmebex.tangosupport.R.class, com.unity3d.unitygar.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // The field's string names the failing resource in the assertion message.
                    assertEquals(f.toString(), app.getResources().getIdentifier(
                            f.getName(), type.getSimpleName(), app.getPackageName()), f.getInt(null));
                }
            }
        }
    }
}
