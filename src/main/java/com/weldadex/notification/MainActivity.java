/*
 * Lets the user compose a notification on one screen, preview it live, and post it now or after a
 * delay. Text fields feed the preview views through text watchers. Overlay panels (icon grid,
 * color wheel, delay panel, large-icon choices) open over a dimming background and set shared open
 * flags; hideOverlays closes them all together, and onBackPressed uses it too. Pictures picked
 * from the gallery come back through onActivityResult, are downsampled by decodeScaled, and are
 * stored in fields that both send paths read. The notify button posts notification ID 0 directly,
 * with an optional CountDownTimer progress bar; the delay panel instead writes the settings to
 * SharedPreferences and files, then schedules an alarm broadcast to AlarmReceiver, and both paths
 * call showAd, which shows an interstitial on every other call.
 */
package com.weldadex.notification;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.djl;
import com.google.android.gms.internal.ads.djn;
import com.google.android.gms.internal.ads.djo;
import com.google.android.gms.internal.ads.dkx;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.yk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * All views and listeners are wired in onCreate, so fields such as exitToast, iconsGridView,
 * colorPickerLayout and notifyAfterLayout are non-null only after it has run, and every other
 * method here relies on that.
 */
public class MainActivity extends AppCompatActivity {

    //vars for ads
    private int adShowCount = 1;
    /**
     * Created in onCreate with the ad unit ID from resources; showAd loads a fresh request into
     * this same instance each time it decides to show an ad.
     */
    private InterstitialAd interstitialAd;

    /**
     * One of three open flags, with isColorPickerOpen and isNotifyAfterOpen, that onBackPressed
     * checks; each is set when its overlay opens and cleared by hideOverlays only after its fade
     * delay.
     */
    private boolean isGridOpen = false;
    private EditText progressBarTimer;
    private EditText button1Text, button2Text;
    private GridView iconsGridView; // to select icon from the grid
    /**
     * Stays -1 until the small-icon grid is used. The delayed path stores it as-is under
     * iconResource, while the notify button maps -1 to index 0, the launcher icon.
     */
    private int selectedIconIndex = -1; // selected icon index
    private ImageButton largeIconPickerButton;
    /**
     * Large icon for the notification, set either by a gallery pick (request code 2) or from the
     * app icon grid. Null means no large icon, and the delayed path then records
     * isLargeIconAvailable false.
     */
    private Bitmap largeIconBitmap;
    //colors Vars
    private int selectedColor = -1;
    //Icons vars
    private int[] iconResources = new int[]{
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
            R.drawable.icon12};
    //for color picker to work
    private boolean isColorPickerOpen = false;
    //for large iconPicker to work
    private View loadingBackground;
    private View colorPickerLayout;
    private ImageView largeImagePicker;
    /**
     * Big-picture image, decoded to at most the screen width. It is read only when
     * isLargeImageChosen is true, and onActivityResult sets that flag right after assigning this
     * field.
     */
    private Bitmap largeImageBitmap;
    private int selectedGridPosition = -1;
    private Button largeIconPhonePick;
    private Button largeIconAppPick;
    private boolean isLargeImageChosen = false;

    /**
     * Delay panel; opening it also saves a snapshot of the current settings, as done in the
     * notifyAfterButton listener.
     */
    private View notifyAfterLayout;
    private boolean isNotifyAfterOpen = false;

    private Toast exitToast = null;//Exit toast
    private CountDownTimer progressCountDownTimer; // the running progress bar of the last notification

