package app.domain;

/** The settings screen's name for the storage location result. */
public class LocationLoaded extends LocationState {
    public LocationLoaded(Object data) {
        super(data);
    }
}
