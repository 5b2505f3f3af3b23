/*
 * Robolectric tests for MainActivity. One test checks the settings screen's defaults and that
 * clicking its first row stores a change. The other test sends the activity to the background and
 * back under varied settings. The helper writes the three preferences, then runs the activity
 * through setup, pause and stop. It reads the notifications posted at that point, then restarts
 * the activity and checks that they are all gone.
 */
package com.dallano.suspicications;

import static org.junit.Assert.*;

import android.app.*;
import android.preference.*;
import android.service.notification.StatusBarNotification;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    private StatusBarNotification[] leaveAndComeBack(boolean activated, boolean showALot, String... icons) {
        // commit() writes synchronously, so the values are stored before the activity is built and
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("activated_preference", activated)
                .putBoolean("switch_preference", showALot).putStringSet("icon_list", new HashSet<>(Arrays.asList(icons))).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // These are read before the restart, because coming back is expected to cancel every
        // notification.
        StatusBarNotification[] posted = manager.getActiveNotifications();
        controller.restart();
        assertEquals(0, manager.getActiveNotifications().length);
        return posted;
    }

    @Test
    public void settingsScreenShowsAndStoresThePreferences() {
        PreferenceFragment fragment = (MainFragment) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(((SwitchPreference) fragment.findPreference("activated_preference")).isChecked());
        assertArrayEquals(context.getResources().getStringArray(R.array.icons_values),
                ((MultiSelectListPreference) fragment.findPreference("icon_list")).getEntryValues());
        assertFalse(((SwitchPreference) fragment.findPreference("switch_preference")).isChecked());
        // Clicking position 0 is expected to switch the activated preference off and store false.
        fragment.getPreferenceScreen().onItemClick(null, null, 0, 0);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("activated_preference", true));
    }

    @Test
    public void leavingPostsRandomChosenIconsAndComingBackClearsThem() {
        StatusBarNotification[] posted = leaveAndComeBack(true, false, "Calendar");
        assertEquals(1, posted.length);
        assertEquals(R.drawable.calendar, posted[0].getNotification().getSmallIcon().getResId());
        // With the feature off, nothing is posted, even with switch_preference on.
        assertEquals(0, leaveAndComeBack(false, true).length);
        // With switch_preference on, four chosen icons give three notifications, two give two, and
        // an empty set gives three.
        assertEquals(3, leaveAndComeBack(true, true, "Mail", "Message", "Call", "Calendar").length);
        assertEquals(2, leaveAndComeBack(true, true, "Mail", "Call").length);
        assertEquals(3, leaveAndComeBack(true, true).length);
    }
}
