package app.di;

/** The application's name for the dependency graph (di.AppComponent). */
public final class AppComponent extends di.AppComponent {
}
