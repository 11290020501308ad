package di;

import app.holder.ValueProvider;

/**
 * The application's dependency graph: one memoising provider per repository and use case, wired
 * by BaseApplication.onCreate.
 */
public class AppComponent {
    public ValueProvider contextProvider;
    public ValueProvider preferenceRepositoryProvider;
    public ValueProvider storageRepositoryProvider;
    public ValueProvider storageSetupProvider;
    public ValueProvider counterRepositoryProvider;
    public ValueProvider reviewCounterProvider;
    public ValueProvider interstitialAdCounterProvider;
    public ValueProvider preferenceUseCaseProvider;
    public final ValueProvider exporterProvider = () -> preferenceUseCaseProvider.get();
    public ValueProvider clipRepositoryProvider;
    public ValueProvider clipUseCaseProvider;
    public final ValueProvider moveFolderUpProvider = () -> clipUseCaseProvider.get();
    public ValueProvider storageStateProvider;
    public final ValueProvider deleteFolderProvider = () -> storageStateProvider.get();
    public ValueProvider preferenceQueryProvider;
    public final ValueProvider listCapturesInFolderProvider = () -> preferenceQueryProvider.get();
    public ValueProvider counterUseCaseProvider;
    public final ValueProvider adAvailabilityCheckProvider = () -> counterUseCaseProvider.get();
    public ValueProvider storageLocationProvider;
    public final ValueProvider folderPathProvider = () -> storageLocationProvider.get();
    public ValueProvider clipPreferenceUseCaseProvider;
    public final ValueProvider repairThumbnailsProvider = () -> clipPreferenceUseCaseProvider.get();
    public ValueProvider clipQueryProvider;
    public final ValueProvider folderOrderFixerProvider = () -> clipQueryProvider.get();
    public ValueProvider clipCommandProvider;
    public final ValueProvider renameFolderProvider = () -> clipCommandProvider.get();
    public ValueProvider clipSettingProvider;
    public final ValueProvider moveFolderDownProvider = () -> clipSettingProvider.get();
    public ValueProvider preferenceCommandProvider;
    public final ValueProvider itemDeleterProvider = () -> preferenceCommandProvider.get();
    public ValueProvider preferenceStateProvider;
    public final ValueProvider setSortOrderProvider = () -> preferenceStateProvider.get();
    public ValueProvider preferenceUpdateProvider;
    public final ValueProvider updateCaptureProvider = () -> preferenceUpdateProvider.get();
    public ValueProvider preferenceLoadProvider;
    public final ValueProvider updateCaptureFoldersProvider = () -> preferenceLoadProvider.get();
    public ValueProvider storageQueryProvider;
    public final ValueProvider importArchiveProvider = () -> storageQueryProvider.get();
    public ValueProvider storageCommandProvider;
    public final ValueProvider storageExporterProvider = () -> storageCommandProvider.get();
    public ValueProvider reviewPresenterProvider;
}
