package app.data;

/**
 * Marks a factory that builds a repository (data layer) rather than a use case.
 */
public final class DataModule {
}
