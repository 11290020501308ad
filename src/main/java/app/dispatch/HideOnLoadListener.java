/*
 * Image event listener that hides the detail fragment's size text once the zoomable view reports
 * that the image has loaded; every other event keeps the default handling.
 */
package app.dispatch;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class HideOnLoadListener extends SubsamplingScaleImageView.DefaultOnImageEventListener
{
  public final CaptureDetailFragment fragment;
  
  public HideOnLoadListener(CaptureDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onImageLoaded()
  {
    super.onImageLoaded();
    this.fragment.sizeText.setVisibility(View.GONE);
  }
}
