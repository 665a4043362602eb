/*
 * Wraps another drawable and, on each draw, scales it by one factor so it covers the bounds with
 * its aspect ratio kept, centres it and clips what overflows. Alpha, colour filter and opacity are
 * passed straight to the wrapped drawable.
 */
package ru.garrania.general.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the wrapped drawable scaled to cover its bounds with the aspect ratio kept, centred, and
 * crops what overflows.
 */
public class CenterCropDrawable extends Drawable {

    private final Drawable target;

    public CenterCropDrawable(Drawable target) {
        this.target = target;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = target.getIntrinsicWidth();
        int height = target.getIntrinsicHeight();
        // A drawable with no intrinsic size has no aspect ratio to keep, so it is simply stretched
        // to the bounds.
        if (width <= 0 || height <= 0) {
            target.setBounds(bounds);
            target.draw(canvas);
            return;
        }
        // The larger of the two ratios makes both axes covered. For a 100x50 image in 200x200
        // bounds, the factor is max(2, 4) = 4, so the image becomes 400x200.
        float scale = Math.max(bounds.width() / (float) width, bounds.height() / (float) height);
        int scaledWidth = Math.round(width * scale);
        int scaledHeight = Math.round(height * scale);
        // The offset is negative on the overflowing axis: (200 - 400) / 2 = -100, so 100 px are
        // cropped on each side.
        int left = bounds.left + (bounds.width() - scaledWidth) / 2;
        int top = bounds.top + (bounds.height() - scaledHeight) / 2;
        target.setBounds(left, top, left + scaledWidth, top + scaledHeight);

        // Save and restore keep the clip local to this draw, so later drawing on the same canvas
        // is not clipped.
        canvas.save();
        canvas.clipRect(bounds);
        target.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        target.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        target.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return target.getOpacity();
    }
}
