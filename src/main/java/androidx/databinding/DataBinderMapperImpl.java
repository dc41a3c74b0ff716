package androidx.databinding;

/**
 * Written by hand in place of the data-binding processor's output. DataBindingUtil creates this
 * mapper, which hands each layout of the app to com.cyravan.gears.v1.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyravan.gears.v1.DataBinderMapperImpl());
    }
}
