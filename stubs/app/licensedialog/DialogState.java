/* Stand-in for LicensesDialog's shared dialog state: whether the licence dialog is showing. */
package app.licensedialog;

public final class DialogState {
    public boolean showing;
}
