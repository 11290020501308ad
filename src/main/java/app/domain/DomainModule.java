package app.domain;

/**
 * Marks a factory that builds a use case (domain layer).
 */
public final class DomainModule {
}
