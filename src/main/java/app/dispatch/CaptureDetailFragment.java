/*
 * Shows one capture image in a zoomable view. newInstance puts the Item in the shared imageCache
 * and passes only its id in the arguments. A() looks the item up again by that id, fills the info
 * text, logs the image bounds and loads the image. When the id is absent, the cache entry is gone
 * or the file check fails, it pops the back stack instead. v builds the views and attaches a
 * HideOnLoadListener that hides the size text once loading finishes, and z hides that text and
 * recycles the image view.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bratevo.captureclipper.R;

import java.io.IOException;

import analytics.AnalyticsTracker;
import crash.CrashReporter;
import app.helpers.TaskHelper;
import logging.Logger;
import model.Item;
import app.task.DelayedAction;

public class CaptureDetailFragment extends Fragment
{
  public static final String ARG_ITEM_ID = CaptureDetailFragment.class.getName() + ".KEY_ITEM_ID";
  /**
   * Holds at most three entries, so an item put by newInstance is evicted once three other items
   * are put after it; A() then finds nothing and pops back.
   */
  public static final LruCache<Integer, Item> imageCache = new LruCache(3);
  public TextView infoText;
  public TextView sizeText;
  public SubsamplingScaleImageView imageView;
  public static CaptureDetailFragment newInstance(Item item)
  {
    CaptureDetailFragment fragment = new CaptureDetailFragment();
    Bundle args = new Bundle();
    // Only the int id goes into the arguments; the Item itself reaches A() through imageCache, so
    // both steps must use the same id.
    args.putInt(ARG_ITEM_ID, item.id);
    fragment.setArguments(args);
    imageCache.put(item.id, item);
    return fragment;
  }
  
  @Override
  public final void A()
  {
    this.C = true;
    BaseBundle args = this.mArguments;
    Item item = null;
    if ((args != null))
    {
      // Integer.MIN_VALUE is the "no id" sentinel. If the id is absent, the cache lookup is
      // skipped and item stays null.
      int itemId = this.mArguments.getInt(ARG_ITEM_ID, Integer.MIN_VALUE);
    if(itemId != Integer.MIN_VALUE) {
      item = imageCache.get(itemId);
    }
    }
    if ((item != null) && (item.file.f()))
    {
      infoText.setText(getResources().getString(R.string.capture_detail_info, new Object[] { TaskHelper.normalizeString(item) }));
      // Posts a DelayedAction built with 1 and this on the window's decor view; it runs 250 ms
      // later on the main thread, after this method has returned.
      requireActivity().getWindow().getDecorView().postDelayed(new DelayedAction(1, this), 250L);
      androidx.documentfile.provider.a_2 file = item.file;
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decoding only fills outWidth and outHeight and allocates no
      // bitmap; the log line below reads them even when the descriptor was null and no decode ran.
      options.inJustDecodeBounds = true;
      ContentResolver resolver = requireContext().getContentResolver();
      
      if(resolver != null)
      {
    	  // The try-with-resources closes the descriptor. An IOException, such as a missing file,
    	  // is only logged, and the image is still handed to imageView below.
    	  try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(file.k(), "r"))
    	  {
    		  if (descriptor != null) {
    			  BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
    		  }
    		  
    		  String msg = "width:" + options.outWidth + ",height:" + options.outHeight;
              CrashReporter.getInstance().log(msg);
    	  }
    	  catch (IOException e)
    	  {
    		  Logger.error(e);
    	  }
      }
      imageView.setImage(ImageSource.uri(item.file.k()));
      // Starts at scale 1 with the source point (0,0), the image's top-left corner, as the centre.
      imageView.setScaleAndCenter(1.0F, new PointF(0.0F, 0.0F));
    }
    else
    {
      Logger.error("キャプチャ画像表示失敗", new Object[0]);
      // Pops the entry that CaptureListFragment added with addToBackStack, which brings the list
      // back.
      FragmentManager fragmentManager = this.getParentFragmentManager();
      fragmentManager.popBackStack();
    }
  }
  
  @Override
  public final void C()
  {
    this.C = true;
    AnalyticsTracker.tracker.trackScreen("com.bratevo.captureclipper.presentation.activity.CaptureDetailActivity");
  }
  
  @Override
  public final View v(LayoutInflater inflater, ViewGroup container)
  {
    View view = inflater.inflate(R.layout.fragment_capture_detail, container, false);
    infoText = view.findViewById(R.id.info);
    sizeText = view.findViewById(R.id.size_text);
    imageView = view.findViewById(R.id.image);
    imageView.setMinimumScaleType(3);
    // Together with setMaxScale(4.0F), this limits the user's zoom to between 1x and 4x.
    imageView.setMinScale(1.0F);
    imageView.setMinimumTileDpi(160);
    imageView.setMaxScale(4.0F);
    imageView.setOnImageEventListener(new HideOnLoadListener(this));
    return view;
  }
  
  @Override
  public final void z()
  {
    this.C = true;
    sizeText.setVisibility(View.GONE);
    // Null-checked because this can run when v() never assigned the view.
    if (imageView != null) {
    	imageView.recycle();
    }
  }
}
