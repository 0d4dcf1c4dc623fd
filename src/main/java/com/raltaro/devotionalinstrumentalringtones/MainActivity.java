/*
 * Plays 36 bundled audio tracks in a swipeable pager, each paired by index with a picture and a
 * title, and lets the user set the current track as the phone ringtone or its picture as the
 * wallpaper. One shared index, mCurrentItemPosition, ties it together: the pager, the previous and
 * next buttons, track completion and the restart dialog all change it. Each page selection runs
 * startPlayer, which replaces the MediaPlayer with one for that index. Playback depends on audio
 * focus; the focus listener pauses, ducks, resumes or releases the player and keeps the flags that
 * startPlayer and the play button read. Banner and interstitial ads load at creation, and a loaded
 * interstitial is shown before the pager goes back to the first item.
 */
package com.raltaro.devotionalinstrumentalringtones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.raltaro.jazzyviewpager.JazzyViewPager;
import com.raltaro.jazzyviewpager.OutlineContainer;
import com.raltaro.jazzyviewpager.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MainActivity extends Activity {
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Directory on external storage where ringtone copies are written, built in initWidgets as the
     * storage root, then the app name, then "ringtones".
     */
    String BASE_PATH;
    /**
     * True while the activity believes it holds audio focus, so startPlayer and the play button
     * skip a new focus request. Each granted start sets it and each loss case of the focus
     * listener clears it.
     */
    boolean audioFocusGain = false;
    /**
     * Marks a pause caused by a transient focus loss, so the next focus gain resumes playback. A
     * pause by the user does not set it, so such a pause is not resumed on gain.
     */
    boolean pausedByFocusLoss = false;
    boolean isDuck = false;
    ImageButton imageButtonPrevious, imageButtonPlay, imageButtonNext;
    /**
     * Index of the shown page and the current track, shared by all three parallel collections.
     * Valid values run from 0 to listAlbumPics.size() - 1, that is 0 to 35.
     */
    int mCurrentItemPosition;
    /**
     * Null after a permanent focus loss; startPlayer replaces it on every page change.
     */
    MediaPlayer mMediaPlayer;
    TextView titleText;
    private JazzyViewPager mJazzy;
    /**
     * Titles by index, parallel to listAlbumPics and listOggRingtones; the fixed size of 36
     * matches the number of entries loadRingtones adds to each list.
     */
    private String stringTitle[] = new String[36];
    private ArrayList<Integer> listOggRingtones;
    private ArrayList<Integer> listAlbumPics;
    private JazzyViewPagerAdapter mAdapter;
    private AdView mAdView;
    private InterstitialAd interstitial;

    /**
     * Reacts to changes of the focus requested in requestAudioFocusForMyApp. Every loss case
     * clears audioFocusGain, so the next start asks for focus again.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // After a permanent loss there is no player, so regained focus starts the
                    // current track from the beginning through startPlayer.
                    if (mMediaPlayer == null)
                        startPlayer();
                    else if (isDuck) {
                        mMediaPlayer.setVolume(1.0f, 1.0f);
                        isDuck = false;
                    } else if (pausedByFocusLoss) {
                        mMediaPlayer.start();
                        imageButtonPlay.setImageResource(R.drawable.ic_pause);
                        // pausedByFocusLoss is set true only in the transient-loss branch, and it
                        // is cleared once playback has resumed.
                        pausedByFocusLoss = false;
                    }
                    audioFocusGain = true;
                    break;
                // Permanent loss: the player is stopped, freed and set to null, and focus is
                // abandoned so this listener gets no more callbacks. Exceptions from a player in
                // an illegal state are swallowed so the callback always finishes.
                case AudioManager.AUDIOFOCUS_LOSS:
                    try {
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.stop();
                                imageButtonPlay.setImageResource(R.drawable.ic_play);
                            }
                            mMediaPlayer.reset();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                    } catch (Exception ignored) {
                    }
                    releaseAudioFocusForMyApp(MainActivity.this);
                    audioFocusGain = false;
                    break;
                // Short loss: playback pauses and keeps its position, so the gain case can resume
                // it.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    try {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                            imageButtonPlay.setImageResource(R.drawable.ic_play);
                            pausedByFocusLoss = true;
                        }
                    } catch (Exception ignored) {
                    }
                    audioFocusGain = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    try {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            mMediaPlayer.setVolume(0.1f, 0.1f);
                            // isDuck tells the gain branch to restore full volume rather than
                            // restart or resume. Ducking does not pause the player, so it keeps
                            // playing at a tenth of the volume and the Pause icon stays.
                            isDuck = true;
                        }
                    } catch (Exception ignored) {
                    }
                    audioFocusGain = false;
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        // getExtras must be non-null and carry an int "image" between 0 and 35, because it indexes
        // the lists. If the key is absent, getInt yields 0.
        mCurrentItemPosition = intent.getExtras().getInt("image");
        // initWidgets must run first, because the button listeners and setupJazziness below use
        // the widgets and lists it fills.
        initWidgets();

        bannerAds();

        mAdView = findViewById(R.id.adView);
        // The banner view is made visible only once an ad has loaded.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.fsAdUnitId));
        // Closing the interstitial loads the next one, then shows the item chosen before the ad,
        // which is index 0 when the ad came from showAlert.
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                initAds();
                mJazzy.setCurrentItem(mCurrentItemPosition, true);
                setCurrentTitle(mCurrentItemPosition);

            }

        });
        bannerAds();
        initAds();

        imageButtonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps from the first item to the last, index 35 with 36 pictures. The page
                // change then reaches onPageSelected, which starts that track.
                if (mCurrentItemPosition == 0)
                    mCurrentItemPosition = listAlbumPics.size() - 1;
                else
                    mCurrentItemPosition = mCurrentItemPosition - 1;

                mJazzy.setCurrentItem(mCurrentItemPosition, true);
                setCurrentTitle(mCurrentItemPosition);
            }
        });
        imageButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player can be null after a permanent focus loss. initMediaPlayer then
                // prepares one without starting it, so its position is 0 and the last branch below
                // runs startPlayer.
                if (mMediaPlayer == null)
                    initMediaPlayer();
                // Playing: pause and keep the position. Paused part way: resume. Never started,
                // such as the first press after launch: startPlayer.
                if (mMediaPlayer.isPlaying()) {
                    imageButtonPlay.setImageResource(R.drawable.ic_play);
                    mMediaPlayer.pause();
                } else if (mMediaPlayer.getCurrentPosition() > 0) {
                    // A paused track resumes where it stopped, once focus is held. startPlayer
                    // would create a new player and begin the track again.
                    if (audioFocusGain || requestAudioFocusForMyApp(MainActivity.this)) {
                        mMediaPlayer.start();
                        imageButtonPlay.setImageResource(R.drawable.ic_pause);
                        audioFocusGain = true;
                    }
                } else {
                    startPlayer();
                }

            }
        });
        imageButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last item the track is paused and the restart dialog is shown instead of
                // moving, so the setCurrentItem below leaves the page unchanged.
                if (mCurrentItemPosition == (listAlbumPics.size() - 1)) {
                    if (mMediaPlayer != null)
                        mMediaPlayer.pause();
                    showAlert();
                } else {
                    mCurrentItemPosition = mCurrentItemPosition + 1;
                }

                mJazzy.setCurrentItem(mCurrentItemPosition, true);
                setCurrentTitle(mCurrentItemPosition);

            }
        });


        // The adapter is attached last, after the lists and widgets exist.
        setupJazziness(JazzyViewPager.TransitionEffect.Standard);


    }

    private void initWidgets() {
        // loadRingtones must run before the player below is created from listOggRingtones.
        BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name) + File.separator + "ringtones";
        loadRingtones();
        imageButtonPrevious = findViewById(R.id.imageButtonPrevious);
        imageButtonPlay = findViewById(R.id.imageButtonPlay);
        imageButtonNext = findViewById(R.id.imageButtonNext);
        // Previous is disabled on the first item; startPlayer repeats this check on each track
        // change.
        if (mCurrentItemPosition == 0) {
            imageButtonPrevious.setClickable(false);
            imageButtonPrevious.setEnabled(false);
        } else {
            imageButtonPrevious.setClickable(true);
            imageButtonPrevious.setEnabled(true);
        }
        titleText = findViewById(R.id.textTitle);
        mJazzy = findViewById(R.id.jazzy_pager);
        setCurrentTitle(mCurrentItemPosition);
        // Prepared but not started; the first press of the play button goes through startPlayer.
        mMediaPlayer = MediaPlayer.create(this, listOggRingtones.get(mCurrentItemPosition));
    }

    /**
     * Used only by the play button after the player was released; it neither requests focus nor
     * starts playback.
     */
    private void initMediaPlayer() {
        mMediaPlayer = MediaPlayer.create(this, listOggRingtones.get(mCurrentItemPosition));
    }

    /**
     * Fills the three parallel collections so that picture, audio resource and title share each
     * index. A new entry must go into all three at the same place, and stringTitle's size must
     * grow with it.
     */
    private void loadRingtones() {
        listAlbumPics = new ArrayList<Integer>();
        listAlbumPics.add(R.drawable.one);
        listAlbumPics.add(R.drawable.two);
        listAlbumPics.add(R.drawable.three);
        listAlbumPics.add(R.drawable.four);
        listAlbumPics.add(R.drawable.five);
        listAlbumPics.add(R.drawable.six);
        listAlbumPics.add(R.drawable.seven);
        listAlbumPics.add(R.drawable.eight);
        listAlbumPics.add(R.drawable.nine);
        listAlbumPics.add(R.drawable.ten);
        listAlbumPics.add(R.drawable.eleven);
        listAlbumPics.add(R.drawable.twele);
        listAlbumPics.add(R.drawable.thirteen);
        listAlbumPics.add(R.drawable.forteen);
        listAlbumPics.add(R.drawable.fifteen);
        listAlbumPics.add(R.drawable.sixteen);
        listAlbumPics.add(R.drawable.seventeen);
        listAlbumPics.add(R.drawable.eighteen);
        listAlbumPics.add(R.drawable.nineteen);
        listAlbumPics.add(R.drawable.twenty);
        listAlbumPics.add(R.drawable.twentyone);
        listAlbumPics.add(R.drawable.twentytwo);
        listAlbumPics.add(R.drawable.twentythree);
        listAlbumPics.add(R.drawable.twentyfour);
        listAlbumPics.add(R.drawable.twentyfive);
        listAlbumPics.add(R.drawable.twentysix);
        listAlbumPics.add(R.drawable.twentyseven);
        listAlbumPics.add(R.drawable.twentyeight);
        listAlbumPics.add(R.drawable.twentynine);
        listAlbumPics.add(R.drawable.thirty);
        listAlbumPics.add(R.drawable.thirtyone);
        listAlbumPics.add(R.drawable.thirtytwo);
        listAlbumPics.add(R.drawable.thirtythree);
        listAlbumPics.add(R.drawable.thirtyfour);
        listAlbumPics.add(R.drawable.thirtyfive);
        listAlbumPics.add(R.drawable.thirtysix);


        // Same order as listAlbumPics, so index i plays with picture i.
        listOggRingtones = new ArrayList<Integer>();

        listOggRingtones.add(R.raw.one);
        listOggRingtones.add(R.raw.two);
        listOggRingtones.add(R.raw.three);
        listOggRingtones.add(R.raw.four);
        listOggRingtones.add(R.raw.five);
        listOggRingtones.add(R.raw.six);
        listOggRingtones.add(R.raw.seven);
        listOggRingtones.add(R.raw.eight);
        listOggRingtones.add(R.raw.nine);
        listOggRingtones.add(R.raw.ten);
        listOggRingtones.add(R.raw.eleven);
        listOggRingtones.add(R.raw.twele);
        listOggRingtones.add(R.raw.thirteen);
        listOggRingtones.add(R.raw.forteen);
        listOggRingtones.add(R.raw.fifteen);
        listOggRingtones.add(R.raw.sixteen);
        listOggRingtones.add(R.raw.seventeen);
        listOggRingtones.add(R.raw.eighteen);
        listOggRingtones.add(R.raw.nineteen);
        listOggRingtones.add(R.raw.twenty);
        listOggRingtones.add(R.raw.twentyone);
        listOggRingtones.add(R.raw.twentytwo);
        listOggRingtones.add(R.raw.twentythree);
        listOggRingtones.add(R.raw.twentyfour);
        listOggRingtones.add(R.raw.twentyfive);
        listOggRingtones.add(R.raw.twentysix);
        listOggRingtones.add(R.raw.twentyseven);
        listOggRingtones.add(R.raw.twentyeight);
        listOggRingtones.add(R.raw.twentynine);
        listOggRingtones.add(R.raw.thirty);
        listOggRingtones.add(R.raw.thirtyone);
        listOggRingtones.add(R.raw.thirtytwo);
        listOggRingtones.add(R.raw.thirtythree);
        listOggRingtones.add(R.raw.thirtyfour);
        listOggRingtones.add(R.raw.thirtyfive);
        listOggRingtones.add(R.raw.thirtysix);


        // setCurrentTitle shows each entry for the page at the same index.
        stringTitle[0] = "shankh instrument";
        stringTitle[1] = "hanuman mantra";
        stringTitle[2] = "bada natkhat hai";
        stringTitle[3] = "aisi lagi lagan";
        stringTitle[4] = "bhulo bhale biju badhu";
        stringTitle[5] = "gayatri mantra";
        stringTitle[6] = "jai ganesh jai ganesh";
        stringTitle[7] = "ram bhajan";
        stringTitle[8] = "om namah shivay";
        stringTitle[9] = "raghupati raghav raja ram";
        stringTitle[10] = "guru nanak dev ji kirtan";
        stringTitle[11] = "shri ram chandra krupalu";
        stringTitle[12] = "swaminarayan swaminarayan";
        stringTitle[13] = "shyam teri bansi";
        stringTitle[14] = "payoji maine ram ratan";
        stringTitle[15] = "mara ghat ma birajta shrinathji";
        stringTitle[16] = "om jai jagdish";
        stringTitle[17] = "shyam bhajan";
        stringTitle[18] = "dama dam mast kalandar";
        stringTitle[19] = "govind bolo hari gopal bolo";
        stringTitle[20] = "vaishnav jan to tene kahiye";
        stringTitle[21] = "swami jai jagdish hare aarti";
        stringTitle[22] = "mithe ras se bharyo";
        stringTitle[23] = "yashomati maiya se bole nandlala";
        stringTitle[24] = "choti choti gaiya";
        stringTitle[25] = "unchi medi te mara sant ni";
        stringTitle[26] = "hare krishna";
        stringTitle[27] = "tu pyar ka sagar hai";
        stringTitle[28] = "padharo mhare desh";
        stringTitle[29] = "itni shakti hame dena data";
        stringTitle[30] = "ek radha ek meera";
        stringTitle[31] = "guru stuti";
        stringTitle[32] = "krishna krishna hare";
        stringTitle[33] = "vaishnav jan to slow";
        stringTitle[34] = "hansla halo";
        stringTitle[35] = "rakh na ramakda";


    }

    /**
     * The first setCurrentItem runs before the page listener is attached, so opening the screen
     * shows the chosen item without starting playback. After that, every page change reaches
     * onPageSelected, whether it comes from a swipe or from setCurrentItem in the buttons, track
     * completion or the dialog.
     */
    private void setupJazziness(JazzyViewPager.TransitionEffect effect) {
        mJazzy.setTransitionEffect(effect);
        mAdapter = new JazzyViewPagerAdapter(this);
        mJazzy.setAdapter(mAdapter);
        // Gap between pages, in pixels.
        mJazzy.setPageMargin(30);
        mJazzy.setCurrentItem(mCurrentItemPosition, true);

        mJazzy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page always plays that track from its start, and only if focus is
                // held or granted.
                mCurrentItemPosition = position;
                setCurrentTitle(mCurrentItemPosition);
                startPlayer();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inmain, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.menu_overflow:

                // Index 0 sets the ringtone and index 1 the wallpaper.
                CharSequence[] dialogList = {"Ringtone", "Wallpaper"};
                AlertDialog.Builder builderDialog = new AlertDialog.Builder(MainActivity.this)
                        .setTitle("Set as a")
                        .setIcon(android.R.drawable.ic_menu_set_as)
                        .setItems(dialogList,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        switch (which) {
                                            case 0:
                                                // From API 23 two grants are needed: the storage
                                                // permission at runtime and the separate right to
                                                // write system settings. Without the second, the
                                                // settings screen for this package opens, and
                                                // nothing resumes the action afterwards, so the user
                                                // must pick the menu entry again.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    if (checkPermission()) {
                                                        if (Settings.System.canWrite(MainActivity.this))
                                                            setAsRingtone();
                                                        else
                                                        {
                                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                                                    .setData(Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            startActivity(intent);
                                                        }
                                                        Log.e("value", "Permission already Granted, Now you can save image.");

                                                    } else {
                                                        // The answer arrives in onRequestPermissionsResult
                                                        // with PERMISSION_REQUEST_CODE.
                                                        requestPermission();
                                                    }
                                                } else {  //Api Level is < 23
                                                    // Below API 23 no runtime check is made and the
                                                    // ringtone is set directly.
                                                    setAsRingtone();
                                                    Log.e("value", "Not required for requesting runtime permission");

                                                }
                                                break;

                                            case 1:
                                                setAsWallpaper();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        @SuppressWarnings("unused") int which) {
                                        // user cancelled so do nothing
                                    }
                                });
                AlertDialog alertDialog = builderDialog.create();
                alertDialog.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Replaces the player with a new one for mCurrentItemPosition and plays it from the start, but
     * only when focus is held or newly granted. If the request is denied, nothing changes,
     * including the old player.
     */
    private void startPlayer() {
        boolean canStart = false;
        if (audioFocusGain)
            canStart = true;
        else {
            canStart = requestAudioFocusForMyApp(MainActivity.this);

        }
        if (canStart) {
            if (mMediaPlayer != null) {
                // The old player is stopped, reset and released before the new one is created, so
                // only one player exists at a time.
                if (mMediaPlayer.isPlaying())
                    mMediaPlayer.stop();

                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = MediaPlayer.create(this, listOggRingtones.get(mCurrentItemPosition));
            if (mCurrentItemPosition == 0) {
                imageButtonPrevious.setClickable(false);
                imageButtonPrevious.setEnabled(false);
            } else {
                imageButtonPrevious.setClickable(true);
                imageButtonPrevious.setEnabled(true);
            }


            // When a track ends, the next page is shown and its onPageSelected starts the next
            // track. After the last track, index 35, the restart dialog appears instead.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (mCurrentItemPosition == listAlbumPics.size() - 1) {
                        showAlert();
                    } else {


                        mCurrentItemPosition = mCurrentItemPosition + 1;

                        mJazzy.setCurrentItem(mCurrentItemPosition, true);
                        setCurrentTitle(mCurrentItemPosition);
                    }

                }
            });

            mMediaPlayer.start();
            imageButtonPlay.setImageResource(R.drawable.ic_pause);
            // Kept so later starts skip the focus request until a loss callback clears it.
            audioFocusGain = true;
        }
    }

    /**
     * Copies the current track to external storage, registers the copy in MediaStore as a ringtone
     * and makes it the default ringtone. For index 4 the file is
     * BASE_PATH/DevotionalInstrumentalRingtones_4, a name built the same way here and in
     * downloadRingtone.
     */
    private void setAsRingtone() {
        try {

            //create the file to store the ringtones
            downloadRingtone(mCurrentItemPosition);

            String outFilePathClips = String.format("%s%s%s_%s", BASE_PATH, File.separator, "DevotionalInstrumentalRingtones", mCurrentItemPosition);
            final File clip = new File(outFilePathClips);
            ContentValues content = new ContentValues();
            content.put(MediaStore.MediaColumns.DATA, clip.getAbsolutePath());
            content.put(MediaStore.MediaColumns.TITLE, "DevotionalInstrumentalRingtones_" + mCurrentItemPosition);
            content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
            content.put(MediaStore.Audio.Media.SIZE, clip.length());
            content.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            content.put(MediaStore.Audio.Media.IS_ALARM, false);
            content.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(clip.getAbsolutePath());
            // Any earlier row for the same file is deleted first, so repeating the action leaves
            // one entry per track.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{clip.getAbsolutePath()});

            // Any exception here or from downloadRingtone is caught below and reported in a toast.
            Uri setUri = getContentResolver().insert(uri, content);
            RingtoneManager.setActualDefaultRingtoneUri(MainActivity.this, RingtoneManager.TYPE_RINGTONE, setUri);

            Util.makeToast(MainActivity.this, "Set Successfully...!!!");
        } catch (Exception e) {
            e.printStackTrace();
            Util.makeToast(MainActivity.this, "Error in setting ...!!!");
        }
    }

    /**
     * Sets the picture at the current index as the system wallpaper; errors are reported in a
     * toast.
     */
    private void setAsWallpaper() {
        WallpaperManager myWallpaperManager = WallpaperManager
                .getInstance(this);
        try {
            myWallpaperManager.setResource(listAlbumPics
                    .get(mCurrentItemPosition));
            Toast.makeText(this, "Wallpaper set Successfully...!!!",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Util.makeToast(MainActivity.this, "Error setting wallpaper...!!!");
        }
    }

    /**
     * pos must lie between 0 and 35, the range of stringTitle.
     */
    private void setCurrentTitle(int pos) {
        titleText.setText(stringTitle[pos]);
    }

    //For RunTime permissions
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;

        }

    }

    private void requestPermission() {

        // When Android says a rationale should be shown, only a toast appears and no request is
        // made, so the user has to grant the permission in settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {

            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();

        } else {

            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // Only PERMISSION_REQUEST_CODE, the code requestPermission uses, is handled.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults, as for a cancelled request, counts as denied.
                boolean writeStorageAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (writeStorageAccepted) {
                    Log.e("value", "Permission Granted, Now you can save image .");
                    // Repeats the settings-write step of the menu handler, so a fresh grant goes
                    // straight on to setting the ringtone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(MainActivity.this))
                            setAsRingtone();
                        else                                                {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                } else {

                    Log.e("value", "Permission Denied, You cannot save image.");

                }
                break;
        }
    }

    /**
     * Copies the raw resource for pos into BASE_PATH, creating the directory if needed. An
     * existing file of the same name is kept as it is, so each track is copied once.
     */
    private void downloadRingtone(int pos) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        File clip = null;
        try {
            //create the file to store the ringtones
            File dir = new File(BASE_PATH);
            dir.mkdirs();

            //get the file
            in = this.getResources().openRawResource(listOggRingtones.get(pos));

            //copy the file to the sdcard
            String outFilePathClips = BASE_PATH + File.separator + "DevotionalInstrumentalRingtones_" + pos;
            clip = new File(outFilePathClips);
            if (!clip.exists()) {
                out = new FileOutputStream(clip);

                byte buffer[] = new byte[1024];
                // read returns -1 at the end of the stream, which ends the loop. Each pass writes
                // only the bytes read, for example 1024, 1024 and then 300 for a 2348-byte
                // resource.
                for (int len = in.read(buffer); len > 0; len = in.read(buffer)) {
                    out.write(buffer, 0, len);
                }
                out.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A copy that failed part way is removed, so that the next call copies the track
            // again, and the failure reaches setAsRingtone, which reports it.
            if (out != null) {
                out.close();
                clip.delete();
            }
            throw e;
        } finally {
            // The input stream is closed on every path; the output is closed after a full copy or
            // in the catch.
            if (in != null)
                in.close();
        }
    }


    /**
     * Builds one ImageView per page from listAlbumPics and registers it with the pager by
     * position, so destroyItem can look it up later.
     */
    private class JazzyViewPagerAdapter extends PagerAdapter {
        public JazzyViewPagerAdapter(Context context) {

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imgView = new ImageView(MainActivity.this);
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            imgView.setBackgroundColor(Color.TRANSPARENT);
            imgView.setImageResource(listAlbumPics.get(position));


            container.addView(imgView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);



            mJazzy.setObjectForPosition(imgView, position);
            return imgView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            // Removes the view that instantiateItem registered for this position, found through
            // the pager rather than through obj.
            container.removeView(mJazzy.findViewFromObject(position));
        }

        @Override
        public int getCount() {
            return listAlbumPics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // When the view is an OutlineContainer, its first child is compared with the ImageView
            // that instantiateItem returned.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == obj;
            } else {
                return view == obj;
            }
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        this.finish();
    }

    @Override
    public void onResume() {
        // Always call the superclass method first
        super.onResume();

    }

    @Override
    public void onPause() {
        // Always call the superclass method first
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Audio focus is abandoned too, so the focus listener no longer holds this activity.
        releaseAudioFocusForMyApp(this);

    }


    /**
     * Shown when the last track ends or Next is pressed on it. OK goes to the first item, through
     * the interstitial if one is loaded; Cancel leaves the player as it is and shows the Play
     * icon.
     */
    public void showAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                this)
                .setTitle("Listen again?")
                .setMessage(
                        "Do you want to start from beginning?")
                .setIcon(android.R.drawable.ic_menu_share)

                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @SuppressLint("NewApi")
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                mCurrentItemPosition = 0;
                                showAdWhileComplete();

                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                imageButtonPlay.setImageResource(R.drawable.ic_play);

                            }
                        });
        AlertDialog alertD = alertDialog.create();
        alertD.show();

    }

    /**
     * With a loaded ad, the move to the first item waits for onAdClosed; otherwise it happens at
     * once, and onPageSelected starts track 0.
     */
    public void showAdWhileComplete() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {

            mJazzy.setCurrentItem(mCurrentItemPosition, true);
            setCurrentTitle(mCurrentItemPosition);
        }

    }

    public void bannerAds() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Loads an interstitial for showAdWhileComplete; called at creation and again after each
     * close.
     */
    public void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    // Request audio focus in order to play the audio file.
    private boolean requestAudioFocusForMyApp(Context context) {
        // Asks for long-term focus on the music stream with mOnAudioFocusChangeListener, and
        // returns true only when focus is granted at once.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for play back
        int result = am.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        return (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    /**
     * Abandons the focus held through mOnAudioFocusChangeListener, which ends its callbacks.
     */
    void releaseAudioFocusForMyApp(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(mOnAudioFocusChangeListener);
    }
}
