/*
 * Image view that fits its bitmap, centered, each time it is measured, and lets ZoomTouchListener
 * pan it through a shared Matrix. setImageBitmap records the bitmap size. onMeasure turns that
 * size into a fit scale, centering offsets and pan limits. The listener reads these fields and
 * writes imageMatrix, touchMode and the touch points.
 */
package com.albelio.anime.appusa.background93;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {

    /**
     * Zoom range, 1 to 4 by default; setMaxZoom changes the upper bound.
     */
    float minZoom;
    float maxZoom;
    float currentZoom;
    Context context;
    ScaleGestureDetector scaleDetector;
    float offsetX;
    float offsetY;
    float imageWidth;
    float imageHeight;
    float scaledWidth;
    float scaledHeight;
    float viewWidth;
    float viewHeight;
    float maxTranslateX;
    float maxTranslateY;
    Matrix imageMatrix;
    float[] matrixValues;
    PointF lastPoint;
    PointF startPoint;
    /**
     * 0 means no touch, 1 one finger down and 2 a second finger down, as set by ZoomTouchListener.
     */
    int touchMode;

    public ZoomableImageView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.imageMatrix = new Matrix();
        this.touchMode = 0;
        this.lastPoint = new PointF();
        this.startPoint = new PointF();
        this.minZoom = 1.0f;
        this.maxZoom = 4.0f;
        this.currentZoom = 1.0f;
        super.setClickable(true);
        this.context = ctx;
        this.scaleDetector = new ScaleGestureDetector(ctx, new ZoomScaleGestureListener(this));
        // This translation is replaced when onMeasure calls setScale, which resets the matrix.
        this.imageMatrix.setTranslate(1.0f, 1.0f);
        this.matrixValues = new float[9];
        setImageMatrix(this.imageMatrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Fits the image by the smaller axis ratio, then centers it. For a 1080 by 1920 view and a
        // 540 by 540 bitmap, the scale is min(2, 3.56) = 2 and the image becomes 1080 by 1080.
        // offsetX is then 0 and offsetY is (1920 - 1080) / 2 = 420. If no bitmap has been set,
        // both sizes are 0 and these float divisions give infinity rather than an exception.
        float scaleX = this.viewWidth / this.imageWidth;
        float scaleY = this.viewHeight / this.imageHeight;
        float scale = Math.min(scaleX, scaleY);
        this.imageMatrix.setScale(scale, scale);
        setImageMatrix(this.imageMatrix);
        // The zoom goes back to 1 on every measure, along with the fitted matrix.
        this.currentZoom = 1.0f;
        this.offsetY = this.viewHeight - (this.imageHeight * scale);
        this.offsetX = this.viewWidth - (this.imageWidth * scale);
        this.offsetY /= 2.0f;
        this.offsetX /= 2.0f;
        this.imageMatrix.postTranslate(this.offsetX, this.offsetY);
        this.scaledWidth = this.viewWidth - (this.offsetX * 2.0f);
        this.scaledHeight = this.viewHeight - (this.offsetY * 2.0f);
        this.maxTranslateX = ((this.viewWidth * this.currentZoom) - this.viewWidth) - ((this.offsetX * 2.0f) * this.currentZoom);
        this.maxTranslateY = ((this.viewHeight * this.currentZoom) - this.viewHeight) - ((this.offsetY * 2.0f) * this.currentZoom);
        setImageMatrix(this.imageMatrix);
    }

    /**
     * Needs a non-null bitmap, because its width and height are read right after it is set;
     * onMeasure depends on these values.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.imageWidth = bm.getWidth();
        this.imageHeight = bm.getHeight();
    }

    public void setMaxZoom(float x) {
        this.maxZoom = x;
    }
}
