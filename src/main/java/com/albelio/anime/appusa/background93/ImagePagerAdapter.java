/*
 * Builds one page view per entry in imageNames, each showing an image decoded from the app's
 * assets. a(ViewGroup, int) inflates item_layout, hides the plain ImageView and decodes the named
 * asset into a ZoomableImageView, then adds the page to the container. a(ViewGroup, int, Object)
 * removes that page again, and a(View, Object) matches a view to its page object by identity.
 */
package com.albelio.anime.appusa.background93;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.bo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends bo
{
  private static String TAG = ImagePagerAdapter.class.getSimpleName();
  /**
   * Static, so all adapters share it; it only labels log lines.
   */
  private static String currentStep = "";
  private Context context;
  private int count = 0;
  private ArrayList imageNames;
  /**
   * Selects the asset folder: 1 is loveimages, and 2 to 9 are category2 to category9.
   */
  private int packType = 1;

  public ImagePagerAdapter(Context ctx, ArrayList imageNames, int packType) {
    this.context = ctx;
    this.imageNames = imageNames;
    // The size is read once, so entries added to or removed from the list later are not reflected
    // in a().
    this.count = this.imageNames.size();
    this.packType = packType;
  }

  @Override
  public int a() {
    return this.count;
  }

  @Override
  public Object a(ViewGroup container, int position) {
    currentStep = "instantiateItem";
    Log.i(TAG, currentStep);
    View item = null;
    InputStream raw = null;
    try {
      item = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_layout, null);
      ImageView imgView = (ImageView)item.findViewById(R.id.imgview_Pager);
      imgView.setVisibility(View.GONE);
      ZoomableImageView imageView = (ZoomableImageView)item.findViewById(R.id.imgTouchZoom);
      Bitmap bitmap;
      // For example, packType 4 with the name x.jpg opens category4/x.jpg. A packType outside 1 to
      // 9 opens nothing, and raw stays null.
      if (this.packType == 1) {
        raw = this.context.getAssets().open("loveimages/" + this.imageNames.get(position));
      }
      else if (this.packType == 2) {
        raw = this.context.getAssets().open("category2/" + this.imageNames.get(position));
      } else if (this.packType == 3) {
        raw = this.context.getAssets().open("category3/" + this.imageNames.get(position));
      } else if (this.packType == 4) {
        raw = this.context.getAssets().open("category4/" + this.imageNames.get(position));
      } else if (this.packType == 5) {
        raw = this.context.getAssets().open("category5/" + this.imageNames.get(position));
      } else if (this.packType == 6) {
        raw = this.context.getAssets().open("category6/" + this.imageNames.get(position));
      } else if (this.packType == 7) {
        raw = this.context.getAssets().open("category7/" + this.imageNames.get(position));
      } else if (this.packType == 8) {
        raw = this.context.getAssets().open("category8/" + this.imageNames.get(position));
      } else if (this.packType == 9) {
        raw = this.context.getAssets().open("category9/" + this.imageNames.get(position));
      }

      // If any step throws, the page view is not added to container. The returned item is then
      // null if inflation itself failed.
      bitmap = BitmapFactory.decodeStream(raw);
      Log.i(TAG, currentStep + " bitmap>>>" + bitmap);
      imgView.setImageBitmap(bitmap);
      // ZoomableImageView records the bitmap's size here, and its onMeasure divides by that size.
      // That is why the bitmap is set before the page is added to the container and measured.
      imageView.setImageBitmap(bitmap);
      container.addView(item);
    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, currentStep + " error " + e.toString());
    } finally {
      try {
        // The stream is closed whether or not decoding succeeded; the decoded bitmap does not need
        // it afterwards.
        if (raw != null) raw.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return item;
  }

  @Override
  public void a(ViewGroup container, int position, Object item) {
    container.removeView((View)item);
  }

  @Override
  public boolean a(View view, Object object) {
    // The page object returned by a(ViewGroup, int) is the inflated view itself, so identity is
    // the match.
    return view == object;
  }
}
