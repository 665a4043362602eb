// Stand-in for BookLoading: a loader that draws a book whose page sweeps across while started.
package com.victor.loading.book;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Book loader. Between start() and stop() the page turns one step every 100 ms.
 */
public class BookLoading extends View {

    private static final int STEPS = 10;
    private static final long FRAME_MS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            phase = (phase + 1) % STEPS;
            invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };
    private boolean started;
    private int phase;

    public BookLoading(Context context) {
        this(context, null);
    }

    public BookLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF8D6E63);
    }

    public void start() {
        if (started)
            return;
        started = true;
        handler.postDelayed(nextFrame, FRAME_MS);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) * 0.8f;
        if (size <= 0)
            return;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size * 0.6f) / 2;
        float right = left + size;
        float bottom = top + size * 0.6f;
        float spine = (left + right) / 2;
        // Cover and spine.
        canvas.drawRect(left, top, right, bottom, paint);
        canvas.drawLine(spine, top, spine, bottom, paint);
        // The turning page, from the right edge over to the left one.
        float pageX = right - (right - left) * phase / (STEPS - 1);
        canvas.drawLine(spine, bottom, pageX, top, paint);
    }
}
