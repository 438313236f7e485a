/*
 * Tests the bindings against one model class that serves as both source and target. Bindings are
 * built either from names and flags, or from a ready-made observer, converter and setter. The
 * tests show that a binding sends only the value its observer stored at its last update. They also
 * show that misspelt names fail while the binding is built, and that the registry keeps one
 * binding per id in a map it exposes.
 */
package info.silin.an10na.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import info.silin.an10na.converter.CollectionSizeConverter;
import info.silin.an10na.converter.NullConverter;
import info.silin.an10na.observer.FieldObserver;
import info.silin.an10na.observer.MethodObserver;
import info.silin.an10na.setter.FieldSetter;
import info.silin.an10na.setter.MethodSetter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class DataBindingTest {

    /**
     * Every member is private, so passing tests show that observers and setters reach non-public
     * fields and methods declared by the class itself.
     */
    static class Model {
        private String title = "first";
        private String caption;
        private List<String> items = new ArrayList<>(List.of("a", "b", "c"));

        private String getTitle() {
            return title;
        }

        private void setCaption(String caption) {
            this.caption = caption;
        }
    }

    /**
     * JUnit 4 makes a new test instance for each test method, so every test starts with title
     * "first" and caption null.
     */
    private final Model source = new Model();
    private final Model target = new Model();

    /**
     * The two false flags choose field access on both sides, copying source.title into the given
     * model's caption.
     */
    private DirectDataBinding<String> titleToCaption(Model to) {
        return new DirectDataBinding<>(source, "title", false, to, "caption", String.class, false);
    }

    @Test
    public void directBindingByNamesCopiesFieldToFieldAndGetterToSetter() {
        DirectDataBinding<String> fields = titleToCaption(target);
        fields.getObserver().update();
        fields.update();
        assertEquals("first", target.caption);

        // The true flags choose the no-argument getTitle as the source and the one-String
        // setCaption as the target.
        DirectDataBinding<String> methods = new DirectDataBinding<>(source, "getTitle", true, target, "setCaption", String.class, true);
        source.title = "second";
        methods.getObserver().update();
        methods.update();
        assertEquals("second", target.caption);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void convertingBindingConvertsBeforeItSets() {
        // The items list holds three elements, so the converter's prefix plus the size gives
        // "Items: 3".
        ConvertingDataBinding<Collection, String> sizes = new ConvertingDataBinding<>(source, "items", false, Collection.class, target, "setCaption", String.class, true, new CollectionSizeConverter("Items: "));
        sizes.getObserver().update();
        sizes.update();
        assertEquals("Items: 3", target.caption);

        // The test asserts that NullConverter passes the title through unchanged.
        ConvertingDataBinding<String, String> same = new ConvertingDataBinding<>(new MethodObserver<>(source, "getTitle", String.class), new NullConverter<>(), new FieldSetter<>(target, "caption", String.class));
        same.getObserver().update();
        same.update();
        assertEquals("first", target.caption);
    }

    @Test
    public void observerGetReadsNowWhileBindingsSendWhatUpdateStored() {
        FieldObserver<String> observer = new FieldObserver<>(source, "title", String.class);
        DirectDataBinding<String> binding = new DirectDataBinding<>(observer, new MethodSetter<>(target, "setCaption", String.class));
        // The observer has not updated yet, so it holds null and the caption stays null.
        binding.update();
        assertNull(target.caption);

        // The observer stores "first" before the title changes: get reads the live "second", while
        // getCurrent and the binding keep "first".
        observer.update();
        source.title = "second";
        assertEquals("second", observer.get());
        assertEquals("first", observer.getCurrent());
        binding.update();
        assertEquals("first", target.caption);
    }

    @Test
    public void misspeltNamesFailNamingThem() {
        // The four names cover each lookup path: field observer, method observer, field setter and
        // method setter.
        assertFailsNaming("titel", () -> new DirectDataBinding<>(source, "titel", false, target, "caption", String.class, false));
        assertFailsNaming("getTitel", () -> new DirectDataBinding<>(source, "getTitel", true, target, "caption", String.class, false));
        assertFailsNaming("captio", () -> new DirectDataBinding<>(source, "title", false, target, "captio", String.class, false));
        assertFailsNaming("setCaptio", () -> new DirectDataBinding<>(source, "title", false, target, "setCaptio", String.class, true));
    }

    private static void assertFailsNaming(String name, ThrowingRunnable make) {
        // The assertion requires that the wrapped cause is a reflection exception whose message
        // contains the misspelt name.
        Throwable cause = assertThrows(IllegalArgumentException.class, make).getCause();
        assertTrue(cause instanceof ReflectiveOperationException && cause.getMessage().contains(name));
    }

    @Test
    public void registryUpdatesOneBindingByIdOrAll() {
        Model other = new Model();
        DirectDataBinding<String> toTarget = titleToCaption(target);
        DirectDataBinding<String> toOther = titleToCaption(other);
        toTarget.getObserver().update();
        toOther.getObserver().update();
        BindingRegistry registry = new BindingRegistry();
        registry.register("target", toTarget);
        registry.register("other", toOther);

        // update by id returns whether the id is registered, and runs only that binding, so
        // other.caption stays null until update() runs all of them.
        assertTrue(registry.update("target"));
        assertFalse(registry.update("unknown"));
        assertEquals("first", target.caption);
        assertNull(other.caption);
        registry.update();
        assertEquals("first", other.caption);
    }

    @Test
    public void registryKeepsOneBindingPerIdInALiveMap() {
        IDataBinding<?, ?> first = titleToCaption(target);
        IDataBinding<?, ?> second = titleToCaption(target);
        BindingRegistry registry = new BindingRegistry();
        // register returns the binding it replaced under the same id, or null when the id is new.
        assertNull(registry.register("id", first));
        assertSame(first, registry.register("id", second));
        assertSame(second, registry.get("id"));
        assertTrue(registry.isBound("id") && registry.isBound(second));
        // isBound on a binding checks the registered values, so the replaced first binding no
        // longer counts.
        assertFalse(registry.isBound(first));

        // Removing from the returned map unregisters the id, so getBindings exposes the registry's
        // own map, not a copy.
        registry.getBindings().remove("id");
        assertFalse(registry.isBound("id"));
    }

}
