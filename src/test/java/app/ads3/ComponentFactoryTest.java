/*
 * Checks the two ComponentFactory builders by running each component's factory against a
 * hand-written container. One builder yields a fixed name and version with no dependencies; the
 * other declares a Context dependency and derives the version from it.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    @Test
    public void simpleComponentYieldsFixedNameAndVersion() {
        Component<?> component = ComponentFactory.createSimpleComponent("lib", "1.2");
        assertEquals(ComponentVersion.class, component.type);
        assertTrue(component.dependencies.isEmpty());
        // A container that returns null for every type is enough here, because this component
        // declares no dependencies.
        ComponentVersion v = (ComponentVersion) component.factory.create(type -> null);
        assertEquals("lib", v.getName());
        assertEquals("1.2", v.getVersion());
    }

    @Test
    public void contextComponentAsksContainerForContextEachTime() {
        Component<?> component = ComponentFactory.createContextComponent("app", Context::getPackageName);
        assertEquals(ComponentVersion.class, component.type);
        assertEquals(Context.class, component.dependencies.get(0).type);
        int[] asked = {0};
        Context context = RuntimeEnvironment.getApplication();
        // The container counts lookups. Two create calls give two lookups, so the factory fetches
        // the Context anew each time instead of caching it.
        ComponentContainer container = type -> {
            asked[0]++;
            return type == Context.class ? context : null;
        };
        component.factory.create(container);
        ComponentVersion v = (ComponentVersion) component.factory.create(container);
        assertEquals(2, asked[0]);
        // Equality with a fresh ComponentInfo shows the result compares by name and version, here
        // the app's package name.
        assertEquals(new ComponentInfo("app", context.getPackageName()), v);
    }
}
