// Stand-in for the Android support library's page adapter base class, under the shrunk name the
// app's code uses; only the members ImagePagerAdapter overrides.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class bo {
    /** The number of pages. */
    public abstract int a();

    /** Makes the page at position inside container and returns it. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page at position, made earlier by a(ViewGroup, int), from container. */
    public abstract void a(ViewGroup container, int position, Object page);

    /** Tells whether view is the view of page. */
    public abstract boolean a(View view, Object page);
}
