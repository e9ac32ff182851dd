// Stand-in for the Android support library's activity base class, under the shrunk name the app's
// code uses; it runs on the platform's Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class u extends Activity {
    /** Makes toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
