// Stand-in for FrescoImageViewer's ImageViewer: a full-screen dialog showing one image.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Full-screen image viewer. Back or a tap closes it.
 */
public class ImageViewer {

    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(ContextCompat.getColor(context, builder.backgroundColorRes));
        // Only the image at startPosition is shown in this stub, unlike the library, which pages
        // through all the given images; the other entries of urls are never read.
        imageView.setImageURI(String.valueOf(builder.urls[builder.startPosition]));
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void show() {
        dialog.show();
    }

    /**
     * Collects the images and options, then shows the viewer.
     */
    public static class Builder<T> {

        private final Context context;
        private final T[] urls;
        private int startPosition;
        private int backgroundColorRes = android.R.color.black;

        public Builder(Context context, T[] urls) {
            this.context = context;
            this.urls = urls;
        }

        public Builder<T> setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder<T> setBackgroundColorRes(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.show();
            return viewer;
        }
    }
}
