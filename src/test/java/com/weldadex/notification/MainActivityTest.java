/*
 * Drives the notification composer through its views. The tests type into fields, open pickers and
 * overlays, and hand picked images back as activity results. They then read back the view state,
 * the posted notification, stored preferences, scheduled alarms, toasts and log lines. Each test
 * gets a fresh activity from open(), and hiding an overlay is only seen after the looper has run
 * for a while (300 ms in these tests). notifyNow always reads id 0, so each post replaces the one
 * before, and interstitials are counted only from lines that show() logs under the Ads tag.
 */
package com.weldadex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * open() replaces this before every test, so no test sees views left behind by another.
     */
    private MainActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its views are attached
        // and its start-up work, such as creating the channel, is done first.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The type is inferred from the caller, as in this.<EditText>view(id). A wrong type throws
     * ClassCastException at the caller, and an id absent from the layout gives null.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that falls due. A
     * value of 0 runs only what is already due.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * idle(0) runs whatever the click posted to run at once, before the test reads state. Delayed
     * hides still need a longer idle.
     */
    private void click(int id) {
        view(id).performClick();
        idle(0);
    }

    private void type(int id, String text) {
        // There is no idle here: the preview checks in previewFollowsTyping pass straight after
        // setText, so the activity's text listeners run synchronously.
        this.<EditText>view(id).setText(text);
    }

    private void pickFromGrid(int position) {
        GridView grid = view(R.id.iconsGridView);
        // The clicked view is null and the id is 0, so the grid's listener has to work from the
        // position alone. In these tests, position n gives R.drawable.icon n.
        grid.performItemClick(null, position, 0);
        // 300 ms lets the grid's hide finish; smallIconDefaultsToLauncherThenFollowsPick checks
        // for GONE right after.
        idle(300);
    }

    private Notification notifyNow() {
        // The notify button posts under id 0, so reading id 0 returns the latest post.
        click(R.id.notifyButton);
        return shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(0);
    }

    private int resourceOf(Drawable drawable) {
        // Robolectric records the resource id a drawable was created from, so an ImageView's
        // drawable can be compared with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private Intent pickRequest(int requestCode) {
        // Consumes the latest startActivityForResult. If the activity started none, this is null
        // and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The chooser, not the inner pick intent, is returned, because receiveResult finds the
        // request code by matching the intent that was started.
        return started.intent;
    }

    @Test
    public void opensWithChannelAndAds() {
        // isShown needs the view and all its ancestors to be visible and attached, so this also
        // proves the activity's content is on screen.
        assertTrue(view(R.id.notifyButton).isShown());
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("notificationChannelID"));
        // ad.a() returns one shared instance whose b field starts null, so a non-null value shows
        // that the activity's start-up assigned it.
        assertNotNull(ad.a().b);
        assertEquals(View.GONE, view(R.id.iconsGridView).getVisibility());
    }

    @Test
    public void previewFollowsTyping() {
        type(R.id.notificationTitleEditText, "Title");
        type(R.id.notificationTextEditText, "Body");
        type(R.id.notificationSubTextEditText, "Sub");
        assertEquals("Title", this.<TextView>view(R.id.notificationTitle).getText().toString());
        assertEquals("Body", this.<TextView>view(R.id.notificationText).getText().toString());
        assertEquals("Sub", this.<TextView>view(R.id.notificationSubText).getText().toString());
    }

    @Test
    public void smallIconDefaultsToLauncherThenFollowsPick() {
        Notification plain = notifyNow();
        assertEquals(R.mipmap.ic_launcher, plain.getSmallIcon().getResId());
        // With no button text, actions is null rather than an empty array.
        assertNull(plain.actions);
        // getInt gives 0 both when the key is absent and when the max is 0, so this checks only
        // that no positive progress max was set.
        assertEquals(0, plain.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        click(R.id.iconPickerButton);
        GridView grid = view(R.id.iconsGridView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // 13 icons are offered.
        assertEquals(13, grid.getAdapter().getCount());
        pickFromGrid(5);
        assertEquals(View.GONE, grid.getVisibility());
        // The pick appears on both the picker button and the preview's icon, and the next post
        // uses it.
        assertEquals(R.drawable.icon5, resourceOf(this.<ImageView>view(R.id.iconPickerButton).getDrawable()));
        assertEquals(R.drawable.icon5, resourceOf(this.<ImageView>view(R.id.notificationIcon).getDrawable()));
        assertEquals(R.drawable.icon5, notifyNow().getSmallIcon().getResId());
    }

    @Test
    public void largeIconFromAppIcons() {
        // The large-icon button offers two sources. The app source reuses the small icon's grid,
        // but the pick then sets the preview's large icon, depending on which button opened the
        // grid.
        click(R.id.largeIconPickerButton);
        assertEquals(View.VISIBLE, view(R.id.largeIconPhonePick).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.largeIconAppPick).getVisibility());
        click(R.id.largeIconAppPick);
        assertEquals(View.VISIBLE, view(R.id.iconsGridView).getVisibility());
        pickFromGrid(3);
        assertEquals(R.drawable.icon3, resourceOf(this.<ImageView>view(R.id.notificationLargeIcon).getDrawable()));
        // The posted large icon is a bitmap, expected here to be 48 px wide.
        assertEquals(48, notifyNow().getLargeIcon().getBitmap().getWidth());
    }

    private Intent picture(String name, int width, int height) throws Exception {
        // Written under the cache dir so the activity can read it back through a file Uri. A new
        // ARGB_8888 bitmap is fully transparent, and PNG ignores the quality value of 100.
        File picture = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A result intent that carries only the picture's Uri, as a gallery pick returns.
        return new Intent().setData(Uri.fromFile(picture));
    }

    @Test
    public void largeIconFromPhone() throws Exception {
        click(R.id.largeIconPickerButton);
        click(R.id.largeIconPhonePick);
        // Request code 2 is the large-icon pick; the big-picture pick uses 3.
        Intent request = pickRequest(2);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picture("picked.png", 40, 30));
        // A 40x30 picture is posted at its own width, so small pictures are not scaled up.
        assertEquals(40, notifyNow().getLargeIcon().getBitmap().getWidth());
        // a camera photo is held, shown and posted no larger than a large icon
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picture("photo.png", 4000, 3000));
        // The platform's large-icon width in pixels at the current density.
        int iconSize = activity.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int held = ((BitmapDrawable) this.<ImageView>view(R.id.largeIconPickerButton).getDrawable()).getBitmap().getWidth();
        // The held bitmap must fit within the icon width and be more than half of it. For example,
        // with a 64 px icon width, the 4000 px photo may end up anywhere from 33 to 64 px.
        assertTrue(held <= iconSize && held * 2 > iconSize);
    }

    @Test
    public void largeImageBecomesBigPicture() throws Exception {
        click(R.id.largeImagePicker);
        Intent request = pickRequest(3);
        // An android.resource Uri built from the numeric resource id, so the activity decodes a
        // bundled drawable as if it were a picked photo.
        Uri icon7 = Uri.parse("android.resource://com.weldadex.notification/" + R.drawable.icon7);
        // A cancelled result must leave the big picture unset, even though it carries data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, new Intent().setData(icon7));
        assertNull(notifyNow().extras.get(Notification.EXTRA_PICTURE));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(icon7));
        // An OK result adds a big-picture style; the decoded icon7 is 48 px wide.
        assertEquals(48, shadowOf(notifyNow()).getBigPicture().getWidth());
        // a full-resolution photo is held, shown and posted no wider than the screen
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picture("photo.png", 4000, 3000));
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Read from the picker's own drawable. For example, on a 1080 px wide display, the 4000 px
        // photo must come out at 1080 or less.
        assertTrue(((BitmapDrawable) this.<ImageView>view(R.id.largeImagePicker).getDrawable()).getBitmap().getWidth() <= screenWidth);
    }

    @Test
    public void colourPickedFromWheel() {
        click(R.id.colorPickerButton);
        assertEquals(View.VISIBLE, view(R.id.colorPickerLayout).getVisibility());
        // A second of looper time lets the overlay finish opening, so the wheel has a size before
        // the touches below.
        idle(1000);
        ImageView wheel = view(R.id.colorWheel);
        long now = SystemClock.uptimeMillis();
        // a corner of the wheel's square is outside its circle, and transparent
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) view(R.id.colorPickerView).getBackground()).getColor());
        // The centre of the wheel's bounds. The expected colour is the wheel image's pixel there.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0));
        int wheelColour = 0xFFFF5722;
        assertEquals(wheelColour, ((ColorDrawable) view(R.id.colorPickerPreview).getBackground()).getColor());
        assertEquals(wheelColour, ((ColorDrawable) view(R.id.colorPickerView).getBackground()).getColor());
        // The pick takes effect at once on the preview swatch, the picker view and the preview's
        // app name text, before Done is pressed.
        assertEquals(wheelColour, this.<TextView>view(R.id.notificationAppName).getCurrentTextColor());
        click(R.id.doneChooseColorButton);
        idle(300);
        assertEquals(View.GONE, view(R.id.colorPickerLayout).getVisibility());
        // After Done, the picked colour is kept for the next post.
        assertEquals(wheelColour, notifyNow().color);

        click(R.id.colorPickerButton);
        // Tapping the background behind the picker also closes it, after the same delay.
        click(R.id.loadingBackground);
        idle(300);
        assertEquals(View.GONE, view(R.id.colorPickerLayout).getVisibility());
    }

    @Test
    public void resetClearsFieldsAndPreview() {
        type(R.id.notificationTitleEditText, "Title");
        type(R.id.notificationSubTextEditText, "Sub");
        click(R.id.resetButton);
        assertEquals("", this.<EditText>view(R.id.notificationTitleEditText).getText().toString());
        assertEquals("", this.<EditText>view(R.id.notificationSubTextEditText).getText().toString());
        assertEquals("", this.<TextView>view(R.id.notificationTitle).getText().toString());
        assertEquals("", this.<TextView>view(R.id.notificationSubText).getText().toString());
        // Reset empties both the inputs and their preview copies, then shows the Reset toast.
        assertEquals("Reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notifyPostsComposedNotification() {
        // Spaces at either end are trimmed, so the posted title is Title.
        type(R.id.notificationTitleEditText, " Title ");
        type(R.id.notificationTextEditText, "Body");
        type(R.id.notificationSubTextEditText, "Sub");
        type(R.id.button1ET, "Yes");
        type(R.id.button2ET, "No");
        // The timer is in seconds, so 5 becomes a progress max of 5000.
        type(R.id.progressBarTimer, "5");
        click(R.id.iconPickerButton);
        pickFromGrid(2);
        Notification n = notifyNow();
        assertEquals("notificationChannelID", n.getChannelId());
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Sub", n.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertEquals(R.drawable.icon2, n.getSmallIcon().getResId());
        assertEquals(0xFF3F51B5, n.color);
        // Actions follow the field order: button1 first, then button2.
        assertEquals("Yes", n.actions[0].title);
        assertEquals("No", n.actions[1].title);
        assertEquals(5000, n.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertNotNull(n.contentIntent);
        // With auto-cancel and a content intent, a tap fires the intent and dismisses the
        // notification.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("Notify", ShadowToast.getTextOfLatestToast());
        idle(2500);
        int progress = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(0)
                .extras.getInt(Notification.EXTRA_PROGRESS);
        // After 2.5 s of looper time, the reposted progress must be between 2000 and 2500. Updates
        // therefore track elapsed milliseconds and may lag by up to 500.
        assertTrue(progress >= 2000 && progress <= 2500);
    }

    @Test
    public void notifyLaterStoresValuesAndSetsExactAlarm() {
        type(R.id.notificationTitleEditText, "Later");
        type(R.id.button1ET, "Open");
        type(R.id.progressBarTimer, "7");
        // Opening the notify-later panel already writes the composed values to the
        // NotificationAfter preferences and writes the large icon file, before any alarm is set.
        click(R.id.notifyAfterButton);
        assertEquals(View.VISIBLE, view(R.id.notifyAfterLayout).getVisibility());
        SharedPreferences stored = activity.getSharedPreferences("NotificationAfter", Context.MODE_PRIVATE);
        assertEquals("Later", stored.getString("title", null));
        assertEquals("Open", stored.getString("button1", null));
        // Stored as the typed seconds, 7, not as milliseconds.
        assertEquals(7, stored.getInt("progressTimer", -1));
        // No colour was picked, so the default colour is stored.
        assertEquals(0xFF3F51B5, stored.getInt("color", 0));
        // The default passed is true, so false proves the key was written as false.
        assertFalse(stored.getBoolean("isLargeIconAvailable", true));
        assertTrue(new File(activity.getFilesDir(), "root/largeIcon.jpg").exists());

        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        click(R.id.sendNotifyAfter);
        // With the delay field empty, sending schedules nothing.
        assertNull(alarms.peekNextScheduledAlarm());
        type(R.id.notifyAfterTimer, "20");
        // Scheduled for 20 s, then replaced by the 10 s send below. Both use request code 102 and
        // the same receiver, so the PendingIntents are equal and AlarmManager keeps only one
        // alarm.
        click(R.id.sendNotifyAfter);
        type(R.id.notifyAfterTimer, "10");
        long before = System.currentTimeMillis();
        click(R.id.sendNotifyAfter);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The trigger is wall-clock time plus 10 s. It must fall between the time before the click
        // plus 10000 and the time after it plus 10000.
        assertTrue(alarm.triggerAtTime >= before + 10000 && alarm.triggerAtTime <= System.currentTimeMillis() + 10000);
        // Set as an exact alarm, with no batching window.
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertEquals(102, shadowOf(alarm.operation).getRequestCode());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        idle(300);
        assertEquals(View.GONE, view(R.id.notifyAfterLayout).getVisibility());
    }

    @Test
    public void backClosesOverlayThenExitsOnSecondPress() {
        click(R.id.colorPickerButton);
        // With an overlay open, back only closes it and shows no toast, so this press does not
        // count toward exiting.
        activity.onBackPressed();
        idle(300);
        assertEquals(View.GONE, view(R.id.colorPickerLayout).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        // A back press with nothing open arms the exit and shows the ExitApp toast.
        assertEquals(activity.getString(R.string.ExitApp), ShadowToast.getTextOfLatestToast());
        idle(3000);
        activity.onBackPressed();
        // 3 s later, the armed press has lapsed, so this press does not finish. It arms the exit
        // again, and the next press at once finishes.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private int interstitialsShown() {
        int shown = 0;
        // ShadowLog keeps every log call made during the test. Only show() lines naming this app's
        // ad unit id are counted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
            if (item.msg.equals("interstitial shown: " + activity.getString(R.string.AdMobAdID))) shown++;
        return shown;
    }

    @Test
    public void interstitialOnOddNotifies() {
        notifyNow();
        assertEquals(1, interstitialsShown());
        notifyNow();
        // The first notify shows an interstitial, the second shows none, and the third shows
        // another.
        assertEquals(1, interstitialsShown());
        notifyNow();
        assertEquals(2, interstitialsShown());
    }
}
