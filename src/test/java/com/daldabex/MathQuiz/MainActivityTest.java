/*
 * Robolectric tests that click through MainActivity's menu and check what it starts. Each click is
 * judged by the intent it leaves on the shadow activity, which started() pops. Tests that depend
 * on delays move the main looper's clock with idle. Sounds are recorded in creation order, and the
 * package manager's shadow lets a test install an app part-way through.
 */
package com.daldabex.MathQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private MainActivity menu;

    @Before
    public void startMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        menu = Robolectric.setupActivity(MainActivity.class);
    }

    private View tagged(String tag) {
        // Searches the whole content tree for the tagged view, such as "div" or "more_apps".
        return menu.findViewById(android.R.id.content).findViewWithTag(tag);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent started() {
        // Each call takes the oldest started intent off the shadow's queue, so it returns null
        // when nothing new has started.
        return shadowOf(menu).getNextStartedActivity();
    }

    private Activity start(Intent intent, Class<? extends Activity> screen) {
        // Checks that the intent names the expected screen, then builds that screen with the same
        // intent so its extras reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void menuShowsItsAdAndOpensEveryScreen() {
        // The AdView writes "Ad" only in loadAd, so this shows that the menu asked for an ad.
        assertEquals("Ad", ((TextView) menu.findViewById(R.id.adView)).getText().toString());

        tagged("div").performClick();
        Intent game = started();
        assertEquals("div", game.getStringExtra("game"));
        start(game, GameActivity.class);
        tagged("any").performClick();
        // The "any" choice is checked only through its extra and is never opened.
        assertEquals("any", started().getStringExtra("game"));

        menu.findViewById(R.id.btnQuiz).performClick();
        // Index 0 holds the pick sound, so none of the earlier clicks or the game's start made a
        // sound.
        assertEquals(R.raw.sound_pick, sounds.get(0).getSourceResId());
        start(started(), QuizActivity.class);

        menu.findViewById(R.id.btnMultiPlayer).performClick();
        start(started(), MultiPlayerActivity.class);

        // GameOverActivity gets its score as a string extra and shows it as given.
        Activity over = Robolectric.buildActivity(GameOverActivity.class, new Intent().putExtra("score", "7")).setup().get();
        assertEquals("7", ((TextView) over.findViewById(R.id.txScore)).getText().toString());
    }

    @Test
    public void relatedAppLaunchesAfterTheWiggleAndIsRetriedUntilInstalled() throws Exception {
        String related = menu.getString(R.string.app_rel_1);
        View icon = tagged("1");
        icon.performClick();
        // The click starts an animation at once, and after 1 s nothing has started because the
        // package has no launcher activity yet.
        assertNotNull(icon.getAnimation());
        idle(1000);
        assertNull(started());

        ComponentName launcher = new ComponentName(related, related + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher activity is installed part-way through, and the retries that are still
        // running pick it up within 700 ms more.
        shadowOf(menu.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(menu.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        idle(700);
        assertEquals(launcher, started().getComponent());
    }

    @Test
    public void moreAppsOpenTheStoreSearchForThePublisher() {
        tagged("more_apps").performClick();
        // The tagged icon opens the store within 50 ms.
        idle(50);
        assertEquals("market://search?q=pub:ExamplePublisher", started().getDataString());

        menu.findViewById(R.id.btnMoreApps).performClick();
        // The button waits longer: nothing has started at 699 ms, and the start comes at exactly
        // 700 ms.
        idle(699);
        assertNull(started());
        idle(1);
        assertEquals("market://search?q=pub:ExamplePublisher", started().getDataString());
    }

    @Test
    public void facebookPageOpensInTheAppWhenItIsInstalled() {
        String page = menu.getString(R.string.url_fb_page);
        menu.findViewById(R.id.btnFacebook).performClick();
        // Without the Facebook app, the page opens as a plain address after a toast.
        assertEquals(menu.getString(R.string.message_open_fb), ShadowToast.getTextOfLatestToast());
        assertEquals(page, started().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.applicationInfo.enabled = true;
        shadowOf(menu.getPackageManager()).installPackage(facebook);
        menu.findViewById(R.id.btnFacebook).performClick();
        // Once com.facebook.katana is installed and enabled, the same page is passed as href
        // inside that app's own scheme.
        assertEquals("fb://facewebmodal/f?href=" + page, started().getDataString());
    }

    @Test
    public void ratingOpensTheStorePageAndThanks() {
        menu.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=com.daldabex.MathQuiz", started().getDataString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you for rating us"));
    }

    @Test
    public void shareOffersTheStoreAddressThroughAChooser() {
        menu.findViewById(R.id.btnShare).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(menu.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.daldabex.MathQuiz",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
