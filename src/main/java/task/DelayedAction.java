package task;

/** The capture detail's name for app.task.DelayedAction. */
public final class DelayedAction implements Runnable {

    private final app.task.DelayedAction action;

    public DelayedAction(int kind, Object target) {
        action = new app.task.DelayedAction(kind, target);
    }

    @Override
    public void run() {
        action.run();
    }
}
