/*
 * Runs one folder's capture list as a load-and-refresh loop. u() pulls two use cases from the
 * application component, v() builds the toolbar, adapter and list, and A() registers on EventBus
 * and calls loadCaptures. That call saves the scroll state, shows the progress bar and starts
 * listCapturesInFolder through TaskRunner. Its CapturesLoadedEvent arrives on the main thread,
 * refills the adapter and reapplies scrollState. Rename, delete, move and sort result events call
 * loadCaptures again, and z() unregisters and clears isActive, which item clicks check.
 */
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.SettingActivity;

import di.AppComponent;

import lists.ListDialogHelper;

import task.CapturesLoadedEvent;
import task.DeleteResult;
import task.MoveItemsResult;
import task.SortOrderResult;
import task.TitleUpdateResult;
import task.TaskRunner;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import menu.MenuItemClickListener;

import model.Folder;
import model.Item;

import org.greenrobot.eventbus.ThreadMode;

import type.CallerType;

import notice.Toaster;

import app.screen.MenuKeyEvent;

import app.export.FolderOrderFixer;
import app.export.ListCapturesInFolder;
import app.export.SetSortOrder;

/**
 * Lists the captures of one folder. Selecting a capture opens the detail fragment, a long press
 * opens the action dialog, and EventBus results trigger reloads.
 */
public class CaptureListFragment extends Fragment implements android.widget.AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, MenuItemClickListener
{
  /**
   * Key for a serializable Folder argument; getFolder falls back to folderOrderFixer when the key
   * is missing or holds something that is not a Folder.
   */
  public static final String ARG_FOLDER = CaptureListFragment.class.getName() + ".KEY_FOLDER";
  public FolderOrderFixer folderOrderFixer;
  public ListCapturesInFolder listCapturesInFolder;
  /**
   * position is the adapter index of the first visible row and offset is that row's top in pixels,
   * the two values setSelectionFromTop takes. saveScrollState writes them, and A() and the
   * loaded-event handler read them.
   */
  public final ListScrollState scrollState = new ListScrollState();
  public ListView listView;
  public TextView emptyText;
  public ProgressBar progressBar;
  public CaptureAdapter adapter;
  /**
   * True from A() until z(); onItemClick ignores taps while it is false.
   */
  public boolean isActive;
  public Toolbar toolbar;
  
  @Override
  public final void A()
  {
    this.C = true;
    // Registration comes before loadCaptures so the resulting CapturesLoadedEvent is delivered;
    // after z() unregisters, the result events below no longer reach this fragment.
    EventBus.getDefault().register(this);
    isActive = true;
    if (toolbar != null) {
      toolbar.setTitle(getResources().getString(R.string.capture_list_title, new Object[] { getFolder().name }));
    }
    // Passing true keeps the scroll state, also the one saved before the detail replaced this list.
    loadCaptures(true);
    if (listView != null)
    {
      // Applied at once here, and again in the loaded-event handler after the adapter is refilled.
      listView.setSelectionFromTop(scrollState.position, scrollState.offset);
    }
  }
  
  @Override
  public final void C()
  {
    this.C = true;
    AnalyticsTracker.tracker.trackScreen("com.bratevo.captureclipper.presentation.activity.CaptureListActivity");
  }
  
  /**
   * keepPosition true keeps the current scroll position for the reload; false starts from the top.
   * Loading is asynchronous, and the result arrives as a CapturesLoadedEvent.
   */
  public final void loadCaptures(boolean keepPosition)
  {
    // Must run before the adapter is cleared, because it reads the rows shown right now.
    saveScrollState(keepPosition);
    emptyText.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    
    // getFolder() here can run folderOrderFixer synchronously on this thread when no Folder
    // argument was given.
    TaskRunner.run(listCapturesInFolder, getFolder(), false);
  }
  
  public final void saveScrollState(boolean keepPosition)
  {
    // Example: with row 12 first visible and its top at -40, the state becomes (12, -40), and
    // setSelectionFromTop later puts row 12 40 px above the list top.
    if ((listView != null) && (keepPosition))
    {
      View firstRow = listView.getChildAt(0);
      // A list view made again on return from the detail has no rows yet; the saved state stays.
      if (firstRow == null) {
        return;
      }
      scrollState.position = listView.getFirstVisiblePosition();
      scrollState.offset = firstRow.getTop();
    }
    else
    {
      // Also reached when listView is still null, so the first load starts at the top.
      scrollState.position = 0;
      scrollState.offset = 0;
    }
  }
  
