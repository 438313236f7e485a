package info.silin.an10na.converter;

/**
 * One-way conversion applied by ConvertingDataBinding before each set.
 */
public interface IConverter<S, T> {

    /**
     * Convert from S type to T type.
     * @param src the source.
     * @return the converted one with the T type.
     */
    T convert(S src);

}
