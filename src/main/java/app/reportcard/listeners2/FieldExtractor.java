/*
 * Shared stateless Function that unwraps a NetworkData into its data field; other input types
 * throw ClassCastException.
 */
package app.reportcard.listeners2;

import app.model2.NetworkData;

public final class FieldExtractor
implements androidx.arch.core.util.Function
{
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(Object object)
    {
        return ((NetworkData)object).data;
    }
}
