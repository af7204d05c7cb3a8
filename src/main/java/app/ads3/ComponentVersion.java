/*
 * Abstract name and version accessors that ComponentInfo fills with fixed values.
 */
package app.ads3;

/**
 * A library's name and version, as registered with the components runtime.
 */
public abstract class ComponentVersion {
    public abstract String getName();

    public abstract String getVersion();
}
