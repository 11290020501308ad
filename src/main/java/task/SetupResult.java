package task;

/** StorageSetup's result under its producer's name; subscribers take StorageCheckEvent. */
public class SetupResult extends StorageCheckEvent {
    public SetupResult(Object data) {
        super(data);
    }
}
