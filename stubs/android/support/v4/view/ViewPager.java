// Stand-in for the Android support library's ViewPager: it shows its adapter's current page, with
// only the members the app's code calls. Paging is immediate, with no swipe.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        /** The page at position is now selected. */
        void a(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** The scroll state changed. */
        void b(int state);
    }

    private bo adapter;
    private OnPageChangeListener listener;
    private int currentItem;
    private Object currentPage;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(bo adapter) {
        removeAllViews();
        this.adapter = adapter;
        this.currentItem = 0;
        // Null throws here, unlike the real ViewPager.
        this.currentPage = adapter.a() > 0 ? adapter.a(this, 0) : null;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    /** Moves to item, kept within the adapter's pages; smoothScroll is ignored. */
    public void a(int item, boolean smoothScroll) {
        item = Math.max(0, Math.min(item, this.adapter.a() - 1));
        if (item == this.currentItem) {
            return;
        }
        this.adapter.a(this, this.currentItem, this.currentPage);
        this.currentItem = item;
        // No neighbouring pages are kept, unlike the real ViewPager.
        this.currentPage = this.adapter.a(this, item);
        if (this.listener != null) {
            this.listener.onPageScrolled(item, 0.0f, 0);
            this.listener.a(item);
        }
    }
}
