/*
 * A fixed name and version pair that compares by value, so equal pairs collapse into one entry in
 * hash sets and maps.
 */
package app.ads3;

public class ComponentInfo extends ComponentVersion {
    private final String name;
    private final String version;

    public ComponentInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentInfo)) {
            return false;
        }
        ComponentInfo other = (ComponentInfo) o;
        // Both fields must be non-null, because equals and hashCode call their methods directly.
        return name.equals(other.name) && version.equals(other.version);
    }

    @Override
    public int hashCode() {
        // Equal pairs give equal hashes: a name hash of 2 and a version hash of 5 give 2*31+5 =
        // 67.
        return name.hashCode() * 31 + version.hashCode();
    }
}
