/*
 * Checks the delayed path from start to finish. The activity stores a composed notification and
 * schedules an alarm. The test fires that alarm at once, and the receiver posts notification id 0
 * from the stored values and then clears them. An earlier broadcast, sent before anything is
 * stored, must post nothing. The main looper is idled after each broadcast or alarm because
 * delivery is queued there.
 */
package com.weldadex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void alarmPostsStoredNotificationThenClearsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // A broadcast aimed straight at the receiver before any notify-later has been set up. Once
        // the looper delivers it, id 0 must still be empty.
        activity.sendBroadcast(new Intent(activity, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(0));

        ((EditText) activity.findViewById(R.id.notificationTitleEditText)).setText("Stored");
        ((EditText) activity.findViewById(R.id.button2ET)).setText("Later");
        // The large icon comes from the app grid at position 4, and no small icon is picked.
        activity.findViewById(R.id.largeIconPickerButton).performClick();
        activity.findViewById(R.id.largeIconAppPick).performClick();
        ((GridView) activity.findViewById(R.id.iconsGridView)).performItemClick(null, 4, 0);
        activity.findViewById(R.id.notifyAfterButton).performClick();
        ((EditText) activity.findViewById(R.id.notifyAfterTimer)).setText("5");
        activity.findViewById(R.id.sendNotifyAfter).performClick();
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // fireAlarm sends the alarm's PendingIntent now instead of waiting out the 5 s. The 10 ms
        // idle then delivers the broadcast and runs the receiver.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("notificationChannelID", n.getChannelId());
        assertEquals("Stored", n.extras.getString(Notification.EXTRA_TITLE));
        // No small icon was picked, so the default launcher icon is posted.
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        assertEquals(48, n.getLargeIcon().getBitmap().getWidth());
        // Only button2 had text, so there is one action, titled Later. An empty button1 adds no
        // action.
        assertEquals(1, n.actions.length);
        assertEquals("Later", n.actions[0].title);
        assertEquals(0xFF3F51B5, n.color);
        SharedPreferences stored = activity.getSharedPreferences("NotificationAfter", Context.MODE_PRIVATE);
        // getString defaults to null here, so an empty string proves the receiver overwrote the
        // title with "" rather than removing it. The false below likewise wins over a default of
        // true.
        assertEquals("", stored.getString("title", null));
        assertFalse(stored.getBoolean("isLargeIconAvailable", true));
        assertFalse(new File(activity.getFilesDir(), "root/largeIcon.jpg").exists());
    }
}
