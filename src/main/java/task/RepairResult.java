package task;

/** RepairThumbnails' result under its producer's name; subscribers take ThumbnailsRepairedEvent. */
public class RepairResult extends ThumbnailsRepairedEvent {
    public RepairResult(boolean success) {
        super(success);
    }
}
