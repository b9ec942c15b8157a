package androidx.databinding;

/**
 * What the data binding compiler generates: DataBindingUtil's mapper, which hands on to the app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's own mapper is added here, so lookups can reach its layouts.
        addMapper(new com.ldlfc.hmt.DataBinderMapperImpl());
    }
}
