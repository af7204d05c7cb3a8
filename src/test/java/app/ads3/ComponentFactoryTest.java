package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    @Test
    public void simpleComponentYieldsFixedNameAndVersion() {
        d7.d_2<?> component = ComponentFactory.createSimpleComponent("lib", "1.2");
        assertEquals(ComponentVersion.class, component.a);
        assertTrue(component.b.isEmpty());
        ComponentVersion v = (ComponentVersion) component.d.a(type -> null);
        assertEquals("lib", v.getName());
        assertEquals("1.2", v.getVersion());
    }

    @Test
    public void contextComponentAsksContainerForContextEachTime() {
        d7.d_2<?> component = ComponentFactory.createContextComponent("app", Context::getPackageName);
        assertEquals(ComponentVersion.class, component.a);
        assertEquals(Context.class, component.b.get(0).a);
        int[] asked = {0};
        Context context = RuntimeEnvironment.getApplication();
        d7.e_2 container = type -> {
            asked[0]++;
            return type == Context.class ? context : null;
        };
        component.d.a(container);
        ComponentVersion v = (ComponentVersion) component.d.a(container);
        assertEquals(2, asked[0]);
        assertEquals(new ComponentInfo("app", context.getPackageName()), v);
    }
}
