package app.task;

/** The main screen's name for DelayedAction (kind 4: load the banner). */
public class ViewTask extends DelayedAction {
    public ViewTask(int kind, Object target) {
        super(kind, target);
    }
}
