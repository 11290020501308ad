package app.domain;

/** The backup result as the settings screen subscribes to it. */
public class ExportFinishedEvent extends outcomes.SetResult {
    public ExportFinishedEvent(boolean success) {
        super(success);
    }
}
