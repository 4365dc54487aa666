/*
 * Keeps one Matrix for the image. fit sets it to show the whole drawable centred, a pinch scales
 * it around the fingers, and a one-finger drag translates it. After each change, keepInView shifts
 * the image back so it covers the view, or stays centred on an axis where it is smaller. scale
 * tracks zoom relative to the fitted size. fit resets it and runs on every size change and every
 * new drawable, so either one discards the current zoom.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView for the maps that zooms with a pinch (from the fitted size up to MAX_SCALE times)
 * and pans with a drag while zoomed, keeping the image over the view.
 */
public class TouchImageView extends ImageView {
    /**
     * Upper limit for scale, four times the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final PointF last = new PointF();
    /**
     * Zoom relative to the fitted size, kept between 1 and MAX_SCALE by onScale.
     */
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The gesture factor is clamped so scale stays in range. At scale 3 a factor of 2
                // becomes 4/3, giving 4; at scale 1.2 a factor of 0.5 becomes 1/1.2, giving 1.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                // Scaling around the pinch focus keeps the point between the fingers still, before
                // keepInView corrects the edges.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable resets the zoom. While the view has no size, as during construction,
        // fit returns before it uses the matrix.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, including those that also pan.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch in progress, so zooming does not also
                // drag.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInView();
                }
                // Updated on every move, panned or not, so the next pan step starts from the
                // current position instead of jumping.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the pan continues from a finger still down: pointer 1 if
                // pointer 0 lifted, otherwise pointer 0.
                last.set(event.getX(event.getActionIndex() == 0 ? 1 : 0), event.getY(event.getActionIndex() == 0 ? 1 : 0));
                break;
        }
        // Every event is consumed, so this view gets the whole gesture.
        return true;
    }

    /** Shows the whole image centred in the view, unzoomed. */
    private void fit() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits both sides. A 2000x2000 image in a 1000x500 view gives 0.25, so
        // it is drawn 500x500 and shifted 250 px right and 0 down.
        float fitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((getWidth() - fitScale * drawable.getIntrinsicWidth()) / 2,
                (getHeight() - fitScale * drawable.getIntrinsicHeight()) / 2);
        scale = 1f;
        setImageMatrix(matrix);
    }

    /** Moves the image back so that it covers the view, or is centred where it is smaller. */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        // The matrix scale includes the fit scale, so these are the drawn sizes in pixels.
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        matrix.postTranslate(correction(values[Matrix.MTRANS_X], width, getWidth()),
                correction(values[Matrix.MTRANS_Y], height, getHeight()));
        setImageMatrix(matrix);
    }

    /**
     * Returns the shift to add on one axis, where offset is the image's left or top edge. Content
     * 500 in a 1000 view at offset 100 gives 150, centring it at 250. Content 2000 at offset 50
     * gives -50. At offset -1500 its far edge sits at 500, so 500 is added to bring that edge to
     * 1000.
     */
    private static float correction(float offset, float content, float view) {
        if (content <= view) {
            return (view - content) / 2 - offset;
        }
        if (offset > 0) {
            return -offset;
        }
        if (offset + content < view) {
            return view - offset - content;
        }
        return 0;
    }
}
