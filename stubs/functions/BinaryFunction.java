// Kotlin's Function2 under the tree's name.
package functions;

public interface BinaryFunction extends app.functions.InputCallback {
}