    /**
     * to make everything look smooth mann ^_^
     */
    private void hideOverlays() {
        // Fades all six overlay views over 300 ms. The open flags stay set until the delayed
        // runnable below runs, so a back press during the fade sees an overlay as open and simply
        // calls this again.
        colorPickerLayout.animate().alpha(0).setDuration(300);
        notifyAfterLayout.animate().alpha(0).setDuration(300);
        iconsGridView.animate().alpha(0).setDuration(300);
        loadingBackground.animate().alpha(0).setDuration(300);
        largeIconAppPick.animate().alpha(0).setDuration(300);
        largeIconPhonePick.animate().alpha(0).setDuration(300);
        // The 300 ms delay matches the fade, so views go GONE only once invisible; GONE is needed
        // because a view at alpha 0 still takes clicks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isGridOpen = false;
                isColorPickerOpen = false;
                isNotifyAfterOpen = false;
                notifyAfterLayout.setVisibility(View.GONE);
                iconsGridView.setVisibility(View.GONE);
                loadingBackground.setVisibility(View.GONE);
                colorPickerLayout.setVisibility(View.GONE);
                largeIconAppPick.setVisibility(View.GONE);
                largeIconPhonePick.setVisibility(View.GONE);
            }
        }, 300);
    }

    /**
     * Request codes match the pickers: 2 comes from largeIconPhonePick for the large icon, and 3
     * comes from largeImagePicker for the big picture. Any result other than RESULT_OK, such as a
     * cancelled pick, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                try {
                    // The picture is decoded no larger than a notification's large icon; if
                    // decoding fails, largeIconBitmap becomes null.
                    largeIconBitmap = decodeScaled(data.getData(), getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width));
                    // Only the picker button shows the new picture here; the preview's
                    // notificationLargeIcon view is not updated on this path.
                    largeIconPickerButton.setImageBitmap(largeIconBitmap);
                    hideOverlays();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 3) {
                // Decoded no wider or taller than the screen, which is as wide as a big picture
                // is shown.
                try {
                    largeImageBitmap = decodeScaled(data.getData(), getResources().getDisplayMetrics().widthPixels);
                    largeImagePicker.setImageBitmap(largeImageBitmap);
                    // Reached only when decodeScaled returns without throwing; an IOException
                    // skips the flag and hideOverlays, so the overlays stay open.
                    isLargeImageChosen = true;
                    hideOverlays();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes a picked picture at the smallest power-of-two reduction that fits it in maxSize
     * pixels on each side, so a full-resolution photo is never held or posted whole.
     */
    private Bitmap decodeScaled(Uri uri, int maxSize) throws IOException {
        // The first pass uses inJustDecodeBounds, which fills outWidth and outHeight without
        // allocating any pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit, using integer division. For example, a
        // 4000x3000 photo with maxSize 1080 goes from 1 to 2 (2000 is still too wide) to 4, and
        // decodes at 1000x750.
        while (options.outWidth / options.inSampleSize > maxSize || options.outHeight / options.inSampleSize > maxSize)
            options.inSampleSize *= 2;
        // The stream is opened a second time because the bounds pass has already consumed the
        // first one.
        inputStream = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        // BitmapFactory returns null when the content cannot be decoded as an image, and callers
        // store that result as it is.
        return bitmap;
    }

    //show ad every two times (when pressing the NotifyWithAd btn) --used to check if we press two times the ad will show
    public void showAd(View view) {
        // Shows only on odd counts. adShowCount starts at 1, so the 1st, 3rd and 5th calls load an
        // ad, while the 2nd and 4th only increment it. The listener shows the interstitial once
        // loading finishes. The view parameter is not read, so callers pass null.
        if ((adShowCount & 1) != 0) {
            if (interstitialAd != null) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitialAd.show();
                    }
                });
            }
        }
        adShowCount++;
    }

    /**
     * True for 3000 ms after a first back press on the bare screen; a second press inside that
     * window exits.
     */
    boolean isBackPressedOnce = false;

    @Override
    public void onBackPressed() {
        // While any overlay is open, back only closes overlays. Otherwise the first press shows
        // exitToast and arms isBackPressedOnce, and a second press within 3000 ms finishes the
        // activity. The large-icon choice buttons set no flag, so they do not count as open here.
        if (!isGridOpen & !isColorPickerOpen && !isNotifyAfterOpen) {
            if (isBackPressedOnce) {
                super.onBackPressed();
                // The same toast object that was shown is cancelled, so the long toast does not
                // linger after the activity finishes.
                exitToast.cancel();
                return;
            }
            exitToast.show();
            isBackPressedOnce = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isBackPressedOnce = false;
                }
            }, 3000);
        } else hideOverlays();
    }

    /**
     * Runs in this order: create the notification channel, set up ads, build the interstitial and
     * exit toast, look up the views, then attach listeners. The listeners capture those views as
     * effectively final locals.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        /*custom notification channel*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "notificationChannelID";
            String channelName = "Notification";
            String channelDescription = "VOID";
            // High importance on O and later pairs with PRIORITY_HIGH on the builder, which older
            // versions use instead of channel settings.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            assert notificationManager != null;
            notificationManager.createNotificationChannel(notificationChannel);
        }
        //initialize ads service
        String AdMobAppID = getResources().getString(R.string.AdMobAppID);
        ad adsSettingManager = ad.a();
        // This block runs under the lock, and only while the checked field is still null, so later
        // onCreate calls in the same process skip it once the field is set. A RemoteException is
        // logged, and setup carries on to the interstitial below.
        synchronized (ad.a) {
            if (adsSettingManager.b == null) {
                try {
                    lc.a(this, AdMobAppID);
                    djn<dkx> managerCreator = new djl(djo.b(), this);
                    // The value becomes true only when bn.cx is false and bn.cy is true. Any other
                    // combination takes the af branch below.
                    boolean initializationAvailable = false;
                    adsSettingManager.b = managerCreator.a(this, false);
                    adsSettingManager.b.a(new li());
                    adsSettingManager.b.a();
                    adsSettingManager.b.a(AdMobAppID, com.google.android.gms.b.b.a((Runnable) () -> adsSettingManager.a(this)));
                    bn.a(this);
                    if (!djo.e().a(bn.cx)) {
                        if (djo.e().a(bn.cy)) {
                            initializationAvailable = true;
                        }
                    }
                    if (!initializationAvailable) {
                        yk.c("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettingManager.c = new af(adsSettingManager);
                    }
                } catch (RemoteException e) {
                    yk.d("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        //creating ad instance
        interstitialAd = new InterstitialAd(this);
        //getting Ad Id from xml file
        interstitialAd.setAdUnitId(getResources().getString(R.string.AdMobAdID));
        // Built once and kept in a field, so onBackPressed can show it and later cancel that same
        // toast.
        exitToast = Toast.makeText(this, getResources().getString(R.string.ExitApp), Toast.LENGTH_LONG);
        // The background color of colorPickerView is the notification accent color that both send
        // paths read, and the color wheel handler sets it.
        View colorPickerView = findViewById(R.id.colorPickerView);
        //init all buttons and views
        ImageView notificationIcon = findViewById(R.id.notificationIcon);
        TextView notificationTitleView = findViewById(R.id.notificationTitle);
        TextView notificationTextView = findViewById(R.id.notificationText);
        TextView notificationSubTextView = findViewById(R.id.notificationSubText);
        EditText titleEditText = findViewById(R.id.notificationTitleEditText);
        EditText textEditText = findViewById(R.id.notificationTextEditText);
        EditText subTextEditText = findViewById(R.id.notificationSubTextEditText);
        Button resetButton = findViewById(R.id.resetButton);
        Button notifyButton = findViewById(R.id.notifyButton);
        ImageButton iconPickerButton = findViewById(R.id.iconPickerButton);
        iconsGridView = findViewById(R.id.iconsGridView);
        loadingBackground = findViewById(R.id.loadingBackground);
        colorPickerLayout = findViewById(R.id.colorPickerLayout);
        ImageView notificationLargeIcon = findViewById(R.id.notificationLargeIcon);
        ImageButton colorPickerButton = findViewById(R.id.colorPickerButton);
        TextView notificationAppName = findViewById(R.id.notificationAppName);
        ImageView colorWheel = findViewById(R.id.colorWheel);
        ImageView colorPickerPreview = findViewById(R.id.colorPickerPreview);
        largeIconPickerButton = findViewById(R.id.largeIconPickerButton);
        largeIconPhonePick = findViewById(R.id.largeIconPhonePick);
        largeIconAppPick = findViewById(R.id.largeIconAppPick);
        largeImagePicker = findViewById(R.id.largeImagePicker);
        Button notifyAfterButton = findViewById(R.id.notifyAfterButton);
        notifyAfterLayout = findViewById(R.id.notifyAfterLayout);
        Button sendNotifyAfterButton = findViewById(R.id.sendNotifyAfter);
        Button doneChooseColorButton = findViewById(R.id.doneChooseColorButton);
        EditText notifyAfterTimerEditText = findViewById(R.id.notifyAfterTimer);
        button2Text = findViewById(R.id.button2ET);
        button1Text = findViewById(R.id.button1ET);
        progressBarTimer = findViewById(R.id.progressBarTimer);

        //---------------------------------------------------------------------------------------------------- OnClick events here

        //close the color picker
        doneChooseColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOverlays();
            }
        });

        // Opening the panel saves a snapshot of the current settings, so edits made while it is
        // open are saved only if it is reopened. Each open also replaces the send button's
        // listener with a new one.
        notifyAfterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNotifyAfterOpen = true;
                notifyAfterLayout.setVisibility(View.VISIBLE);
                loadingBackground.setVisibility(View.VISIBLE);
                loadingBackground.animate().alpha(1);
                notifyAfterLayout.animate().alpha(1);
                SharedPreferences.Editor editor = getSharedPreferences("NotificationAfter", Context.MODE_PRIVATE).edit();
                //saving button1 and button2 texts
                String button1String = button1Text.getText().toString().trim();
                String button2String = button2Text.getText().toString().trim();
                editor.putString("button1", button1String);
                editor.putString("button2", button2String);
                //now lets save all the prefs values
                String title = titleEditText.getText().toString().trim();
                String text = textEditText.getText().toString().trim();
                String subText = subTextEditText.getText().toString().trim();
                // Casts to ColorDrawable, the drawable type that setBackgroundColor in the color
                // wheel handler leaves on this view.
                int color = ((ColorDrawable) colorPickerView.getBackground()).getColor();
                //create the dir path
                File rootDir = new File(getFilesDir(), "root");
                if (!rootDir.exists()) //if it doesn't exist create it
                    rootDir.mkdir();
                File largeIconFile = new File(rootDir, "largeIcon.jpg");
                try {
                    // Opening the stream creates or empties largeIcon.jpg. With no large icon, the
                    // file is left empty and isLargeIconAvailable records false.
                    FileOutputStream fileOutputStream = new FileOutputStream(largeIconFile);
                    if (largeIconBitmap != null) {
                        // JPEG has no alpha channel, so transparent parts of an icon are not kept
                        // in the saved file.
                        largeIconBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        editor.putBoolean("isLargeIconAvailable", true);
                    } else
                        editor.putBoolean("isLargeIconAvailable", false);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //large image saving
                if (isLargeImageChosen) {
                    File file2 = new File(rootDir, "largeImage.jpg");
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        largeImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                //commit all changes
                editor.putString("title", title);
                editor.putString("text", text);
                editor.putString("subText", subText);
                editor.putInt("color", color);
                editor.putInt("iconResource", selectedIconIndex);
                editor.putBoolean("isLargeImageAvailable", isLargeImageChosen);
                // Written only when the field has text, so otherwise an earlier progressTimer
                // value stays in the preferences. Integer.valueOf throws NumberFormatException on
                // text that is not a whole number.
                if (!TextUtils.isEmpty(progressBarTimer.getText().toString()))
                    editor.putInt("progressTimer", Integer.valueOf(progressBarTimer.getText().toString()));
                // apply() writes to disk asynchronously, but the in-memory preferences change at
                // once for any reader in this process.
                editor.apply();
                sendNotifyAfterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delay is entered in seconds; for example, 90 becomes an alarm 90000
                        // ms from now. With an empty field nothing happens and the panel stays
                        // open.
                        if (!notifyAfterTimerEditText.getText().toString().equals("")) {
                            int delay = Integer.valueOf(notifyAfterTimerEditText.getText().toString()) * 1000;
                            //Setup AlarmManager
                            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                            //Prepare the intent broadcast to AlarmReceiver when the alarm fires
                            Intent intent = new Intent(MainActivity.this, AlarmReceiver.class);
                            // A fixed request code of 102 with FLAG_UPDATE_CURRENT yields the same
                            // PendingIntent each time. So cancel() drops any earlier pending
                            // alarm, and only the newest schedule remains.
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            assert alarmManager != null;
                            alarmManager.cancel(pendingIntent);
                            // From KitKat on, set() may be deferred, so setExact keeps the
                            // requested time; RTC_WAKEUP wakes the device at that wall-clock time.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                            else
                                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                            hideOverlays();
                            showAd(null);
                        }
                    }
                });
            }
        });

        //for imagePicker to work
        largeImagePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for any image through a chooser; the result comes back to onActivityResult
                // with request code 3 and becomes the big picture.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Choose App"), 3);
            }
        });

        //------------------------------------------------------------------------------------------------------------------
        colorPickerButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onClick(View v) {
                isColorPickerOpen = true;
                loadingBackground.setVisibility(View.VISIBLE);
                colorPickerLayout.setVisibility(View.VISIBLE);
                loadingBackground.animate().alpha(1);
                colorPickerLayout.animate().alpha(1);
                colorPickerPreview.clearColorFilter();
                colorPickerPreview.animate().rotation(0).setDuration(10);
                colorPickerPreview.animate().rotation(180).setDuration(1000);
                // The touch listener is attached again each time the picker opens. It samples the
                // pixel under the finger from the wheel's own bitmap, so the wheel must display a
                // BitmapDrawable.
                colorWheel.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        int evX = (int) ev.getX();
                        int evY = (int) ev.getY();
                        int touchColor;
                        ImageView view = (ImageView) v;
                        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                        Bitmap sampleBitmap = drawable.getBitmap();
                        // Touches outside the view's bounds are ignored, which keeps the scaled
                        // coordinates inside the bitmap.
                        if (evX >= 0 && evX <= (view.getWidth() - 1) && evY >= 0 && evY <= (view.getHeight() - 1)) {
                            // Maps view coordinates to bitmap pixels. For example, a 540 px wide
                            // view showing a 1080 px bitmap turns x = 100 into 200. The compound
                            // assignment truncates back to int, so the edge value 539 maps to
                            // 1078, still inside the bitmap.
                            evX *= ((double) sampleBitmap.getWidth() / (double) view.getWidth());
                            //mapping evY on the image in relation to the with of the picture and the with of the view displaying it
                            evY *= ((double) sampleBitmap.getHeight() / (double) view.getHeight());
                            //collecting pixel color
                            touchColor = sampleBitmap.getPixel(evX, evY);
                            selectedColor = touchColor;
                            colorPickerPreview.setBackgroundColor(selectedColor);
                            // This background is what both send paths read as the accent color, so
                            // a pick takes effect here rather than through selectedColor.
                            colorPickerView.setBackgroundColor(selectedColor);
                            notificationAppName.setTextColor(selectedColor);
                        }
                        return false;
                    }
                });
            }
        });

        loadingBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOverlays();
            }
        });

        //-----------------------------------------------------------------------------------------------------
        //iconPicker that shows up when you click the largeIconPicker button -> two options : Phone picture || App icons
        largeIconPickerButton.setOnClickListener(new View.OnClickListener() {
            // Reveals the phone and app choices and attaches their click listeners again on each
            // open; hideOverlays fades and hides both buttons.
            @Override
            public void onClick(View view) {
                largeIconPhonePick.setVisibility(View.VISIBLE);
                largeIconAppPick.setVisibility(View.VISIBLE);
                largeIconPhonePick.animate().alpha(1);
                largeIconAppPick.animate().alpha(1);
                //For the largePhonePick to work
                largeIconPhonePick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        // Request code 2 routes the picked picture to the large-icon branch of
                        // onActivityResult.
                        startActivityForResult(Intent.createChooser(intent, "Choose App"), 2);
                    }
                });
                //for the largeAppPick to work
                largeIconAppPick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //show the grid view and change the button set image
                        isGridOpen = true;
                        loadingBackground.setVisibility(View.VISIBLE);
                        loadingBackground.animate().alpha(1);
                        iconsGridView.setVisibility(View.VISIBLE);
                        iconsGridView.animate().alpha(1);
                        // A new adapter is set on each open. Both pickers share iconsGridView, so
                        // the listener set here replaces the small-icon listener, and whichever
                        // button opened the grid last decides what a click updates.
                        iconsGridView.setAdapter(new IconGridAdapter(MainActivity.this, iconResources));
                        iconsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                selectedGridPosition = position;
                                largeIconPickerButton.setImageResource(iconResources[position]);
                                notificationLargeIcon.setImageResource(iconResources[position]);
                                // Takes the bitmap behind the loaded icon, assuming these
                                // resources decode to a BitmapDrawable. That bitmap becomes
                                // largeIconBitmap for both send paths.
                                BitmapDrawable drawable = (BitmapDrawable) notificationLargeIcon.getDrawable();
                                largeIconBitmap = drawable.getBitmap();
                                hideOverlays();
                            }
                        });
                    }
                });
            }
        });

        //setOnClick Listener on Icon Picker Button to show the full grid view with icons
        iconPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGridOpen = true;
                loadingBackground.setVisibility(View.VISIBLE);
                iconsGridView.setVisibility(View.VISIBLE);
                // Installs its own click listener on the shared grid, replacing one left by the
                // large-icon picker.
                iconsGridView.setAdapter(new IconGridAdapter(MainActivity.this, iconResources));
                iconsGridView.animate().alpha(1);
                loadingBackground.animate().alpha(1);
                iconsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The grid position indexes iconResources directly, because the adapter's
                        // count equals that array's length.
                        selectedIconIndex = i;
                        iconPickerButton.setImageResource(iconResources[i]);
                        notificationIcon.setImageResource(iconResources[i]);
                        hideOverlays();
                    }
                });
            }
        });

        //----------------------------------------------------------------------------------------------------
        //add events to all EditText(s)
        //for title
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the title into the preview after every edit; the text and subtext
                // watchers below do the same for their own fields.
                notificationTitleView.setText(editable.toString());
            }
        });
        //for text
        textEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                notificationTextView.setText(editable.toString());
            }
        });
        //for subText
        subTextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                notificationSubTextView.setText(editable.toString());
            }
        });

        // Clears only the visible text and images. selectedIconIndex, largeIconBitmap, the big
        // picture, the color and the button labels keep their values, so a later send still uses
        // them.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //set text to ""
                titleEditText.setText("");
                textEditText.setText("");
                notificationTitleView.setText("");
                notificationTextView.setText("");
                notificationSubTextView.setText("");
                subTextEditText.setText("");

                //replace all the images
                notificationLargeIcon.setImageDrawable(null);
                largeIconPickerButton.setImageResource(R.drawable.add_notification_icon_src);
                iconPickerButton.setImageResource(R.drawable.add_notification_icon_src);
                notificationIcon.setImageResource(R.drawable.add_notification_icon_src);

                Toast.makeText(MainActivity.this, "Reset", Toast.LENGTH_SHORT).show();
            }
        });

        notifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //define all variables required for notification
                int color = ((ColorDrawable) colorPickerView.getBackground()).getColor();
                String title = titleEditText.getText().toString().trim();
                String text = textEditText.getText().toString().trim();
                String subText = subTextEditText.getText().toString();
                int iconIndex = selectedIconIndex;

                //creating the notification
                //create an intent which triggers the app
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                //create PendingIntent
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(MainActivity.this);
                stackBuilder.addParentStack(MainActivity.class);
                stackBuilder.addNextIntent(intent);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across sends.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                //selectedIconIndex is -1 by default this will throw a range error if the user didn't pick an icon ... solution set the selectedIconIndex to 0 if it's -1
                if (iconIndex == -1)
                    iconIndex = 0;
                NotificationCompat.BigPictureStyle bigPictureStyle = null;
                //check if there is an imageBp
                if (isLargeImageChosen) {
                    bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(largeImageBitmap);
                    // bigLargeIcon(null) hides the large icon while the notification is expanded,
                    // so only the big picture shows there.
                    bigPictureStyle.bigLargeIcon(null);
                }
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel ID must equal the one created in onCreate for the notification to
                // appear on Android O and later.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(MainActivity.this, "notificationChannelID")
                        .setSmallIcon(iconResources[iconIndex])
                        .setContentTitle(title)
                        .setContentText(text);
                notifyBuilder.setColor(color);
                notifyBuilder.setPriority(Notification.PRIORITY_HIGH);
                notifyBuilder.setContentIntent(pendingIntent);
                // With no big picture chosen, setStyle receives null and the default style is
                // kept; a null largeIconBitmap means no large icon is shown.
                notifyBuilder.setAutoCancel(true).setSubText(subText).setLargeIcon(largeIconBitmap).setStyle(bigPictureStyle);
                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                //action buttons
                String btn1 = button1Text.getText().toString().trim();
                String btn2 = button2Text.getText().toString().trim();
                // Each non-empty label adds an action with no icon (0) that fires the same
                // pendingIntent as tapping the notification.
                if (!TextUtils.isEmpty(btn1))
                    notifyBuilder.addAction(0, btn1, pendingIntent);
                if (!TextUtils.isEmpty(btn2))
                    notifyBuilder.addAction(0, btn2, pendingIntent);
                // This send replaces notification ID 0, so an earlier progress bar stops updating it.
                if (progressCountDownTimer != null) progressCountDownTimer.cancel();
                if (!TextUtils.isEmpty(progressBarTimer.getText().toString())) {
                    // Converts seconds to milliseconds and splits them into ten tick intervals.
                    // For example, 5 gives 5000 ms with ticks every 500 ms, each reposting elapsed
                    // progress of 5000 - millisUntilFinished. Entries above 2147483 overflow the
                    // int.
                    int progressTimer = Integer.valueOf(progressBarTimer.getText().toString()) * 1000;
                    int interval = progressTimer / 10;
                    notifyBuilder.setProgress(progressTimer, 0, false);
                    // Starts ProgressBar
                    progressCountDownTimer = new CountDownTimer(progressTimer, interval) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The same builder is reused, so each tick reposts ID 0 with every
                            // other field unchanged and only the progress moved.
                            notifyBuilder.setProgress(progressTimer, (int) (progressTimer - millisUntilFinished), false);
                            assert notificationManager != null;
                            notificationManager.notify(0, notifyBuilder.build());
                        }

                        @Override
                        public void onFinish() {
                            // setProgress(0, 0, false) removes the bar when the timer ends,
                            // leaving the rest of the notification posted under ID 0.
                            notifyBuilder.setProgress(0, 0, false);
                            assert notificationManager != null;
                            notificationManager.notify(0, notifyBuilder.build());
                        }
                    };
                    progressCountDownTimer.start();
                }
                if (notificationManager != null) {
                    notificationManager.notify(0, notifyBuilder.build());
                    //send toast that the notification was sent
                    Toast.makeText(MainActivity.this, "Notify", Toast.LENGTH_SHORT).show();
                }
                // Each tap of the notify button counts toward showAd's alternation, whether or not
                // the notification was posted.
                showAd(null);
            }
        });
    }

    /**
     * Feeds the shared iconsGridView from the given resource array. The clicks are handled by
     * position in MainActivity, so getItem and getItemId return fixed placeholders.
     */
    final class IconGridAdapter extends BaseAdapter {

        Context context;
        int[] iconResources;

        IconGridAdapter(Context context, int[] iconResources) {
            this.context = context;
            this.iconResources = iconResources;
        }

        @Override
        public int getCount() {
            return iconResources.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            IconViewHolder holder;
            // Inflates a cell only when there is no recycled view. The holder stored in the view's
            // tag means findViewById runs once per inflated cell.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.grid_view_item_layout, parent, false);
                holder = new IconViewHolder();
                holder.iconImage = view.findViewById(R.id.gridViewImg);
                view.setTag(holder);
            } else
                holder = (IconViewHolder) view.getTag();
            holder.iconImage.setImageResource(iconResources[position]);
            return view;
        }

        final class IconViewHolder {
            ImageView iconImage;
        }
    }
}
