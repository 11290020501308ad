package descriptors;

/**
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: element names and
 * element descriptors.
 */
public class GeneratedDescriptor {
    public String name;
    public String[] names = new String[0];
    public GeneratedDescriptor[] elements = new GeneratedDescriptor[0];

    public GeneratedDescriptor getElement(int index) {
        return elements[index];
    }

    public String getName() {
        return name;
    }
}
