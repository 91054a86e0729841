/*
 * A text view that draws its text in a regular-weight font read from the app's assets. Every
 * constructor calls applyFont, which loads the typeface once into a static field shared by all
 * instances and then applies it.
 */
package com.dalvaren.sdk.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FutureTextView extends AppCompatTextView {

    public static Typeface mTypeface = null;

    public FutureTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public FutureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public FutureTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    public final void applyFont(Context context) {
        if (isInEditMode()) {
            return;
        }

        setIncludeFontPadding(false);

        // This cache is separate from the one in FutureBoldTextView, so each weight is loaded
        // once.
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Regular.ttf");
        }

        setTypeface(mTypeface);
    }
}
