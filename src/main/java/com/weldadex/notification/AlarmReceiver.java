/*
 * Posts one notification built from values saved in the NotificationAfter preferences and from
 * images in the files directory's root folder, then resets those values and deletes the images. On
 * Android O and later it first creates the channel that the builder's channel ID refers to.
 * Nothing happens when the root folder is missing. When a progress timer is saved, an anonymous
 * CountDownTimer keeps reposting notification ID 0 with updated progress after onReceive returns.
 * It shares the builder and manager captured from onReceive.
 */
package com.weldadex.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import java.io.File;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The saved iconResource indexes this array, and a saved -1 becomes 0, the launcher icon. A
     * value outside 0 to 12 makes the setSmallIcon argument throw ArrayIndexOutOfBoundsException.
     */
    private int[] notificationIcons = {
            R.mipmap.ic_launcher,
            R.drawable.icon1,
            R.drawable.icon2,
            R.drawable.icon3,
            R.drawable.icon4,
            R.drawable.icon5,
            R.drawable.icon6,
            R.drawable.icon7,
            R.drawable.icon8,
            R.drawable.icon9,
            R.drawable.icon10,
            R.drawable.icon11,
            R.drawable.icon12
    };

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Running this on every broadcast does not add channels, because creating a channel whose
        // ID already exists does not create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notificationChannelID", "Notification", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("VOID");

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            assert notificationManager != null;
            notificationManager.createNotificationChannel(channel);
        }

        // Returns before reading preferences, posting anything or clearing state.
        File root = new File(context.getFilesDir(), "root");
        if (!root.exists()) return;

        String PREFERENCES_NAME = "NotificationAfter";
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String title = preferences.getString("title", "");
        String text = preferences.getString("text", "");
        String subText = preferences.getString("subText", "");
        int color = preferences.getInt("color", -1);
        int iconResource = preferences.getInt("iconResource", -1);
        boolean isLargeImageAvailable = preferences.getBoolean("isLargeImageAvailable", false);
        boolean isLargeIconAvailable = preferences.getBoolean("isLargeIconAvailable", false);
        String button1 = preferences.getString("button1", null);
        String button2 = preferences.getString("button2", null);
        Bitmap largeImage = null;
        // decodeFile returns null for a missing or undecodable file, so a true flag without a
        // readable file leaves largeImage null.
        if (isLargeImageAvailable) largeImage = BitmapFactory.decodeFile(new File(root, "largeImage.jpg").getAbsolutePath());
        Bitmap largeIcon = null;
        if (isLargeIconAvailable) largeIcon = BitmapFactory.decodeFile(new File(root, "largeIcon.jpg").getAbsolutePath());
        // -1 means no timer. Any other value is in seconds, so 30 becomes 30000 ms below.
        int progressTimerSeconds = preferences.getInt("progressTimer", -1);

        // For -1 this gives -1000, but progressTimer is only used inside the progressTimerSeconds
        // != -1 branch.
        final int progressTimer = progressTimerSeconds * 1000;

        Intent resultIntent = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated broadcasts reuse one
        // PendingIntent. It backs the content tap and both action buttons.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        if (iconResource == -1) iconResource = 0;
        NotificationCompat.BigPictureStyle bigPictureStyle = null;
        if (isLargeImageAvailable) {
            bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(largeImage);
            // Null hides the large icon in the expanded picture view, while the collapsed view can
            // still show largeIcon.
            bigPictureStyle.bigLargeIcon(null);
        }

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notificationChannelID")
                .setSmallIcon(notificationIcons[iconResource])
                .setContentTitle(title)
                .setContentText(text);
        builder.setColor(color);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setContentIntent(pendingIntent);
        // When no large image was saved, bigPictureStyle is null and the notification keeps its
        // default style.
        builder.setAutoCancel(true).setSubText(subText).setLargeIcon(largeIcon).setStyle(bigPictureStyle);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Buttons have no icon (0) and open the same MainActivity stack as tapping the
        // notification.
        if (!TextUtils.isEmpty(button1)) builder.addAction(0, button1, pendingIntent);
        if (!TextUtils.isEmpty(button2)) builder.addAction(0, button2, pendingIntent);
        if (progressTimerSeconds != -1) {
            // Gives ten ticks over the timer: 30000 ms yields a 3000 ms interval.
            final int interval = progressTimer / 10;
            builder.setProgress(progressTimer, 0, false);
            // Advances the notification's progress bar in ten steps until the timer runs out
            CountDownTimer timer = new CountDownTimer(progressTimer, interval) {
                @Override
                public final void onTick(long mills) {
                    // Progress is elapsed time. With 30000 total and mills at 21000 remaining, the
                    // bar shows 9000 of 30000.
                    builder.setProgress(progressTimer, (int) (progressTimer - mills), false);
                    assert notificationManager != null;
                    notificationManager.notify(0, builder.build());
                }

                @Override
                public final void onFinish() {
                    // A max and progress of 0 removes the bar but keeps the notification.
                    builder.setProgress(0, 0, false);
                    assert notificationManager != null;
                    notificationManager.notify(0, builder.build());
                }
            };
            // The timer starts before the first notify below, so that first post shows progress 0
            // of progressTimer.
            timer.start();
        }

        // Preferences are reset and files deleted only when a manager was obtained. Otherwise the
        // saved content stays for the next broadcast.
        if (notificationManager != null) {
            notificationManager.notify(0, builder.build());

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("title", "");
            editor.putString("text", "");
            editor.putString("subText", "");
            editor.putInt("color", -1);
            editor.putInt("iconResource", -1);
            editor.putBoolean("isLargeImageAvailable", false);
            editor.putBoolean("isLargeIconAvailable", false);
            editor.putString("button1", null);
            editor.putString("button2", null);
            editor.putInt("progressTimer", -1);
            // The reset values match the defaults read above. A later broadcast that still finds
            // root therefore posts empty texts with the launcher icon.
            editor.apply();

            // Only the two image files are deleted. The root folder stays, so the check at the top
            // keeps passing on later broadcasts.
            if (root.exists()) {
                File largeImageFile = new File(root, "largeImage.jpg");
                if (largeImageFile.exists()) largeImageFile.delete();
                File largeIconFile = new File(root, "largeIcon.jpg");
                if (largeIconFile.exists()) largeIconFile.delete();
            }
        }
    }
}
