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
import task.DelayedAction;

/**
 * Shows a single capture. Only the item id travels in the arguments. The Item itself is looked up
 * in a static cache.
 */
public class CaptureDetailFragment extends Fragment
{
  public static final String ARG_ITEM_ID = CaptureDetailFragment.class.getName() + ".KEY_ITEM_ID";
  /**
   * Holds at most 3 items. An older id can be evicted before its fragment reads it, and the cache
   * starts empty in a new process.
   */
  public static final LruCache<Integer, Item> imageCache = new LruCache(3);
  public TextView infoText;
  public TextView sizeText;
  public SubsamplingScaleImageView imageView;
  public static CaptureDetailFragment newInstance(Item paramItem)
  {
    CaptureDetailFragment localCaptureDetailFragment = new CaptureDetailFragment();
    Bundle localBundle = new Bundle();
    localBundle.putInt(ARG_ITEM_ID, paramItem.id);
    localCaptureDetailFragment.setArguments(localBundle);
    // The fragment finds this item by id later, so it must be cached here.
    imageCache.put(paramItem.id, paramItem);
    return localCaptureDetailFragment;
  }
  
  @Override
  public final void A()
  {
    this.C = true;
    BaseBundle localBaseBundle = this.mArguments;
    Item localItem = null;
    if ((localBaseBundle != null))
    {
      // Integer.MIN_VALUE is the "no id" sentinel. If the id is absent, the cache lookup is
      // skipped and localItem stays null.
      int j = this.mArguments.getInt(ARG_ITEM_ID, -2147483648);
    if(j != Integer.MIN_VALUE) {
      localItem = (Item) imageCache.get(j);
    }
    }
    // A missing item or a failed file check both fall through to the logged-failure branch.
    if ((localItem != null) && (localItem.file.f()))
    {
      infoText.setText(getResources().getString(2131952000, new Object[] { TaskHelper.normalizeString(localItem) }));
      requireActivity().getWindow().getDecorView().postDelayed(new DelayedAction(1, this), 250L);
      androidx.documentfile.provider.a_2 localObject = localItem.file;
      BitmapFactory.Options localOptions = new BitmapFactory.Options();
      // Reads only the dimensions; no pixel buffer is allocated.
      localOptions.inJustDecodeBounds = true;
      ContentResolver localContentResolver = requireContext().getContentResolver();
      
      if(localContentResolver != null)
      {
    	  // try-with-resources closes the descriptor even if decoding throws.
    	  try (ParcelFileDescriptor localObject2 = localContentResolver.openFileDescriptor(localObject.k(), "r"))
    	  {
    		  if (localObject2 != null) {
    			  BitmapFactory.decodeFileDescriptor(localObject2.getFileDescriptor(), null, localOptions);
    		  }
    		  
    		  // The measured size is logged as a crash-report breadcrumb before the full image is
    		  // handed to the view.
    		  String msg = "width:" + localOptions.outWidth + ",height:" + localOptions.outHeight;
              CrashReporter.getInstance().log(msg);
    	  }
    	  catch (IOException localIOException)
    	  {
    		  // An I/O failure here is only logged. The image is still set below.
    		  Logger.error(localIOException);
    	  }
      }
      imageView.setImage(ImageSource.uri(localItem.file.k()));
      // Starts at scale 1, centred on source point 0,0, the image's top-left corner.
      imageView.setScaleAndCenter(1.0F, new PointF(0.0F, 0.0F));
    }
    else
    {
      Logger.error("キャプチャ画像表示失敗", new Object[0]);
      FragmentManager localObject1 = this.getParentFragmentManager();
      localObject1.popBackStack();
    }
  }
  
  @Override
  public final void C()
  {
    this.C = true;
    AnalyticsTracker.tracker.trackScreen("com.bratevo.captureclipper.presentation.activity.CaptureDetailActivity");
  }
  
  @Override
  public final View v(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View localView = paramLayoutInflater.inflate(2131558458, paramViewGroup, false);
    infoText = ((TextView) localView.findViewById(R.id.info));
    sizeText = ((TextView) localView.findViewById(R.id.size_text));
    imageView = ((SubsamplingScaleImageView)localView.findViewById(R.id.image));
    imageView.setMinimumScaleType(3);
    imageView.setMinScale(1.0F);
    imageView.setMinimumTileDpi(160);
    // Zoom is limited to between 1x and 4x.
    imageView.setMaxScale(4.0F);
    imageView.setOnImageEventListener(new HideOnLoadListener(this));
    return localView;
  }
  
  @Override
  public final void z()
  {
    this.C = true;
    sizeText.setVisibility(8);
    // Releases the view's decoded image. The null check covers the case where the view was never
    // created.
    if (imageView != null) {
    	imageView.recycle();
    }
  }
}
