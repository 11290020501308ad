package app.domain;

/** The restore result as the settings screen subscribes to it. */
public class ImportFinishedEvent extends outcomes.UnsetResult {
    public ImportFinishedEvent(boolean success) {
        super(success);
    }
}
