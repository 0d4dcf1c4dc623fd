/*
 * Shows the given text in a short toast, on the given context.
 */
package com.raltaro.jazzyviewpager;

import android.content.Context;
import android.widget.Toast;

public class Util {
    public static void makeToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
