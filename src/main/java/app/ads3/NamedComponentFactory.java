/*
 * Builds the component value on request: it pulls the Context dependency from the Firebase
 * container, runs the extractor on it, and pairs the extracted string with the fixed name in a
 * ComponentInfo.
 */
package app.ads3;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class NamedComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final String name;
    public final ComponentFactory.StringExtractor extractor;

    @Override
    public final Object create(ComponentContainer container) {
        String componentName = name;
        String value = extractor.extract((Context) container.get(Context.class));
        return new ComponentInfo(componentName, value);
    }

    public NamedComponentFactory(String name, ComponentFactory.StringExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }
}
