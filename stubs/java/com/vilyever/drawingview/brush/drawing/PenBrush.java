package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

/**
 * Stand-in for the drawingview library's pen brush: a colour, a stroke size and whether it erases.
 * A DrawingView copies these values when a stroke starts.
 */
public class PenBrush {
    private int color = Color.BLACK;
    private float size = 15;
    private boolean isEraser;

    /**
     * A new black brush of size 15 that draws (not an eraser).
     */
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
