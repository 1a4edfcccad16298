package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler generates: DataBindingUtil creates it and
 * it asks the app's own mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belrerio.gxcourt.DataBinderMapperImpl());
    }
}
