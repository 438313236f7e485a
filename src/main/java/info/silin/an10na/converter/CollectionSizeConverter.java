package info.silin.an10na.converter;

import java.util.Collection;

/**
 * 
 * Convert a {@link Collection} to a {@link String}
 * by returning a concatenated string of the given
 * string prefix followed by the collection's size.
 * 
 *
 * @param <E> the type of the elements in the given collection.
 */
public class CollectionSizeConverter<E> implements IConverter<Collection<E>, String> {

    private final String prefix;

    public CollectionSizeConverter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String convert(Collection<E> src) {
        // Example: prefix "Items: " with three elements gives "Items: 3"; a null prefix gives
        // "null3".
        return prefix + src.size();
    }

    public String getPrefix() {
        return prefix;
    }

}
