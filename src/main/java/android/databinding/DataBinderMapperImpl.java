package android.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates by name; it delegates to the app's mapper, which
 * brings in the library's base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.talsatra.bazik.y.DataBinderMapperImpl());
    }
}
