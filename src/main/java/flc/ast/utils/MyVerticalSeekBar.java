package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that stands and slides vertically: the bottom is 0 and the top is the maximum. It
 * lays out and draws a normal seek bar turned by -90 degrees and maps touches from the y axis.
 */
public class MyVerticalSeekBar extends AppCompatSeekBar {

    public MyVerticalSeekBar(Context context) {
        super(context);
    }

    public MyVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height are swapped so the parent lays the track and thumb out along the view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar is measured with the specs swapped, then the result is swapped back. A bar 40
        // wide and 300 tall is laid out inside as 300 long and reports 40 by 300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The rotation turns the bar's length upwards. The translate by -height brings the drawing
        // back into the view, so progress 0 ends up at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int max = getMax();
                // Example: max 100, height 400, a touch at y 100 gives 100 - 25 = 75. Touches past
                // either end give values outside 0..max, which the next line clamps.
                int progress = max - (int) (max * event.getY() / getHeight());
                // setProgress(int) calls the OnSeekBarChangeListener through the framework.
                setProgress(Math.max(0, Math.min(max, progress)));
                // The thumb position is only recomputed on a size change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        // While enabled, every event is consumed, including ones that move nothing, such as
        // ACTION_CANCEL.
        return true;
    }
}
