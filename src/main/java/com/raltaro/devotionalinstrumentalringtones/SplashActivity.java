package com.raltaro.devotionalinstrumentalringtones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher entry: opens MainActivity at the first track, which needs the "image" extra.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class).putExtra("image", 0));
        // Finished at once so that Back from MainActivity leaves the app instead of returning
        // here.
        finish();
    }
}
