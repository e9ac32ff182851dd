/*
 * Robolectric tests for pinch zoom, pan limits and taps on the viewer's ZoomableImageView. Each
 * test lays the view out at 400x600, feeds it hand-built touch events and reads currentZoom and
 * the image matrix. In the matrix, value 0 is the x scale, 2 the x translation and 5 the y
 * translation.
 */
package com.albelio.anime.appusa.background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {
    private static final float Y = 300;
    private ZoomableImageView zoom;
    private long time;

    /** The first page of pack 1, a 90x160 image, measured at 400x600: fitted at scale 3.75. */
    @Before
    public void showPage() {
        // Without an extra, the viewer opens pack 1 on its first image.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        this.zoom = (ZoomableImageView) home.findViewById(R.id.imgTouchZoom);
        // The view must be measured and laid out before any touch, or it has no size to fit the
        // image to. Fitting 90x160 into 400x600 takes min(400 / 90, 600 / 160) = 3.75.
        this.zoom.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        this.zoom.layout(0, 0, 400, 600);
    }

    /** Sends a touch event with one finger at each x, all at height Y. */
    private void touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = Y;
        }
        // Each event comes 20 ms after the previous one, so event times always increase and a down
        // followed by an up is a short press.
        this.time += 20;
        // After the pointer arrays come meta state 0, button state 0, x and y precision 1, device
        // 0, edge flags 0, the touchscreen source and flags 0.
        this.zoom.dispatchTouchEvent(MotionEvent.obtain(0, this.time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    private void twoFingersDown(float first, float second) {
        touch(MotionEvent.ACTION_DOWN, first);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action marks the second finger
        // as the one that went down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), first, second);
    }

    private float[] matrix() {
        float[] values = new float[9];
        this.zoom.imageMatrix.getValues(values);
        return values;
    }

    @Test
    public void spreadingTwoFingersZoomsInUpToMaxZoomThenADragPansWithinTheImage() {
        twoFingersDown(100, 300);
        touch(MotionEvent.ACTION_MOVE, 75, 325);
        touch(MotionEvent.ACTION_MOVE, 0, 400);
        // The fingers are 200, then 250, then 400 apart, and the expected zoom 1.6 is 400 / 250.
        assertEquals(400f / 250f, this.zoom.currentZoom, 0.01f);
        // 1500 apart is far past the limit, so the zoom must stop at maxZoom; the fingers then
        // lift one at a time.
        touch(MotionEvent.ACTION_MOVE, -500, 1000);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -500, 1000);
        touch(MotionEvent.ACTION_UP, -500);
        assertEquals(this.zoom.maxZoom, this.zoom.currentZoom, 0f);
        // The matrix scale is the fit scale times the zoom.
        assertEquals(3.75f * this.zoom.maxZoom, matrix()[0], 0.01f);

        // Zoomed 4x the image is 1350x2400 in a 400x600 view: it pans within [-950, 0] x [-1800, 0].
        touch(MotionEvent.ACTION_DOWN, 200);
        // A far drag right stops at x = 0, and a far drag left stops at 400 - 1350 = -950.
        touch(MotionEvent.ACTION_MOVE, 5000);
        assertEquals(0f, matrix()[2], 0.01f);
        touch(MotionEvent.ACTION_MOVE, -5000);
        assertEquals(-950f, matrix()[2], 0.01f);
        touch(MotionEvent.ACTION_MOVE, -4900);
        // Moving 100 back to the right lands on -850 at once, so the overshoot past the limit is
        // not stored.
        assertEquals(-850f, matrix()[2], 0.01f);
        assertTrue(matrix()[5] <= 0 && matrix()[5] >= -1800);
    }

    @Test
    public void liftingTheSecondFingerEndsThePan() {
        twoFingersDown(100, 300);
        touch(MotionEvent.ACTION_MOVE, 75, 325);
        touch(MotionEvent.ACTION_MOVE, 0, 400);
        // After the second finger lifts, the move of the remaining finger must not pan, so x stays
        // as it was.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 400);
        float x = matrix()[2];
        touch(MotionEvent.ACTION_MOVE, 100);
        assertEquals(x, matrix()[2], 0f);
    }

    @Test
    public void pinchingInStopsAtMinZoom() {
        // The fingers are 400, then 350, then 200 apart, so the zoom falls until it is held at
        // minZoom and the scale is back to the fitted 3.75.
        twoFingersDown(0, 400);
        touch(MotionEvent.ACTION_MOVE, 25, 375);
        touch(MotionEvent.ACTION_MOVE, 100, 300);
        assertEquals(this.zoom.minZoom, this.zoom.currentZoom, 0f);
        assertEquals(3.75f, matrix()[0], 0.01f);
    }

    @Test
    public void aTapPerformsAClick() {
        boolean[] clicked = {false};
        this.zoom.setOnClickListener(v -> clicked[0] = true);
        touch(MotionEvent.ACTION_DOWN, 200);
        // A 1 pixel move between down and up still counts as a tap and must fire the click
        // listener.
        touch(MotionEvent.ACTION_UP, 201);
        assertTrue(clicked[0]);
    }
}
