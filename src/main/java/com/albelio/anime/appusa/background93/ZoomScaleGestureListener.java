/*
 * Handles pinch gestures for a ZoomableImageView by writing straight into that view's fields.
 * onScaleBegin runs first in each gesture and changes touchMode. Then, for each scale event,
 * onScale keeps currentZoom within minZoom and maxZoom and recomputes the pan limits maxTranslateX
 * and maxTranslateY. It applies the step to imageMatrix and, when zooming out, pulls the
 * translation back within minus the limit and 0. Nothing here invalidates the view, so drawing
 * with imageMatrix happens elsewhere.
 */
package com.albelio.anime.appusa.background93;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleGestureListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    ZoomScaleGestureListener(ZoomableImageView zoomableImageView) {
        this.imageView = zoomableImageView;
    }

    /**
     * Multiplies the gesture's factor into currentZoom, then clamps it; when clamped, scaleFactor
     * is recomputed so the matrix receives only the step that lands exactly on the limit. Example:
     * scale 2.8, max 3, factor 1.2 gives 3.36, clamped to 3 with factor 3/2.8 ≈ 1.071.
     */
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // The zoom from before this event is kept so that a clamped step can be recomputed
        // relative to it.
        float previousScale = this.imageView.currentZoom;
        this.imageView.currentZoom = scaleFactor * this.imageView.currentZoom;
        // Keep the scale within the allowed range
        if (this.imageView.currentZoom > this.imageView.maxZoom) {
            this.imageView.currentZoom = this.imageView.maxZoom;
            scaleFactor = this.imageView.maxZoom / previousScale;
        } else if (this.imageView.currentZoom < this.imageView.minZoom) {
            // The lower bound works the same way: scale 1.1, min 1 and factor 0.8 give 0.88, which
            // is clamped to 1 with factor 1/1.1 ≈ 0.909.
            this.imageView.currentZoom = this.imageView.minZoom;
            scaleFactor = this.imageView.minZoom / previousScale;
        }
        // Pan limit at this zoom: with viewWidth 1000, zoom 2 and offsetX 50 it is 2000 − 1000 −
        // 200 = 800, so the X translation is kept between −800 and 0.
        this.imageView.maxTranslateX = this.imageView.viewWidth * this.imageView.currentZoom - this.imageView.viewWidth - this.imageView.offsetX * 2.0f * this.imageView.currentZoom;
        this.imageView.maxTranslateY = this.imageView.viewHeight * this.imageView.currentZoom - this.imageView.viewHeight - this.imageView.offsetY * 2.0f * this.imageView.currentZoom;
        // Because of the OR, one side that is not larger than the view is enough to choose centred
        // scaling.
        if (this.imageView.scaledWidth * this.imageView.currentZoom <= this.imageView.viewWidth || this.imageView.scaledHeight * this.imageView.currentZoom <= this.imageView.viewHeight) {
            // The image does not fill the view: scale around the view's center
            this.imageView.imageMatrix.postScale(scaleFactor, scaleFactor, this.imageView.viewWidth / 2.0f, this.imageView.viewHeight / 2.0f);
            // Only shrinking steps are corrected, and the matrix values are read after postScale
            // so they already include the new scale.
            if (scaleFactor < 1.0f) {
                this.imageView.imageMatrix.getValues(this.imageView.matrixValues);
                float translateX = this.imageView.matrixValues[Matrix.MTRANS_X];
                float translateY = this.imageView.matrixValues[Matrix.MTRANS_Y];
                if (scaleFactor < 1.0f) {
                    // If the rounded scaled width is narrower than the view, only the vertical
                    // offset is pulled into range; otherwise only the horizontal one is.
                    if (Math.round(this.imageView.scaledWidth * this.imageView.currentZoom) < this.imageView.viewWidth) {
                        if (translateY < -this.imageView.maxTranslateY) {
                            this.imageView.imageMatrix.postTranslate(0.0f, -(this.imageView.maxTranslateY + translateY));
                        } else if (translateY > 0.0f) {
                            this.imageView.imageMatrix.postTranslate(0.0f, -translateY);
                        }
                    } else if (translateX < -this.imageView.maxTranslateX) {
                        // This moves the image back onto the limit: translateX −900 with
                        // maxTranslateX 800 shifts right by 100 and ends at −800.
                        this.imageView.imageMatrix.postTranslate(-(this.imageView.maxTranslateX + translateX), 0.0f);
                    } else if (translateX > 0.0f) {
                        this.imageView.imageMatrix.postTranslate(-translateX, 0.0f);
                    }
                }
            }
        } else {
            // The image fills the view: scale around the gesture's focus point
            this.imageView.imageMatrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            this.imageView.imageMatrix.getValues(this.imageView.matrixValues);
            float translateX = this.imageView.matrixValues[Matrix.MTRANS_X];
            float translateY = this.imageView.matrixValues[Matrix.MTRANS_Y];
            // When the image fills the view, both axes are checked independently after a shrinking
            // step, with the same bounds.
            if (scaleFactor < 1.0f) {
                if (translateX < -this.imageView.maxTranslateX) {
                    this.imageView.imageMatrix.postTranslate(-(this.imageView.maxTranslateX + translateX), 0.0f);
                } else if (translateX > 0.0f) {
                    this.imageView.imageMatrix.postTranslate(-translateX, 0.0f);
                }
                if (translateY < - this.imageView.maxTranslateY) {
                    this.imageView.imageMatrix.postTranslate(0.0f, -(this.imageView.maxTranslateY + translateY));
                } else if (translateY > 0.0f) {
                    this.imageView.imageMatrix.postTranslate(0.0f, -translateY);
                }
            }
        }
        // Returning true marks the event as handled, so the detector measures its next factor from
        // this event, and that is why multiplying into currentZoom accumulates correctly.
        return true;
    }

    /**
     * Sets touchMode 2 on the view at the start of every pinch.
     */
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        this.imageView.touchMode = 2;
        return true;
    }

    final ZoomableImageView imageView;
}
