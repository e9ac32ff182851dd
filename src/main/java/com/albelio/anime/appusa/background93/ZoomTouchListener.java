/*
 * Pans the image of a ZoomableImageView and detects taps, working directly on the view's fields.
 * Each event first goes to the view's scale detector, and then the matrix's current translation is
 * read. Move events apply a clamped translation. Down events record the touch point and set
 * touchMode to 1 for the first finger or 2 for another; up events reset it to 0.
 */
package com.albelio.anime.appusa.background93;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener
  implements View.OnTouchListener
{
  final ZoomableImageView zoomView;

  ZoomTouchListener(ZoomableImageView zoomableImageView)
  {
    this.zoomView = zoomableImageView;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    float dx = 0.0F; float dy = 0.0F;
    this.zoomView.scaleDetector.onTouchEvent(event);
    this.zoomView.imageMatrix.getValues(this.zoomView.matrixValues);
    float x = this.zoomView.matrixValues[Matrix.MTRANS_X];
    float y = this.zoomView.matrixValues[Matrix.MTRANS_Y];
    PointF curPoint = new PointF(event.getX(), event.getY());
    switch (event.getActionMasked()) {
    case MotionEvent.ACTION_MOVE:
      // Panning happens during two-finger gestures, or with one finger once zoomed past minZoom;
      // at minimum zoom a single finger moves nothing.
      if ((this.zoomView.touchMode == 2) || ((this.zoomView.touchMode == 1) && (this.zoomView.currentZoom > this.zoomView.minZoom))) {
        dx = curPoint.x - this.zoomView.lastPoint.x;
        dy = curPoint.y - this.zoomView.lastPoint.y;
        float scaleWidth = Math.round(this.zoomView.scaledWidth * this.zoomView.currentZoom);
        float scaleHeight = Math.round(this.zoomView.scaledHeight * this.zoomView.currentZoom);
        // Clamping keeps each translation between minus maxTranslate and 0, and on an axis where
        // the zoomed image is smaller than the view, movement is dropped. For example, y = -10
        // with dy = 25 would reach 15, so dy becomes 10 and the image stops at 0.
        if (scaleWidth < this.zoomView.viewWidth) {
          dx = 0.0F;
          if (y + dy > 0.0F) {
            dy = -y;
          } else if (y + dy < -this.zoomView.maxTranslateY) {
            dy = -(this.zoomView.maxTranslateY + y);
          }
        } else if (scaleHeight < this.zoomView.viewHeight) {
          dy = 0.0F;
          if (x + dx > 0.0F) {
            dx = -x;
          } else if (x + dx < -this.zoomView.maxTranslateX) {
            dx = -(this.zoomView.maxTranslateX + x);
          }
        } else {
          if (x + dx > 0.0F) {
            dx = -x;
          } else if (x + dx < -this.zoomView.maxTranslateX) {
            dx = -(this.zoomView.maxTranslateX + x);
          }
          if (y + dy > 0.0F) {
            dy = -y;
          } else if (y + dy < -this.zoomView.maxTranslateY)
            dy = -(this.zoomView.maxTranslateY + y);
        }
        this.zoomView.imageMatrix.postTranslate(dx, dy);
      }
      // lastPoint follows every move, so a drag at minimum zoom does not build up an offset.
      this.zoomView.lastPoint.set(curPoint.x, curPoint.y);

      break;
    case MotionEvent.ACTION_DOWN:
      this.zoomView.lastPoint.set(event.getX(), event.getY());
      this.zoomView.startPoint.set(this.zoomView.lastPoint);
      this.zoomView.touchMode = 1;
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      this.zoomView.lastPoint.set(event.getX(), event.getY());
      this.zoomView.startPoint.set(this.zoomView.lastPoint);
      this.zoomView.touchMode = 2;
      break;
    case MotionEvent.ACTION_POINTER_UP:
      this.zoomView.touchMode = 0;
      break;
    case MotionEvent.ACTION_UP:
      this.zoomView.touchMode = 0;
      // A release within 3 pixels of the down point on both axes counts as a tap and fires
      // performClick; a longer drag does not.
      int xDiff = (int)Math.abs(curPoint.x - this.zoomView.startPoint.x);
      int yDiff = (int)Math.abs(curPoint.y - this.zoomView.startPoint.y);
      if ((xDiff < 3) && (yDiff < 3)) {
        this.zoomView.performClick();
      }
      break;
    }
    // The matrix is reapplied and the view redrawn after every event, even events that did not
    // move it.
    this.zoomView.setImageMatrix(this.zoomView.imageMatrix);
    this.zoomView.invalidate();
    // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
    return true;
  }
}
