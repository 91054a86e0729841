/*
 * A text view that draws its text in a bold font read from the app's assets. Every constructor
 * calls applyFont, which loads the typeface once into a static field shared by all instances and
 * then applies it.
 */
package com.dalvaren.sdk.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FutureBoldTextView extends AppCompatTextView {

    public static Typeface mTypeface = null;

    public FutureBoldTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public FutureBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public FutureBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    public final void applyFont(Context context) {
        // In the layout editor preview, where isInEditMode is true, the default font is kept.
        if (isInEditMode()) {
            return;
        }

        setIncludeFontPadding(false);

        // Only the first instance reads the font file; later ones reuse the cached Typeface.
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Bold.ttf");
        }

        setTypeface(mTypeface);
    }
}
