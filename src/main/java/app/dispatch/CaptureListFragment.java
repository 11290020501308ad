package app.dispatch;

import adapter.CaptureAdapter;

import dialog.DialogController;

import analytics.AnalyticsTracker;

import app.action.ActionCallback;
import app.action.CaptureActionDialog;
import app.action.ClipDialog;
import app.action.FolderDialog;
import app.action.IconTitleDialog;
import app.action.ListDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bus.EventHub;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.SettingActivity;

import di.AppComponent;

import dialogs.DialogHelper;

import event.CapturesLoadedEvent;
import event.DeleteEvent;
import event.MoveEvent;
import event.RefreshEvent;
import event.RenameEvent;
import event.Result;
import event.UseCaseExecutor;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import menu.MenuItemClickListener;

import model.Folder;
import model.Item;

import org.greenrobot.eventbus.ThreadMode;

import type.CallerType;

import toast.ToastHelper;

import toolbar.ToolbarEvent;

import app.export.FolderOrderFixer;
import app.export.ListCapturesInFolder;
import app.export.SetSortOrder;

/**
 * Lists the captures of one folder. Selecting a capture opens the detail fragment, a long press
 * opens the action dialog, and EventHub results trigger reloads.
 */
public class CaptureListFragment extends Fragment implements android.widget.AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, MenuItemClickListener
{
  public static final String ARG_FOLDER = CaptureListFragment.class.getName() + ".KEY_FOLDER";
  public FolderOrderFixer captureRepository;
  public ListCapturesInFolder fileStore;
  public final ListScrollState scrollState = new ListScrollState();
  public ListView listView;
  public TextView emptyText;
  public ProgressBar progressBar;
  public CaptureAdapter adapter;
  public boolean isActive;
  public Toolbar toolbar;
  
  @Override
  public final void A()
  {
    this.C = true;
    // Registration here is paired with unregister in z(), so events only arrive while between the
    // two.
    EventHub.register(this);
    isActive = true;
    if (toolbar != null) {
      toolbar.setTitle(getResources().getString(2131951999, new Object[] { getFolder().name }));
    }
    // Passing true keeps the scroll state, also the one saved before the detail replaced this list.
    loadCaptures(true);
    if (listView != null)
    {
      ListScrollState localListScrollState = scrollState;
      listView.setSelectionFromTop(localListScrollState.position, localListScrollState.offset);
    }
  }
  
  @Override
  public final void C()
  {
    this.C = true;
    AnalyticsTracker.tracker.trackScreen("com.bratevo.captureclipper.presentation.activity.CaptureListActivity");
  }
  
  /**
   * paramBoolean true keeps the current scroll position for the reload; false starts from the top.
   * Loading is asynchronous, and the result arrives as a CapturesLoadedEvent.
   */
  public final void loadCaptures(boolean paramBoolean)
  {
    saveScrollState(paramBoolean);
    emptyText.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    
    UseCaseExecutor.execute(fileStore, getFolder(), false);
  }
  
  public final void saveScrollState(boolean paramBoolean)
  {
    if ((listView != null) && (paramBoolean))
    {
      View localView = listView.getChildAt(0);
      // A list view made again on return from the detail has no rows yet; the saved state stays.
      if (localView == null) {
        return;
      }
      scrollState.position = listView.getFirstVisiblePosition();
      // The top of child 0 is the first visible row's pixel offset. For example, a row 40px
      // scrolled out gives -40, and setSelectionFromTop(position, -40) restores it.
      scrollState.offset = localView.getTop();
    }
    else
    {
      // Also taken when the list view does not exist yet.
      scrollState.position = 0;
      scrollState.offset = 0;
    }
  }
  
  /**
   * Prefers the folder passed in the arguments. Otherwise it runs captureRepository synchronously
   * on the calling thread and takes the first folder in the result, so an empty result throws.
   */
  public final Folder getFolder()
  {
    Bundle localBundle = mArguments;
    if (localBundle != null)
    {
      Object localObject = localBundle.getSerializable(ARG_FOLDER);
      if ((localObject instanceof Folder)) {
        return (Folder)localObject;
      }
    }
    FolderOrderFixer localObject2 = captureRepository;
    ThreadPoolExecutor localExecutor = UseCaseExecutor.executor;
    return (Folder) ((List)((Result)localObject2.execute(null)).data).get(0);
  }
  
