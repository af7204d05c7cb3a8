package app.ads3;

/**
 * A library's version as registered with the components runtime.
 */
public interface ComponentVersion {
}
