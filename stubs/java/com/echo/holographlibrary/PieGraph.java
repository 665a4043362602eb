// Stand-in for HoloGraphLibrary's PieGraph: draws its slices as a pie.
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart. Each slice's angle is proportional to its share of the sum of values.
 */
public class PieGraph extends View {

    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieGraph(Context context) {
        super(context);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlice(PieSlice slice) {
        slices.add(slice);
        invalidate();
    }

    public List<PieSlice> getSlices() {
        return slices;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = 0;
        for (PieSlice slice : slices)
            sum += slice.getValue();
        if (sum == 0)
            return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        float start = -90;
        for (PieSlice slice : slices) {
            float sweep = 360 * slice.getValue() / sum;
            paint.setColor(slice.getColor());
            // This stub fills whole wedges from the centre with no gaps. HoloGraphLibrary's
            // PieGraph instead draws a ring whose inner radius comes from its thickness, with
            // padding between slices.
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
