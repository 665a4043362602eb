// Stand-in for HoloGraphLibrary's PieSlice: one coloured value of a PieGraph.
package com.echo.holographlibrary;

/**
 * A slice of a pie: its colour and value.
 */
public class PieSlice {

    private int color;
    private float value;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
