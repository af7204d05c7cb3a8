package app.ads3;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.ValueFactory;

// Class to create simple components with fixed name and version using dependency injection
public class ComponentFactory {

    // Creates a component with static name and version (no context needed)
    public static Component<?> createSimpleComponent(String name, String version) {
        // The version string is fixed when this is called. Both factories register under
        // ComponentVersion.class.
        ComponentInfo info = new ComponentInfo(name, version);
        Component.Builder builder = Component.builder(ComponentVersion.class);
        builder.kind = 1;
        builder.factory = new ValueFactory(info);
        return builder.build();
    }

    // Interface to extract dynamic values (like version) from context
    public interface StringExtractor<T> {
        // Extracts a string value from a given resource (like Context)
        String extract(T resource);
    }

    // Creates a component using a value extracted dynamically (e.g., from context)
    public static Component<?> createContextComponent(String name, StringExtractor<Context> extractor) {
        Component.Builder builder = Component.builder(ComponentVersion.class);
        builder.kind = 1;
        // Declares the Context dependency so the container can supply it when
        // NamedComponentFactory runs.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new NamedComponentFactory(name, extractor);
        return builder.build();
    }
}
