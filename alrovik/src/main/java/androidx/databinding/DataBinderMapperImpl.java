package androidx.databinding;

/** What DataBindingUtil instantiates (normally written by the binding compiler): the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every binding lookup goes through the app's mapper added here.
        addMapper(new com.alrovik.DataBinderMapperImpl());
    }
}
