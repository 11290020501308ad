package app.startup;

import adblock.HostFilter;

/** The application's name for the start-up work: loading the ad-block hosts list (HostFilter). */
public final class StartupTasks {
    public static final HostFilter instance = HostFilter.instance;

    private StartupTasks() {
    }
}
