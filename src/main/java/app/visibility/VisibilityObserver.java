/*
 * Tracks visibility in the given ActivityState: ON_START sets visible to true, ON_STOP sets it
 * false, and every other lifecycle event leaves it unchanged, so it reads true only between start
 * and stop.
 */
package app.visibility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.ActivityState;

public final class VisibilityObserver implements LifecycleEventObserver
{
    public final ActivityState state;

    public VisibilityObserver(final ActivityState state)
    {
        this.state = state;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event)
    {
        final ActivityState state = this.state;
        if (event == Lifecycle.Event.ON_START)
        {
            state.visible = true;
        }
        else if (event == Lifecycle.Event.ON_STOP)
        {
            state.visible = false;
        }
    }
}
