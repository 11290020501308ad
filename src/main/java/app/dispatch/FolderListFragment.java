/*
 * Shows the app's folders in a ListView under a toolbar and reacts to taps, long presses, toolbar
 * menu picks and bus events. u() fetches the folder provider from the application's component, and
 * v() builds the toolbar, an empty adapter and the list. Both must run before reloadList() can
 * work. A() registers with the EventBus and fills the list, and z() unregisters. The registered
 * flag tracks that window, so folder taps are ignored outside it. While registered, successful
 * rename and move results reload the list, and a menu-key event opens the toolbar's overflow menu.
 */
package app.dispatch;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemClickListener;

import org.greenrobot.eventbus.ThreadMode;

import app.list.SimpleAdapter;
import model.Folder;
import app.export.FolderOrderFixer;
import type.CallerType;
import analytics.AnalyticsTracker;
import notice.Toaster;
import org.greenrobot.eventbus.EventBus;
import app.action.ShareMenuDialog;
import app.action.IconTitleDialog;
import app.screen.MenuKeyEvent;
import task.MoveDownResult;
import task.MoveUpResult;
import task.RenameFolderEvent;
import task.TaskResult;

public class FolderListFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, MenuItemClickListener
{

    /**
     * Set in u(); its run(null) yields a TaskResult whose data is read as a List of Folder.
     */
    public FolderOrderFixer dataProvider;
    public SimpleAdapter adapter;
    public ListView listView;
    public Toolbar toolbar;
    /**
     * True only between the EventBus register and unregister calls; gates item clicks.
     */
    public boolean registered;

    @Override
    public final void u(Bundle savedInstanceState)
    {
        super.u(savedInstanceState);
        // The application context is cast to BaseApplication and the provider result to
        // FolderOrderFixer, so a different type there throws ClassCastException.
        dataProvider = (FolderOrderFixer)((BaseApplication)requireActivity().getApplicationContext()).appComponent.folderOrderFixerProvider.get();
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.fragment_folder_list, container, false);

        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.notes_choose_folder_title));
        toolbar.inflateMenu(R.menu.menu_drawer);
        toolbar.setOnMenuItemClickListener(this);

        // The adapter starts with no rows; reloadList() fills it once the bus is registered.
        ArrayList<Folder> data = new ArrayList<>();

        adapter = new SimpleAdapter(d(), data);

        listView = (ListView)view.findViewById(R.id.list_notes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        return view;
    }

    @Override
    public final void A()
    {
        // marks the lifecycle callback as handled instead of calling super
        C = true;
        // Registering before the reload means results posted while the screen is visible reach
        // this fragment, and the reload on each pass picks up changes made elsewhere.
        EventBus.getDefault().register(this);
        registered = true;
        reloadList();
    }


    @Override
    public final void C()
    {
        C = true;
        AnalyticsTracker.tracker.trackScreen("com.bratevo.captureclipper.presentation.activity.FolderListActivity");
    }


    public final void reloadList()
    {
        final ListView listView = this.listView;
        // The first visible row's top offset and index are saved before the rebuild and restored
        // after it. For example, if row 5 is first and sits at top -40, setSelectionFromTop(5,
        // -40) puts it back in place. With no rows, getChildAt(0) is null and the offset becomes
        // 0.
        View firstRow = listView.getChildAt(0);
        final int scrollY = firstRow == null ? 0 : firstRow.getTop();
        final int scrollIdx = this.listView.getFirstVisiblePosition();

        // The provider runs synchronously on the caller's thread, which here is the main thread.
        TaskResult result = dataProvider.run(null);

        final ArrayAdapter adapter = this.adapter;
        List folders = (List)result.data;

        // The adapter is cleared and refilled in provider order, with no deduplication.
        adapter.clear();
        for (Folder folder : (List<Folder>)folders)
        {
            adapter.add(folder);
        }
        this.adapter.notifyDataSetChanged();
        listView.setSelectionFromTop(scrollIdx, scrollY);
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id)
    {
        // Clicks are dropped unless the fragment is between the EventBus register and unregister calls.
        if (!registered)
        {
            return;
        }
        Folder folder = (Folder)adapter.getItem(index);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // Replaces whatever is in R.id.container with a capture list for the tapped folder. It is
        // added to the back stack under the class name, so Back returns to this list.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        Fragment fragment = new CaptureListFragment();
        Bundle args = new Bundle();
        args.putSerializable(CaptureListFragment.ARG_FOLDER, folder);
        fragment.setArguments(args);
        transaction.replace(R.id.container, fragment, CaptureListFragment.class.getName());
        transaction.addToBackStack(CaptureListFragment.class.getName());
        transaction.commit();
    }


    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int index, long id)
    {
        Folder folder = (Folder)adapter.getItem(index);
        if (folder != null)
        {
            // Opens the share dialog for the long-pressed folder.
            new ShareMenuDialog(d(), folder).show();
        }
        // Returning true consumes the long press even when no folder was found, so no ordinary
        // click follows it.
        return true;
    }


    @Override
    public final void z()
    {
        C = true;
        // Once unregistered, bus results no longer reach this fragment and onItemClick ignores
        // taps.
        EventBus.getDefault().unregister(this);
        registered = false;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
        case R.id.menu_sort:
            // The sort action asks the provider for a fresh list and passes its first folder to
            // the dialog.
            TaskResult result = dataProvider.run(null);
            new IconTitleDialog(d(), (Folder)((List)result.data).get(0)).show();
            break;

        case R.id.menu_settings:
            Intent intent = new Intent(getContext(), SettingActivity.class);
            // SettingActivity receives CallerType.MAIN under the "intent_key_caller" extra.
            intent.putExtra("intent_key_caller", CallerType.MAIN);
            startActivity(intent);
            break;
        }
        // Both handled items still report the click as not consumed.
        return false;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the reload and toast can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RenameFolderEvent event)
    {
        if (event.success)
        {
            reloadList();
            AnalyticsTracker.tracker.trackEvent("menu", "select", "rename_f");
            Toaster.show(R.string.notice_set_folder_name_success);
        }
        else
        {
            Toaster.show(R.string.notice_set_folder_name_fail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MoveUpResult event)
    {
        if (event.success)
        {
            reloadList();
            AnalyticsTracker.tracker.trackEvent("menu", "select", "move_f");
            Toaster.show(R.string.notice_set_folder_success);
        }
        else
        {
            Toaster.show(R.string.notice_set_folder_fail);
        }
    }

    /**
     * Moving down is logged with the same "move_f" label as moving up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MoveDownResult event)
    {
        if (event.success)
        {
            reloadList();
            AnalyticsTracker.tracker.trackEvent("menu", "select", "move_f");
            Toaster.show(R.string.notice_set_folder_success);
        }
        else
        {
            Toaster.show(R.string.notice_set_folder_fail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MenuKeyEvent event)
    {
        Toolbar toolbar = this.toolbar;
        // toolbar stays null until v() has inflated the layout, so a menu key pressed earlier does
        // nothing.
        if (toolbar != null)
        {
            toolbar.showOverflowMenu();
        }
    }
}
