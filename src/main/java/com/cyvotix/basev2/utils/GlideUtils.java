/*
 * Static helpers that load a URL into an ImageView with Glide. Each one caches only the
 * transformed resource on disk and applies its own shape, either circle, centre crop or rounded
 * corners, with the given drawable shown while loading.
 */
package com.cyvotix.basev2.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Suppresses the lint warning about ignored return values from Glide's builder calls.
 */
@SuppressLint("CheckResult")
public class GlideUtils {
    public static void loadCircleImage(Context context, String url, @DrawableRes int placeHolder, ImageView img){
        // The same drawable serves as placeholder and error image, so a failed load still shows
        // it.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(img);
    }

    public static void loadCenterCropImage(Context context, String url, @DrawableRes int errType, ImageView img){
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errType)
                .error(errType)
                .centerCrop()
                .into(img);
    }

    /**
     * The radius goes through ScreenUtil.dp2px before RoundedCorners, which takes pixels. The
     * drawable is loaded from resources and set only as the placeholder.
     */
    public static void loadCircleCornerImage(Context context, String url, int radius, @DrawableRes int errType, ImageView img) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dp2px(radius))))
                .placeholder(context.getResources().getDrawable(errType))
                .into(img);
    }

    public static void loadCircleCornerImageWithPlaceholder(Context context, String url,  @DrawableRes int errType, ImageView img) {
        // Fixed radius of 4, converted the same way.
        loadCircleCornerImage(context,url,4,errType,img);
    }
}
