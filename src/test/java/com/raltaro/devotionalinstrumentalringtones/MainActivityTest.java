/*
 * Drives MainActivity under Robolectric through the paths a user takes: opening a page through the
 * "image" extra, play and pause, previous and next, a swipe, a finished track, the "Listen again?"
 * dialog, audio focus changes, back, and the "Set as a" menu for wallpaper and ringtone. Each test
 * opens the activity with open() and acts through clicks, touch events or direct listener calls.
 * It then drains the main looper with idle(), so that posted work has run, before checking the
 * pager page, the title, the player's data source and state, the play icon, toasts, dialogs and
 * files.
 */
package com.raltaro.devotionalinstrumentalringtones;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so that a test can drive later lifecycle steps itself, as
     * backFinishesAndReleasesThePlayer does with pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The second MediaInfo argument is a preparation delay of 0 ms, so preparing completes without
     * the clock moving.
     */
    @Before
    public void knowTheTracks() {
        // The host's decoder: every track is known and lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Runs every task already queued on the main looper, so work that clicks and callbacks post
     * has happened before any assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible. Both
     * fields are reassigned, so a second open() in one test points every helper at the newest
     * activity.
     */
    private MainActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("image", position);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Compares the resource id the drawable was created from, which tells ic_play from ic_pause
     * without comparing any pixels.
     */
    private int playIcon() {
        return shadowOf(((ImageButton) activity.findViewById(R.id.imageButtonPlay)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The tests pair page n with the raw track named for n + 1: page 3 plays four, and page 6
     * advances to eight. Previous must be disabled only on page 0.
     */
    private void assertPlaying(int position, String title, int track) {
        assertEquals(position, ((ViewPager) activity.findViewById(R.id.jazzy_pager)).getCurrentItem());
        assertEquals(title, activity.titleText.getText().toString());
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + track),
                shadowOf(activity.mMediaPlayer).getDataSource());
        assertTrue(activity.mMediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, playIcon());
        assertEquals(position != 0, activity.imageButtonPrevious.isEnabled());
    }

    /**
     * Returns the dialog so that the caller can press its positive or negative button.
     */
    private AlertDialog listenAgain() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Listen again?", shadowOf(dialog).getTitle());
        return dialog;
    }

    /**
     * The first half repeats the launcher path, and SplashActivity must finish itself. open(5)
     * then checks that the extra alone selects page 5 and its title without starting playback,
     * since the play icon still shows.
     */
    @Test
    public void launcherOpensFirstTrackAndImageExtraOpensThatPageWithAdsLoaded() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        activity = controller.get();
        assertEquals("shankh instrument", activity.titleText.getText().toString());
        assertFalse(activity.imageButtonPrevious.isEnabled());

        open(5);
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.jazzy_pager)).getCurrentItem());
        assertEquals("gayatri mantra", activity.titleText.getText().toString());
        assertTrue(activity.imageButtonPrevious.isEnabled());
        assertEquals(R.drawable.ic_play, playIcon());
        // AdView and InterstitialAd as built here report a load at once, so right after setup the
        // banner is visible and the interstitial is loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // Read by field name through reflection, so renaming that field in MainActivity breaks
        // this test.
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(activity, "interstitial").isLoaded());
    }

    @Test
    public void playAsksFocusThenPlaysPausesAndResumes() {
        open(3);
        click(R.id.imageButtonPlay);
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowAudio().getLastAudioFocusRequest().durationHint);
        assertPlaying(3, "aisi lagi lagan", R.raw.four);

        // Advancing the clock by 400 ms moves the playing shadow player to 400 of its 1000 ms.
        // After a pause and a second press, position 400 shows that playback resumes rather than
        // starting over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        click(R.id.imageButtonPlay);
        assertFalse(activity.mMediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, playIcon());

        click(R.id.imageButtonPlay);
        assertEquals(400, activity.mMediaPlayer.getCurrentPosition());
        assertPlaying(3, "aisi lagi lagan", R.raw.four);
    }

    /**
     * Page 35 is treated as the last page. From page 1, next plays page 2, and two presses of
     * previous reach page 0.
     */
    @Test
    public void previousAndNextMoveOnePageAndNextOnLastAsksListenAgain() {
        open(1);
        click(R.id.imageButtonNext);
        assertPlaying(2, "bada natkhat hai", R.raw.three);
        click(R.id.imageButtonPrevious);
        click(R.id.imageButtonPrevious);
        assertPlaying(0, "shankh instrument", R.raw.one);

        open(35);
        click(R.id.imageButtonPlay);
        click(R.id.imageButtonNext);
        // Next on the last page stops the player and keeps the position at 35, with the dialog
        // showing instead of a page change.
        assertFalse(activity.mMediaPlayer.isPlaying());
        assertEquals(35, activity.mCurrentItemPosition);
        listenAgain();
    }

    @Test
    public void swipePlaysTheNextPage() {
        open(0);
        View pager = activity.findViewById(R.id.jazzy_pager);
        // The gesture runs from 10 px inside the right edge at mid-height, in ten moves of 25 px
        // spaced 10 ms apart: 250 px to the left in 100 ms. The pager settles on the next page
        // only when the swipe covers enough distance and speed.
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    pager.getWidth() - 10 - step * 25, y, 0));
        }
        // The up event lands where the tenth move ended, at width - 10 - 250 = width - 260.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, pager.getWidth() - 260, y, 0));
        idle();
        assertPlaying(1, "hanuman mantra", R.raw.two);
    }

    @Test
    public void finishedTrackAdvancesAndLastAsksListenAgain() {
        open(6);
        click(R.id.imageButtonPlay);
        // Stands in for the one-second track running out: page 6 must move on to page 7 and start
        // playing it.
        shadowOf(activity.mMediaPlayer).invokeCompletionListener();
        idle();
        assertPlaying(7, "ram bhajan", R.raw.eight);

        open(35);
        click(R.id.imageButtonPlay);
        shadowOf(activity.mMediaPlayer).invokeCompletionListener();
        idle();
        listenAgain();
    }

    /**
     * The negative button leaves page 35 shown and paused. Next then asks again, and the positive
     * button must play page 0.
     */
    @Test
    public void listenAgainCancelStaysAndOkShowsAdThenPlaysFirstPage() {
        open(35);
        click(R.id.imageButtonPlay);
        click(R.id.imageButtonNext);
        listenAgain().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(35, ((ViewPager) activity.findViewById(R.id.jazzy_pager)).getCurrentItem());
        assertEquals(R.drawable.ic_play, playIcon());

        click(R.id.imageButtonNext);
        listenAgain().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertPlaying(0, "shankh instrument", R.raw.one);
        // show() on a loaded InterstitialAd unloads it until its next loadAd, so this check passes
        // only if the ad is loaded again by the time page 0 plays.
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(activity, "interstitial").isLoaded());
    }

    @Test
    public void audioFocusPausesDucksAndReleases() {
        open(2);
        click(R.id.imageButtonPlay);
        // The listener is taken from the last focus request and called directly, as the system
        // would call it.
        AudioManager.OnAudioFocusChangeListener focus = shadowAudio().getLastAudioFocusRequest().listener;

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(activity.mMediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, playIcon());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertPlaying(2, "bada natkhat hai", R.raw.three);

        // Ducking must drop the volume to 0.1 and keep playing; a later gain must bring it back to
        // 1.0.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.1f, shadowOf(activity.mMediaPlayer).getLeftVolume(), 0f);
        assertTrue(activity.mMediaPlayer.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1.0f, shadowOf(activity.mMediaPlayer).getRightVolume(), 0f);

        MediaPlayer released = activity.mMediaPlayer;
        // A permanent loss must release the player (the shadow reaches END), null the field and
        // abandon focus with the same listener. Pressing play afterwards must build a new player
        // for the same page.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(activity.mMediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(released).getState());
        assertEquals(focus, shadowAudio().getLastAbandonedAudioFocusListener());
        click(R.id.imageButtonPlay);
        assertPlaying(2, "bada natkhat hai", R.raw.three);
    }

    @Test
    public void backFinishesAndReleasesThePlayer() {
        open(4);
        click(R.id.imageButtonPlay);
        MediaPlayer player = activity.mMediaPlayer;
        // onBackPressed only marks the activity as finishing. Robolectric does not run the
        // remaining lifecycle by itself, so the controller drives it on the next line before the
        // player's state is checked.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /**
     * Item 0 of the "Set as a" dialog is ringtone and item 1 is wallpaper, going by the tests that
     * use this helper.
     */
    private void chooseSetAs(int which) {
        shadowOf(activity).clickMenuItem(R.id.menu_overflow);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set as a", shadowOf(dialog).getTitle());
        shadowOf(dialog).clickOnItem(which);
        idle();
    }

    /**
     * The copy for a page is named by position, so page 3 is DevotionalInstrumentalRingtones_3
     * under BASE_PATH.
     */
    private File ringtoneCopy(int position) {
        return new File(activity.BASE_PATH, "DevotionalInstrumentalRingtones_" + position);
    }

    @Test
    public void wallpaperSetsTheShownPicture() {
        // Page 7 must set drawable eight, the same n + 1 pairing the tracks follow.
        open(7);
        chooseSetAs(1);
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.eight));
        assertEquals("Wallpaper set Successfully...!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ringtoneAsksStoragePermissionAndGoesOnOnlyWhenGranted() {
        // The permission is denied before open(), so choosing ringtone has to request it with
        // request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        open(3);
        chooseSetAs(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // Robolectric answers no permission request, so the test delivers the result itself: a
        // denial writes no copy, and a grant must go on to copy the track and show the success
        // toast.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ringtoneCopy(3).exists());
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ringtoneCopy(3).exists());
        assertEquals("Set Successfully...!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ringtoneOpensWriteSettingsScreenWhenNotAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Storage is granted, but the write-settings app-op is set to errored for this uid and
        // package. Choosing ringtone must then open the system screen for this package and leave
        // no copy behind.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        open(3);
        chooseSetAs(0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(ringtoneCopy(3).exists());
    }

    @Test
    public void ringtoneCopiesTrackWritesMediaStoreRowSetsDefaultAndReportsAFailedCopy() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        open(3);
        chooseSetAs(0);
        File copy = ringtoneCopy(3);
        byte[] track;
        try (InputStream in = activity.getResources().openRawResource(R.raw.four)) {
            track = in.readAllBytes();
        }
        // The copy must match the raw track byte for byte.
        assertArrayEquals(track, Files.readAllBytes(copy.toPath()));

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        Uri table = MediaStore.Audio.Media.getContentUriForPath(copy.getAbsolutePath());
        // The first delete targets the audio table for the copy's path, with that path as its only
        // selection argument.
        ShadowContentResolver.DeleteStatement delete = resolver.getDeleteStatements().get(0);
        assertEquals(table, delete.getUri());
        assertArrayEquals(new String[]{copy.getAbsolutePath()}, delete.getSelectionArgs());
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("DevotionalInstrumentalRingtones_3", row.getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals("audio/ogg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(track.length, (long) row.getAsLong(MediaStore.Audio.Media.SIZE));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertEquals(activity.getString(R.string.app_name), row.getAsString(MediaStore.Audio.Media.ARTIST));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        // The default ringtone URI is a row in that same table: removing its last path segment
        // must leave the table URI.
        assertEquals(table, Uri.parse(ringtone.toString().substring(0, ringtone.toString().lastIndexOf('/'))));
        assertEquals("Set Successfully...!!!", ShadowToast.getTextOfLatestToast());

        // The copy is overwritten with one byte before setting again. The byte surviving shows
        // that an existing copy is not written over.
        Files.write(copy.toPath(), new byte[]{1});
        chooseSetAs(0);
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(copy.toPath()));

        // Storage that can't be written: a plain file stands where the folder should be.
        assertTrue(copy.delete() && copy.getParentFile().delete());
        Files.write(copy.getParentFile().toPath(), new byte[]{1});
        chooseSetAs(0);
        assertEquals("Error in setting ...!!!", ShadowToast.getTextOfLatestToast());
        // Two inserts, one each from the first and second sets; the failed set must add no third
        // row.
        assertEquals(2, resolver.getInsertStatements().size());
    }

    /**
     * Looked up through the current activity on every call, so it follows whichever activity
     * open() built last.
     */
    private ShadowAudioManager shadowAudio() {
        return shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
    }
}
