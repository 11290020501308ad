/*
 * Combines LifecycleOwner with access to the owner's ActivityState.
 */
package app.visibility;

import androidx.lifecycle.LifecycleOwner;

import state.ActivityState;

public interface StateProvider extends LifecycleOwner
{
    public ActivityState getState();
}
