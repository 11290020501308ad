/*
 * Mutable holder of one provider field per repository and use case. Callers read a field and call
 * get, and then cast the result, as FolderDialog does for folderOrderFixerProvider,
 * listCapturesInFolderProvider and updateCaptureFoldersProvider.
 */
package di;

import app.holder.ValueProvider;

/**
 * The application's dependency graph: one memoising provider per repository and use case, wired
 * by BaseApplication.onCreate.
 */
public class AppComponent {
    /**
     * Supplies the Application context that the data-module factories take as their first
     * dependency.
     */
    public ValueProvider contextProvider;
    public ValueProvider itemStoreProvider;
    public ValueProvider backupManagerProvider;
    public ValueProvider storageSetupProvider;
    public ValueProvider counterRepositoryProvider;
    public ValueProvider reviewCounterProvider;
    public ValueProvider interstitialAdCounterProvider;
    public ValueProvider exporterProvider;
    public ValueProvider folderStoreProvider;
    public ValueProvider moveFolderUpProvider;
    public ValueProvider deleteFolderProvider;
    /**
     * Each field is plain and unchecked, so a read before the field is set yields null and the get
     * call fails.
     */
    public ValueProvider listCapturesInFolderProvider;
    public ValueProvider adAvailabilityCheckProvider;
    public ValueProvider folderPathProvider;
    public ValueProvider repairThumbnailsProvider;
    public ValueProvider folderOrderFixerProvider;
    public ValueProvider renameFolderProvider;
    public ValueProvider moveFolderDownProvider;
    public ValueProvider itemDeleterProvider;
    public ValueProvider setSortOrderProvider;
    public ValueProvider updateCaptureProvider;
    public ValueProvider updateCaptureFoldersProvider;
    public ValueProvider importArchiveProvider;
    public ValueProvider storageExporterProvider;
    public ValueProvider reviewPresenterProvider;
}
