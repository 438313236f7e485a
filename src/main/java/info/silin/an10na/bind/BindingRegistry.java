/*
 * Keeps data bindings in a map keyed by a string id and runs them on demand, either one by id or
 * all at once. Each run calls the binding's own update.
 */
package info.silin.an10na.bind;

import java.util.HashMap;
import java.util.Map;

public class BindingRegistry {

    private Map<String, IDataBinding<?, ?>> bindings = new HashMap<>();

    public Map<String, IDataBinding<?, ?>> getBindings() {
        return bindings;
    }

    public void setBindings(Map<String, IDataBinding<?, ?>> bindings) {
        this.bindings = bindings;
    }

    /**
     * Replaces any binding already stored under the id and returns the replaced one, or null when
     * none was stored.
     */
    public IDataBinding<?, ?> register(String id, IDataBinding<?, ?> binding) {
        return bindings.put(id, binding);
    }

    public IDataBinding<?, ?> get(String id) {
        return bindings.get(id);
    }

    public boolean isBound(String id) {
        return bindings.containsKey(id);
    }

    public boolean isBound(IDataBinding<?, ?> binding) {
        return bindings.containsValue(binding);
    }

    /**
     * Returns false instead of failing when nothing is stored under the id, so callers can tell a
     * missed lookup from a performed update.
     */
    public boolean update(String id) {
        IDataBinding<?, ?> binding = bindings.get(id);
        if (binding != null) {
            binding.update();
            return true;
        }
        return false;
    }

    /**
     * Runs through the values in HashMap iteration order, which is unspecified, so no update order
     * between bindings can be relied on.
     */
    public void update() {
        for (IDataBinding<?, ?> binding : bindings.values())
            binding.update();
    }

}