  /**
   * Delivered on the main thread because it touches views.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(CapturesLoadedEvent paramEvent)
  {
    if (paramEvent.success)
    {
      ArrayAdapter localObject = adapter;
      List localList = (List)paramEvent.data;
      localObject.clear();
      @SuppressWarnings("unchecked")
      Iterator<Item> localObject1 = localList.iterator();
      while (localObject1.hasNext())
      {
        Item localLA = (Item)localObject1.next();
        ((ArrayAdapter<Item>) localObject).add(localLA);
      }
      // The scroll position is reapplied only after the new rows are in the adapter, so the
      // position refers to the loaded data.
      adapter.notifyDataSetChanged();
      if (listView != null)
      {
    	  ListScrollState localListScrollState = scrollState;
    	  listView.setSelectionFromTop(localListScrollState.position, localListScrollState.offset);
      }
    }
    emptyText.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Item localLA = (Item)adapter.getItem(paramInt);
    // Clicks after z() has cleared isActive are ignored.
    if (!isActive) {
      return;
    }
    androidx.documentfile.provider.a_2 localObject = localLA.file;
    // Only an item whose file passes the check opens the detail view. Others get the icon/title
    // dialog.
    if ((localObject != null) && (localObject.f()))
    {
      // Records the scroll position before this list is replaced by the detail fragment.
      saveScrollState(true);
      FragmentManager localFragmentManager = requireActivity().getSupportFragmentManager();
      BackStackRecord localObject1 = new BackStackRecord(localFragmentManager);
      localObject1.replace(R.id.container, CaptureDetailFragment.newInstance(localLA), CaptureDetailFragment.class.getName());
      // The detail fragment is added to the back stack under its class name.
      localObject1.addToBackStack(CaptureDetailFragment.class.getName());
      localObject1.commit();
    }
    else
    {
      new IconTitleDialog(d(), localLA).show();
    }
  }
  
  @Override
  public final boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Item localLA = (Item)adapter.getItem(paramInt);
    new CaptureActionDialog(d(), getFolder(), localLA).show();
    return true;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    int id = paramMenuItem.getItemId();
    if (id == R.id.menu_icon)
    {
      new IconTitleDialog(d(), getFolder()).show();
    }
    else if (id == R.id.menu_order)
    {
      Activity localActivity = d();
      ClipDialog localObject1 = new ClipDialog(localActivity);
      localObject1.presenter = (SetSortOrder) ((BaseApplication) localActivity.getApplication()).appComponent.setSortOrderProvider.get();
      localObject1.builder.setButton(2131951737, null);
      DialogController localObject2 = localObject1.builder;
      DialogHelper.setItems(localObject2, 2130903041, null, new ActionCallback(1, localObject1));
      localObject1.builder = localObject2;
      localObject1.show();
    }
    else if (id == R.id.menu_setting)
    {
      Context context = getContext();
      int requestCode = SettingActivity.requestCode;
      Intent intent = new Intent(context, SettingActivity.class);
      intent.putExtra("intent_key_caller", CallerType.MAIN);
      startActivity(intent);
    }
    else if (id == R.id.menu_folder)
    {
      new FolderDialog(d(), getFolder()).show();
    }
    else if (id == R.id.menu_capture_delete)
    {
      new ListDialog(d(), getFolder()).show();
    }
    
    return false;
  }
  
  @Override
  public final void u(Bundle paramBundle)
  {
    // Dependencies come from the application component. They must be set here, before A() calls
    // loadCaptures, which uses fileStore.
    super.u(paramBundle);
    AppComponent localObject = ((BaseApplication)requireActivity().getApplicationContext()).appComponent;
    captureRepository = ((FolderOrderFixer)localObject.folderOrderFixerProvider.get());
    fileStore = ((ListCapturesInFolder)localObject.listCapturesInFolderProvider.get());
  }
  
  @Override
  public final View v(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // emptyText and progressBar are assigned here, and loadCaptures requires both to be non-null.
    View root = paramLayoutInflater.inflate(2131558459, paramViewGroup, false);
    toolbar = root.findViewById(R.id.toolbar);
    toolbar.inflateMenu(2131689472);
    toolbar.setOnMenuItemClickListener(this);
    adapter = new CaptureAdapter(getContext(), new ArrayList());
    listView = root.findViewById(R.id.listView);
    listView.setEmptyView(root.findViewById(R.id.list_layout));
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
    listView.setOnItemLongClickListener(this);
    emptyText = root.findViewById(R.id.emptyText);
    progressBar = root.findViewById(R.id.progress);
    return root;
  }
  
  @Override
  public final void z()
  {
    this.C = true;
    EventHub.unregister(this);
    // Clearing isActive makes item clicks no-ops once this fragment is no longer active.
    isActive = false;
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(RenameEvent paramEvent)
  {
    if (paramEvent.success)
    {
      // Success reloads and keeps the current scroll position.
      loadCaptures(true);
      ToastHelper.show(2131951846);
      AnalyticsTracker.tracker.trackEvent("menu", "select", "rename");
    }
    else
    {
      ToastHelper.show(2131951845);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(DeleteEvent paramEvent)
  {
    if (paramEvent.success)
    {
      loadCaptures(true);
      ToastHelper.show(2131951856);
      AnalyticsTracker.tracker.trackEvent("menu", "select", "delete");
    }
    else
    {
      ToastHelper.show(2131951855);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(MoveEvent paramEvent)
  {
    if (paramEvent.success)
    {
      // Only success is handled. A failed move shows no message.
      loadCaptures(true);
      ToastHelper.show(2131951853);
      AnalyticsTracker.tracker.trackEvent("menu", "select", "move");
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(RefreshEvent paramEvent)
  {
    if (paramEvent.success) {
      // A refresh reloads from the top of the list.
      loadCaptures(false);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(ToolbarEvent paramEvent)
  {
    if (toolbar != null) {
      toolbar.showOverflowMenu();
    }
  }
}