  /**
   * Prefers the folder passed in the arguments. Otherwise it runs folderOrderFixer synchronously
   * on the calling thread and takes the first folder in the result, so an empty result throws.
   */
  public final Folder getFolder()
  {
    Bundle args = mArguments;
    if (args != null)
    {
      Object folder = args.getSerializable(ARG_FOLDER);
      if ((folder instanceof Folder)) {
        return (Folder)folder;
      }
    }
    return (Folder) ((List)folderOrderFixer.run(null).data).get(0);
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(CapturesLoadedEvent event)
  {
    // On failure the adapter keeps its previous items.
    if (event.success)
    {
      List items = (List)event.data;
      // Clears, adds each item, then notifies once, so the list redraws a single time with the new
      // contents.
      adapter.clear();
      @SuppressWarnings("unchecked")
      Iterator<Item> iterator = items.iterator();
      while (iterator.hasNext())
      {
        Item item = iterator.next();
        adapter.add(item);
      }
      adapter.notifyDataSetChanged();
      if (listView != null)
      {
    	  listView.setSelectionFromTop(scrollState.position, scrollState.offset);
      }
    }
    emptyText.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The item is read before the isActive check, so position must be a valid adapter index even
    // when the tap is ignored.
    Item item = adapter.getItem(position);
    if (!isActive) {
      return;
    }
    androidx.documentfile.provider.a_2 file = item.file;
    // A null file or a failing f() check opens IconTitleDialog for the item instead of the detail
    // view.
    if ((file != null) && (file.f()))
    {
      // Saved before the replace because A() runs again on return and restores from scrollState;
      // saveScrollState keeps these values while the rebuilt list has no rows.
      saveScrollState(true);
      FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
      BackStackRecord transaction = new BackStackRecord(fragmentManager);
      // Uses the class name both as the fragment tag and as the back stack entry name, so pressing
      // back pops the detail and shows this list again.
      transaction.replace(R.id.container, CaptureDetailFragment.newInstance(item), CaptureDetailFragment.class.getName());
      transaction.addToBackStack(CaptureDetailFragment.class.getName());
      transaction.commit();
    }
    else
    {
      new IconTitleDialog(d(), item).show();
    }
  }
  
  @Override
  public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    Item item = adapter.getItem(position);
    // Returning true consumes the long press, so no item click follows it.
    new CaptureActionDialog(d(), getFolder(), item).show();
    return true;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem)
  {
    int id = menuItem.getItemId();
    if (id == R.id.menu_icon)
    {
      new IconTitleDialog(d(), getFolder()).show();
    }
    else if (id == R.id.menu_order)
    {
      Activity activity = d();
      ClipDialog dialog = new ClipDialog(activity);
      // The sort-order presenter comes from the application component. The labels in
      // R.array.sort_order_labels are handled through ActionCallback(1, dialog), and a successful
      // SortOrderResult reloads from the top below.
      dialog.presenter = (SetSortOrder) ((BaseApplication) activity.getApplication()).appComponent.setSortOrderProvider.get();
      dialog.builder.setButton(R.string.sort_order_title, null);
      DialogController builder = dialog.builder;
      ListDialogHelper.setItems(builder, R.array.sort_order_labels, null, new ActionCallback(1, dialog));
      dialog.builder = builder;
      dialog.show();
    }
    else if (id == R.id.menu_setting)
    {
      Context context = getContext();
      Intent intent = new Intent(context, SettingActivity.class);
      // Tells SettingActivity it was opened with CallerType.MAIN under the "intent_key_caller"
      // extra.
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
    
    // Returns false for every id, the handled ones included.
    return false;
  }
  
  @Override
  public final void u(Bundle savedInstanceState)
  {
    // Dependencies come from the application component. They must be set here, before A() calls
    // loadCaptures, which uses listCapturesInFolder.
    super.u(savedInstanceState);
    // Dependencies are set here because A() reaches loadCaptures, which needs
    // listCapturesInFolder.
    AppComponent appComponent = ((BaseApplication)requireActivity().getApplicationContext()).appComponent;
    folderOrderFixer = ((FolderOrderFixer)appComponent.folderOrderFixerProvider.get());
    listCapturesInFolder = ((ListCapturesInFolder)appComponent.listCapturesInFolderProvider.get());
  }
  
  @Override
  public final View v(LayoutInflater inflater, ViewGroup container)
  {
    View root = inflater.inflate(R.layout.fragment_capture_list, container, false);
    toolbar = root.findViewById(R.id.toolbar);
    toolbar.inflateMenu(R.menu.menu_capture_list);
    toolbar.setOnMenuItemClickListener(this);
    adapter = new CaptureAdapter(getContext(), new ArrayList());
    listView = root.findViewById(R.id.listView);
    // list_layout is shown in place of the list while the adapter is empty.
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
    EventBus.getDefault().unregister(this);
    isActive = false;
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(TitleUpdateResult event)
  {
    if (event.success)
    {
      // A rename changes the list, so the list reloads and keeps its position; the event
      // "menu/select/rename" is tracked only on success.
      loadCaptures(true);
      Toaster.show(R.string.notice_rename_success);
      AnalyticsTracker.tracker.trackEvent("menu", "select", "rename");
    }
    else
    {
      Toaster.show(R.string.notice_rename_fail);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(DeleteResult event)
  {
    if (event.success)
    {
      // A delete reloads with the position kept; if the list is now shorter, setSelectionFromTop
      // moves to a valid row.
      loadCaptures(true);
      Toaster.show(R.string.notice_delete_success);
      AnalyticsTracker.tracker.trackEvent("menu", "select", "delete");
    }
    else
    {
      Toaster.show(R.string.notice_delete_fail);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(MoveItemsResult event)
  {
    if (event.success)
    {
      loadCaptures(true);
      Toaster.show(R.string.notice_move_success);
      AnalyticsTracker.tracker.trackEvent("menu", "select", "move");
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(SortOrderResult event)
  {
    if (event.success) {
      // A new sort order reloads with keepPosition false, so the list starts at the top in the new
      // order.
      loadCaptures(false);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(MenuKeyEvent event)
  {
    // Opens the toolbar's overflow menu in answer to the menu key, once v() has built the toolbar.
    if (toolbar != null) {
      toolbar.showOverflowMenu();
    }
  }
}
