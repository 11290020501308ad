/*
 * Two values only, so callers branch on which screen opened settings.
 */
package type;

/**
 * The screen that opened the settings.
 */
public enum CallerType {
    MAIN,
    SETTING
}
