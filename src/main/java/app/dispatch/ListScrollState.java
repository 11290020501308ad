/*
 * Mutable pair of ints. CaptureListFragment stores the first visible position and its top offset
 * here for setSelectionFromTop. saveFromView fills the pair from a holder view's left and top
 * edges instead. convertFlags maps a few offset values to fixed ints and returns 0 for every other
 * value.
 */
package app.dispatch;

import android.view.View;

import com.google.android.gms.internal.ads.c6;

import recycler.ItemHolder;

public final class ListScrollState
{
  public int position;
  public int offset;
  
  public ListScrollState(int position, int offset)
  {
    this.position = position;
    this.offset = offset;
  }
  
  public void saveFromView(ItemHolder holder)
  {
    View itemView = holder.itemView;
    position = itemView.getLeft();
    offset = itemView.getTop();
    itemView.getRight();
    itemView.getBottom();
  }
  
  public int convertFlags()
  {
    switch (offset)
    {
    default: 
      return 0;
    case 42: 
      return 16;
    case 5: 
      return 11;
    case 2: 
      return 10;
    case 23: 
      return 15;
    case 22: 
      return 1073741824;
    case 29: 
      return 12;
    }
  }
  
  public ListScrollState(c6 source, int position, int offset)
  {
    this.position = position;
    this.offset = offset;
  }
  
  public ListScrollState() {}
}
