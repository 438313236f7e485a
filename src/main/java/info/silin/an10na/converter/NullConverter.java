/*
 * Identity converter that returns its input unchanged, null included, for converting bindings that
 * need no conversion.
 */
package info.silin.an10na.converter;

public class NullConverter<T> implements IConverter<T, T> {

    @Override
    public T convert(T src) {
        return src;
    }

}
