package app.ads3;

import android.content.Context;

import d7.o_2;

// Class to create simple components with fixed name and version using dependency injection
public class ComponentFactory {

    // Creates a component with static name and version (no context needed)
    public static d7.d_2<?> createSimpleComponent(String name, String version) {
        // The version string is fixed when this is called. Both factories register under
        // ComponentVersion.class.
        ComponentInfo info = new ComponentInfo(name, version);
        d7.d_2.b_2 builder = d7.d_2.a(ComponentVersion.class);
        builder.d = 1;
        builder.e = new d7.b_2(info);
        return builder.b();
    }

    // Interface to extract dynamic values (like version) from context
    public interface StringExtractor<T> {
        // Extracts a string value from a given resource (like Context)
        String extract(T resource);
    }

    // Creates a component using a value extracted dynamically (e.g., from context)
    public static d7.d_2<?> createContextComponent(String name, StringExtractor<Context> extractor) {
        d7.d_2.b_2 builder = d7.d_2.a(ComponentVersion.class);
        builder.d = 1;
        // Declares the Context dependency so the container can supply it when
        // NamedComponentFactory runs.
        builder.a(new o_2(Context.class, 1, 0));
        builder.e = new NamedComponentFactory(name, extractor);
        return builder.b();
    }
}
