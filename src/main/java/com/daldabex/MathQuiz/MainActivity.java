/*
 * Runs the start screen. Its buttons open game screens, play a short sound, open related store
 * listings after a wiggle, or send the user to a web page, the rating page or a share sheet. Game
 * buttons pass the view's tag to GameActivity under the key game. Related-app buttons hand a
 * package name to helper runnables and listeners that launch it later. A banner ad is loaded in
 * onCreate and follows the pause, resume and destroy calls. The single MediaPlayer field is
 * released before each new sound and on destroy.
 */
package com.daldabex.MathQuiz;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private AdView adView;
    private Context context;
    private boolean adsLoaded = false;

    /**
     * Looks the sound up by name, so "pick" plays the raw resource sound_pick. Any exception from
     * a missing sound is swallowed, so the click goes on silently.
     */
    private void playSound(String soundName) {
        releaseMediaPlayer();

        Resources res = context.getResources();
        try {
            int resId = res.getIdentifier("sound_" + soundName.toLowerCase(), "raw", context.getPackageName());
            mediaPlayer = MediaPlayer.create(getApplicationContext(), resId);
            mediaPlayer.start();
        } catch (Exception e) { }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Requests a banner ad, with four string resources registered as test devices. Any failure is
     * logged rather than stopping the screen from opening.
     */
    private void loadAds()
    {
        if(!adsLoaded )
        {
            try {
                // Load an ad into the AdMob banner view.
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(getString(R.string.adk_1))
                        .addTestDevice(getString(R.string.adk_2))
                        .addTestDevice(getString(R.string.adk_3))
                        .addTestDevice(getString(R.string.adk_4))
                        .build();
                adView.loadAd(adRequest);
            } catch (Exception e) {
                Log.e("ad err", e.getMessage());
            }
        }
    }


    //**** onClick's *********************************************************************

    public void ButtonClick(View view){
        Intent gameIntent = new Intent(this, GameActivity.class);
        Bundle bundle = new Bundle();
        // The clicked view's tag must be a String. It is the game type that GameActivity reads,
        // such as "add" or "any".
        String type = (String) view.getTag();
        bundle.putString("game", type);
        gameIntent.putExtras(bundle);
        startActivity(gameIntent);
    }

    /**
     * Opens the multiplayer screen with an empty bundle, so no game type is passed.
     */
    public void ButtonClickMultiPlayer(View view){
        Intent gameIntent = new Intent(this, MultiPlayerActivity.class);
        Bundle bundle = new Bundle();
        gameIntent.putExtras(bundle);
        startActivity(gameIntent);
    }

    public void ButtonQuiz(View view){
        // Plays sound_pick, then opens the quiz screen.
        playSound("pick");

        Intent gameIntent = new Intent(getApplicationContext(), QuizActivity.class);
        startActivity(gameIntent);

    }

    /**
     * Does the same as ButtonClick: the view's tag, which must be a String, becomes the game type.
     */
    public void ButtonTimed(View view){
        Intent gameIntent = new Intent(this, GameActivity.class);
        Bundle bundle = new Bundle();
        String type = (String) view.getTag();
        bundle.putString("game", type);
        gameIntent.putExtras(bundle);
        startActivity(gameIntent);
    }

    //**** opening related apps ************************************
    public void OpenRelatedApp(View view) {
        // Tags 1 to 4 pick a package name from string resources. Any other tag except more_apps
        // falls to the first one.
        String tag = (String) view.getTag();
        String packageName = "";
        switch (tag) {
            case "1":
            default: packageName =  getResources().getString(R.string.app_rel_1); break;
            case "2": packageName =  getResources().getString(R.string.app_rel_2); break;
            case "3": packageName =  getResources().getString(R.string.app_rel_3); break;
            case "4": packageName =  getResources().getString(R.string.app_rel_4); break;
            // Posts OpenDeveloperStoreRunnable after 50 ms and returns without playing the wiggle.
            case "more_apps":
                new Handler().postDelayed(new OpenDeveloperStoreRunnable(this), 50);
                return;
        }

        Animation animationWiggle = AnimationUtils.loadAnimation(context, R.anim.wiggle);
        // The package name is handed to MenuAnimationListener, which receives the wiggle's events.
        animationWiggle.setAnimationListener(new MenuAnimationListener(this, packageName));
        view.startAnimation(animationWiggle);
    }
    /**
     * Runs LaunchPackageRunnable with the named package after 100 ms, posted to the calling
     * thread's looper.
     */
    public void launchPackageDelayed(String packageName) {
        new Handler().postDelayed(new LaunchPackageRunnable(this, packageName), 100);
    }
    //**** END: opening related app


    //**** ON CREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Title removal and full screen are requested before super.onCreate and setContentView,
        // because window features must be set before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.context = this;

        setContentView(R.layout.activity_main);

        loadAds();
    }

    //**** On Destroy.. etc
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public void openFBPage(View view) {
        String pageUrl = this.getString(R.string.url_fb_page);
        Toast.makeText(this, getString(R.string.message_open_fb), Toast.LENGTH_LONG).show();
        Uri uri = Uri.parse(pageUrl);
        try {
            ApplicationInfo app = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (app.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + pageUrl);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Facebook is probably not installed
        }
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void openMoreApps(View view) {
        // Opens the developer's store page through OpenDeveloperStoreRunnable after 700 ms.
        new Handler().postDelayed(new OpenDeveloperStoreRunnable(this), 700);
    }

    public void openRating(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // The thank-you toast shows only after startActivity succeeds. With no app for market
        // links, ActivityNotFoundException leads to the other toast instead.
        try {
            startActivity(i);
            String msg = "Thank you for rating us 5 stars :)\nENJOY the game while you are getting better at Math!";
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this, " Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void openShareHome(View view) {
        // Shares a plain-text store link built from this app's package name, through a chooser so
        // the user picks the target app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }



}
