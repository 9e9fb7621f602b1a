/*
 * Loads the icon font from assets into a static Typeface and applies it to TextViews; the
 * constructor fills that field, so setFontTypeFace relies on an instance having been constructed
 * through getInstance first.
 */
package com.dalvonix.mall.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    private static FontUtils fontUtils;
    private static Typeface iconfont;

    private FontUtils(Context context){
        iconfont =Typeface.createFromAsset(context.getAssets(),"iconfont/iconfont.ttf");
    }

    public static FontUtils getInstance(Context context){
        if (fontUtils==null){
            return new FontUtils(context);
        }
        return fontUtils;
    }

    public void setFontTypeFace(TextView textview){
        textview.setTypeface(iconfont);
    }
}
