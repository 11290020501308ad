// Stand-in for kotlin.Unit under the tree's name: the "no value" result of the app's suspend bodies.
package unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
