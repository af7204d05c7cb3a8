package app.ads3;

import android.content.Context;

public final class NamedComponentFactory implements d7.g_2 {
    public final String name;
    public final ComponentFactory.StringExtractor extractor;

    @Override
    public final Object a(d7.e_2 container) {
        // Context is resolved from the container on each creation, then paired with the fixed
        // name.
        String componentName = name;
        String value = extractor.extract((Context) container.a(Context.class));
        return new ComponentInfo(componentName, value);
    }

    public NamedComponentFactory(String name, ComponentFactory.StringExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }
}
